/*
 * Checks that the coverage reporter logs class names to the Omega tag in batches and records what
 * it sent in an MMKV store, so a second call reports only names not seen before.
 */
package coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CoverageReporterTest {

    /**
     * Counts Omega log lines that start with the report event name, one per batch sent.
     */
    private static int reports() {
        return (int) ShadowLog.getLogsForTag("Omega").stream()
                .filter(log -> log.msg.startsWith("tech_ability_report ")).count();
    }

    @Test
    public void newClassesGoOutInChunksOfTwoThousandAndOnlyOnce() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV mmkv = MMKV.mmkvWithID("coverage-test");
        List<String> classes = new ArrayList<>();
        for (int i = 0; i < 4500; i++) {
            classes.add("app.C" + i);
        }
        // Clearing the shadow log keeps earlier entries out of the count.
        ShadowLog.reset();

        CoverageReporter.INSTANCE.reportNewClasses(classes, mmkv);
        // 4500 names in batches of at most 2000 give 2000 + 2000 + 500, so three reports.
        assertEquals(3, reports());
        assertEquals(4500, mmkv.decodeStringSet("reported_cache_key", null).size());

        classes.add("app.New");
        CoverageReporter.INSTANCE.reportNewClasses(classes, mmkv);
        // Only the one added name is unsent, so a single extra report brings the total to four.
        assertEquals(4, reports());
        assertTrue(mmkv.decodeStringSet("reported_cache_key", null).contains("app.New"));
    }
}
