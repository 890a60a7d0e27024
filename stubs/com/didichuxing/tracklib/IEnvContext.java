// Stand-in for the safety track SDK's IEnvContext (com.didichuxing.tracklib): the gateway the host
// app points the tracker at, and the headers it adds. The host implements it.
package com.didichuxing.tracklib;

import java.util.Map;

public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
