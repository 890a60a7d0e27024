// Stand-in for the location SDK's remote log switches (their config server can't be had here):
// each keeps its default, off.
package com.didichuxing.bigdata.dp.locsdk;

public final class ApolloProxy {

    private static final ApolloProxy INSTANCE = new ApolloProxy();

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    public boolean isFileLogEnabled() {
        return false;
    }

    public boolean isProcessLogFilterEnabled() {
        return false;
    }

    public boolean isVerboseLogEnabled() {
        return false;
    }
}
