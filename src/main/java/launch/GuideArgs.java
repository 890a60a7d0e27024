package launch;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.business.model.GuideResponseResult;

/**
 * What the guide page of a capture flow is opened with: the card to capture, the flow's type and
 * mode, whether leaving asks first, and the page's tracking steps.
 */
public class GuideArgs {
    public GuideResponseResult.Card card;
    public BIZ_TYPE bizType;
    public int mode;
    public boolean exitConfirm;
    public String pageId;
    public String source;
    public int fromStep;
    public int toStep;
}
