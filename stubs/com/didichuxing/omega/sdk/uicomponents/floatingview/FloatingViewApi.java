// Stand-in for the Omega feedback SDK's floating view. The stand-in never shows the floating
// feedback button, so uninit has no view to take down.
package com.didichuxing.omega.sdk.uicomponents.floatingview;

public class FloatingViewApi {
    public static void uninit() {
    }
}
