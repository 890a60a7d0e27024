// Stand-in for the speech-detect framework's feature switches (the framework can't be had here): a
// feature is on when its remote toggle is.
package vadsupport;

import com.didichuxing.apollo.sdk.Apollo;

public class FeatureSwitch {
    public static boolean isEnabled(String name) {
        return Apollo.getToggle(name).allow();
    }
}
