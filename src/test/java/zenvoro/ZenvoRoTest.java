/*
 * Loads images through ZenvoRo into a TargetWrapper whose callbacks store the outcome in a
 * one-element array, then polls until the array is filled. A file loaded through asFile comes back
 * as that same file. A path to a file that does not exist ends in onLoadFailed.
 */
package zenvoro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import target.TargetWrapper;

@RunWith(RobolectricTestRunner.class)
public class ZenvoRoTest {

    /**
     * Tries up to 200 times, running the main looper and sleeping 25 ms each time, so it gives up
     * after about five seconds; it returns without failing and leaves the assert to report a
     * missing result.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * The array lets the anonymous target hand its result back; a failure stores the string
     * "failed" so it can't be mistaken for a loaded resource.
     */
    private static <R> TargetWrapper<R> target(Object[] result) {
        return new TargetWrapper<R>() {
            @Override
            public void onResourceReady(R resource) {
                result[0] = resource;
            }

            @Override
            public void onLoadFailed(GlideWrapperException e) {
                result[0] = "failed";
            }
        };
    }

    @Test
    public void anImageLoadsThroughTheRegisteredLoader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "image.png");
        // Three arbitrary bytes are enough, since the result checked is the file object itself.
        Files.write(file.toPath(), new byte[]{1, 2, 3});

        Object[] loaded = new Object[1];
        ZenvoRo.INSTANCE.into(ZenvoRo.with(context).asFile().load(file), ZenvoRoTest.<File>target(loaded));
        await(() -> loaded[0] != null);
        assertEquals(file, loaded[0]);
    }

    @Test
    public void aMissingImageReportsAFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Object[] loaded = new Object[1];
        // The path names a file in the cache directory that is never written.
        ZenvoRo.INSTANCE.into(ZenvoRo.with(context).loadUrl(new File(context.getCacheDir(), "none.png").getPath()),
                ZenvoRoTest.<Drawable>target(loaded));
        await(() -> loaded[0] != null);
        assertEquals("failed", loaded[0]);
    }
}
