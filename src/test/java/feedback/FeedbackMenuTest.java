/*
 * Checks that FeedbackMenu.init stores the language provider in ConfigStore and starts loading the
 * dynamic menu, seen as a log line; the static provider is cleared after the test so later tests
 * do not inherit it.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import config.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class FeedbackMenuTest {

    @After
    public void forgetTheLanguage() {
        ConfigStore.languageProvider = null;
    }

    @Test
    public void initKeepsTheLanguageAndReloadsTheMenu() {
        FeedbackMenu.init(() -> ConfigStore.LANG_EN_US);
        // LANG_EN_US resolves to the tag en-US.
        assertEquals("en-US", ConfigStore.languageProvider.getLanguage());
        assertTrue(ShadowLog.getLogsForTag("OmegaFeedback").stream().anyMatch(item -> item.msg.startsWith("loadDynamicMenu ")));
    }
}
