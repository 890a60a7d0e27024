// Stand-in for the closed map SDK's remote switches (com.didi.map.common): whether route requests
// ask for MJO data. Off unless set.
package com.didi.map.common;

public final class ApolloHawaii {
    public static boolean MJO_ENABLED = false;

    private ApolloHawaii() {
    }
}
