/*
 * Built once at class load, sized by IpStack.values() so each enum constant has a slot.
 */
package network;

import com.didiglobal.lolly.utils.IpStack;

import kotlin.Metadata;

// Ordinal lookup table used by switches over IpStack.
@Metadata(bv = { 1, 0, 3 }, k = 3, mv = { 1, 1, 16 })
public final class IpStackSwitchMap {
    // Slots for IpStack constants not assigned below stay 0 and match no case. The case numbers 1
    // to 4 follow the listing order NONE, IPV4, IPV6, DAUL.
    public static final int[] $SwitchMap$com$didiglobal$solrofen$utils$IpStack = new int[IpStack.values().length];

    static {
        $SwitchMap$com$didiglobal$solrofen$utils$IpStack[IpStack.NONE.ordinal()] = 1;
        $SwitchMap$com$didiglobal$solrofen$utils$IpStack[IpStack.IPV4.ordinal()] = 2;
        $SwitchMap$com$didiglobal$solrofen$utils$IpStack[IpStack.IPV6.ordinal()] = 3;
        $SwitchMap$com$didiglobal$solrofen$utils$IpStack[IpStack.DAUL.ordinal()] = 4;
    }
}
