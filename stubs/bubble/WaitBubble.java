// Stand-in for the map SDK's waiting-time bubble (package bubble; the map renderer can't be had
// here): it keeps what it would draw over the pickup.
package bubble;

import android.content.Context;

import com.didichuxing.map.maprouter.sdk.base.MapRouter;

public class WaitBubble {
    private int waitedSeconds;
    private int lateAfterSeconds;
    private String title;
    private String subTitle;
    private boolean showing;

    public WaitBubble(Context context, MapRouter.Controller controller) {
    }

    public void show(int waitedSeconds, int lateAfterSeconds, String title, String subTitle) {
        this.waitedSeconds = waitedSeconds;
        this.lateAfterSeconds = lateAfterSeconds;
        this.title = title;
        this.subTitle = subTitle;
        this.showing = true;
    }
}
