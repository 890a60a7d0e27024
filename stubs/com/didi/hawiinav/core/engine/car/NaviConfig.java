// Stand-in for the closed navigation engine's NaviConfig (com.didi.hawiinav.core.engine.car); its
// callers only pass it along.
package com.didi.hawiinav.core.engine.car;

public class NaviConfig {
}
