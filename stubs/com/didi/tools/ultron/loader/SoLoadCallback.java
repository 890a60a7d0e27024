// Stand-in for the native-library loader SDK's callback (com.didi.tools.ultron.loader).
package com.didi.tools.ultron.loader;

public interface SoLoadCallback {
    void onSuccess();

    void onFailure(Throwable err);
}
