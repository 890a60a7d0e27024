// Stand-in for the native-library loader SDK (com.didi.tools.ultron.loader), which downloads
// libraries from the maker's servers; those can't be had here. It loads the library from the
// library path with System.loadLibrary and reports the outcome.
package com.didi.tools.ultron.loader;

public final class SoLoader {
    private SoLoader() {
    }

    public static void loadLibrary(String name, SoLoadCallback callback) {
        try {
            System.loadLibrary(name);
        } catch (Throwable err) {
            callback.onFailure(err);
            return;
        }
        callback.onSuccess();
    }
}
