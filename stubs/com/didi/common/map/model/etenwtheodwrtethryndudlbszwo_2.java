// Stand-in for a closed common-map SDK model class (com.didi.common.map.model), under the encoded
// name its callers use, and its nested Segment; they only pass arrays of Segment along.
package com.didi.common.map.model;

public class etenwtheodwrtethryndudlbszwo_2 {
    public static class Segment {
    }
}
