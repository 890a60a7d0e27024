// Stand-in for the closed navigation SDK's route download hook (com.didi.navi.outer.json), under
// the name its callers use; its callers only pass it along.
package com.didi.navi.outer.json;

public interface etenwtheodwrtethryndumxzqjnjp_2 {
}
