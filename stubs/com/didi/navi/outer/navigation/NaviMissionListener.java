// Stand-in for the closed navigation SDK's mission listener (com.didi.navi.outer.navigation); its
// callers only pass it along.
package com.didi.navi.outer.navigation;

public interface NaviMissionListener {
}
