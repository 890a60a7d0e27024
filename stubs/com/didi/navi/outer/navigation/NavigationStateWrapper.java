// Stand-in for the closed navigation SDK's navigation state (com.didi.navi.outer.navigation); its
// callers only pass it along.
package com.didi.navi.outer.navigation;

public class NavigationStateWrapper {
}
