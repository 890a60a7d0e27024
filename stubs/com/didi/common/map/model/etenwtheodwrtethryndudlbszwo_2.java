// Stand-in for a closed common-map SDK model class (com.didi.common.map.model) and its nested
// class, under the encoded names their callers use; they only pass arrays of the nested class
// along.
package com.didi.common.map.model;

public class etenwtheodwrtethryndudlbszwo_2 {
    public static class etenwtheodwrtethrynduxrkped_2 {
    }
}
