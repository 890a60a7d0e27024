package app.share;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

/**
 * Implements ShareInfoProvider with a public field that the getter and setter read and write
 * directly.
 */
public class ShareInfoHolder implements ShareInfoProvider {

    public List<OneKeyShareInfo> shareInfos;

    @Override
    public List<OneKeyShareInfo> getShareInfos() {
        return shareInfos;
    }

    @Override
    public void setShareInfos(List<OneKeyShareInfo> shareInfos) {
        // Keeps the given reference as is, so later changes to that list show through the getter.
        this.shareInfos = shareInfos;
    }
}
