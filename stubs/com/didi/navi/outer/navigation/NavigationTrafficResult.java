// Stand-in for the closed navigation SDK's traffic result (com.didi.navi.outer.navigation); its
// callers only pass it along.
package com.didi.navi.outer.navigation;

public class NavigationTrafficResult {
}
