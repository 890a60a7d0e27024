package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.didichuxing.pkg.download.pojo.UpdateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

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

        assertEquals(new File(dir, "a/b"), PkgCache.INSTANCE.getPkgCacheFile(pkg("a", "b")));
        assertEquals(new File(dir, "b"), PkgCache.INSTANCE.getPkgCacheFile(pkg(null, "b")));
        assertThrows(IllegalArgumentException.class, () -> PkgCache.INSTANCE.getPkgCacheFile(pkg(null, "../x")));
    }
}
