/*
 * Built once in the class's static initializer, with the array length taken from IconType.values()
 * so every enum constant has a slot.
 */
package app.view;

import com.didi.map.lib.toast.MapPublicToastHelper;

import kotlin.Metadata;

// Ordinal lookup table used by switches over MapPublicToastHelper.IconType.
@Metadata(bv = { 1, 0, 3 }, k = 3, mv = { 1, 1, 16 })
public final class ToastIconMap {
    // Slots for IconType constants not assigned below stay 0, which matches no case label from 1
    // to 4.
    public static final int[] $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType = new int[MapPublicToastHelper.IconType.values().length];

    static {
        // The case numbers 1 to 4 follow the order in which INFO, WARING, ERROR and COMPLETE are
        // listed here, not the enum's own ordinal values.
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.INFO.ordinal()] = 1;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.WARING.ordinal()] = 2;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.ERROR.ordinal()] = 3;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.COMPLETE.ordinal()] = 4;
    }
}
