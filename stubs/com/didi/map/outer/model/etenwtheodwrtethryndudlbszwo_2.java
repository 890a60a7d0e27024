// Stand-in for a closed map SDK model class (com.didi.map.outer.model), under the encoded name
// its callers use; they only pass lists of it to route calls.
package com.didi.map.outer.model;

public class etenwtheodwrtethryndudlbszwo_2 {
}
