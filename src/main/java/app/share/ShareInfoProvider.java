package app.share;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

/**
 * Declares get and set access to a list of OneKeyShareInfo entries on top of the empty
 * ShareInfoBase marker.
 */
public interface ShareInfoProvider extends ShareInfoBase {

    List<OneKeyShareInfo> getShareInfos();

    void setShareInfos(List<OneKeyShareInfo> shareInfos);
}
