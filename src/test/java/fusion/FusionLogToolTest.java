/*
 * Checks that FusionLogTool discards lines while no logger is set and afterwards prefixes each
 * with a Fusion tag and an optional sub-tag. The After hook clears the private static logger by
 * reflection so the next test starts without one.
 */
package fusion;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FusionLogToolTest {

    @After
    public void dropTheLogger() throws Exception {
        java.lang.reflect.Field field = FusionLogTool.class.getDeclaredField("fusionLogger");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void linesAreDroppedUntilALoggerIsSetThenTagged() {
        List<String> lines = new ArrayList<>();
        FusionLogTool.log("before");
        FusionLogTool.INSTANCE.setFusionLogger(lines::add);
        FusionLogTool.log("x");
        FusionLogTool.logWithTag("Web", "y");
        // With no sub-tag two spaces sit between the bracket and the colon; the line logged before
        // the logger was set never appears.
        assertEquals(List.of("[ Fusion ]  : x", "[ Fusion ] Web : y"), lines);
    }
}
