// Stand-in for the closed navigation engine's listener type (com.didi.hawiinav.core.engine.car);
// its callers only hand it to the engine.
package com.didi.hawiinav.core.engine.car;

public interface NaviListener {
}
