// Stand-in for the closed navigation SDK's string decoder (com.didi.hawiinav.common.utils), under
// the names its callers use. It decodes nothing: each value comes back as given.
package com.didi.hawiinav.common.utils;

public class etenwtheodwrtethrynduveektm_2 {

    public static String etenwtheodwrtethryndubrlkykeqj(String value) {
        return value;
    }

    public static String etenwtheodwrtethrynduqcipzeph(String value) {
        return value;
    }

    public static String etenwtheodwrtethrynduwaaluzlz(String value) {
        return value;
    }
}
