/*
 * Builds a table that maps IKFPanel.State ordinals to switch case numbers. The static initializer
 * fills it once, when the class is first used.
 */
package app.panel.support;

import com.didi.android.kfpanel.IKFPanel;

import kotlin.Metadata;

/**
 * Maps {@link IKFPanel.State} ordinals to switch case indices.
 */
@Metadata(
   bv = {1, 0, 3},
   k = 3,
   mv = {1, 1, 16}
)
public final class StateSwitchMap {
    // The array is sized by the enum's value count. Any state other than PEEK, HALF_EXPAND and
    // WHOLE_EXPAND keeps the default 0, which differs from the assigned cases 1 to 3.
    public static final int[] $SwitchMap$com$didi$android$kfpanel$IKFPanel$State = new int[IKFPanel.State.values().length];

    static {
        $SwitchMap$com$didi$android$kfpanel$IKFPanel$State[IKFPanel.State.PEEK.ordinal()] = 1;
        $SwitchMap$com$didi$android$kfpanel$IKFPanel$State[IKFPanel.State.HALF_EXPAND.ordinal()] = 2;
        $SwitchMap$com$didi$android$kfpanel$IKFPanel$State[IKFPanel.State.WHOLE_EXPAND.ordinal()] = 3;
    }
}
