/*
 * Checks where PkgCache puts a downloaded package under the app's external "pkgdownload"
 * directory, and how PkgCacheUtils keeps its package index by key.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.didichuxing.pkg.download.pojo.UpdateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PkgCacheTest {

    private static UpdateBean.PkgsBean pkg(String type, String key) {
        UpdateBean.PkgsBean bean = new UpdateBean.PkgsBean();
        bean.setType(type);
        bean.setKey(key);
        return bean;
    }

    @Test
    public void aPackageIsCachedUnderItsTypeAndAKeyThatLeavesTheCacheIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getExternalFilesDir("pkgdownload");

        // The type becomes a subdirectory and the key becomes the file name. A null type puts the
        // file directly in the directory. A key with ".." that would leave the directory is
        // refused with IllegalArgumentException.
        assertEquals(new File(dir, "a/b"), PkgCache.INSTANCE.getPkgCacheFile(pkg("a", "b")));
        assertEquals(new File(dir, "b"), PkgCache.INSTANCE.getPkgCacheFile(pkg(null, "b")));
        assertThrows(IllegalArgumentException.class, () -> PkgCache.INSTANCE.getPkgCacheFile(pkg(null, "../x")));
    }

    @Test
    public void theIndexKeepsAPackageUnderItsKeyUntilRemoved() {
        PkgCacheUtils index = PkgCacheUtils.INSTANCE;
        assertNull(index.initMmkv$driver_app());
        index.putPkg$driver_app(pkg("a", "b"));
        // A package with an empty key is not indexed, so only "b" ends up as a key.
        index.putPkg$driver_app(pkg("a", ""));

        assertEquals(Collections.singleton("b"), index.getAllPkgs$driver_app().keySet());
        assertEquals("a", index.getAllPkgs$driver_app().get("b").getType());
        // Removal matches by key alone, so a bean with a null type still removes the entry stored
        // with type "a".
        index.removePkg$driver_app(pkg(null, "b"));
        assertTrue(index.getAllPkgs$driver_app().isEmpty());
    }
}
