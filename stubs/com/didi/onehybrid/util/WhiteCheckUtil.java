// Stand-in for the hybrid engine's blank-page check (the engine can't be had here): it draws the
// page's view and, when every pixel has the same colour, reports a blank page to analytics as
// "fusion_white_screen" with the url and the moment of the check.
package com.didi.onehybrid.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

import webview.WebView2;

public class WhiteCheckUtil {

    public enum CheckScene {
        DOM_CONTENT_LOADED,
        ON_PROGRESS_CHANGED
    }

    public void check(WebView2 webView, CheckScene scene, String url, FusionRuntimeInfo info) {
        View view = webView.getView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || !isBlank(view)) {
            return;
        }
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("url", url);
        attrs.put("scene", scene.name());
        attrs.put("hit_count", info.getHitCount().get());
        Omega.trackEvent("fusion_white_screen", attrs);
    }

    private static boolean isBlank(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int first = bitmap.getPixel(0, 0);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) != first) {
                    return false;
                }
            }
        }
        return true;
    }
}
