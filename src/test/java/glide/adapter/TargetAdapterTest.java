/*
 * Checks that the Glide target adapters pass resource and failure callbacks on to a TargetWrapper,
 * and that an adapter built with a null wrapper drops them. One anonymous wrapper records what
 * reaches it in a list, and the final assertion fixes both which calls arrived and their order.
 */
package glide.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import wrapper.TargetWrapper;

@RunWith(RobolectricTestRunner.class)
public class TargetAdapterTest {

    @Test
    public void glideCallbacksReachTheWrapperAndANullWrapperDropsThem() {
        List<String> seen = new ArrayList<>();
        // Only the ready and failed callbacks record anything, so the list shows exactly which
        // adapter calls were forwarded.
        TargetWrapper<String> wrapper = new TargetWrapper<String>() {
            @Override public void onResourceReady(String resource) { seen.add(resource); }
            @Override public void onLoadFailed(Drawable errorDrawable) { seen.add("failed"); }
            @Override public void onLoadStarted(Drawable placeholder) { }
            @Override public void onLoadCleared(Drawable placeholder) { }
            @Override public void onStart() { }
            @Override public void onStop() { }
            @Override public void onDestroy() { }
        };
        new CustomTargetAdapter<>(wrapper, 4, 3).onResourceReady("custom", null);
        new SimpleTargetAdapter<>(wrapper).onResourceReady("simple", null);
        new SimpleTargetAdapter<>(wrapper).onLoadFailed(null);
        // With a null wrapper this call must finish without throwing and add nothing, which is why
        // "lost" is absent from the expected list.
        new CustomTargetAdapter<String>(null, 4, 3).onResourceReady("lost", null);
        assertEquals(List.of("custom", "simple", "failed"), seen);
    }
}
