/*
 * Tests three feedback helpers: a URL check against allowed domains, a byte-size formatter, and a
 * JSON-to-map converter.
 */
package feedback.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackUtilsTest {

    @Test
    public void onlyHostsOfAllowedDomainsAreTrusted() {
        assertTrue(FeedbackUtils.isAllowedUrl("https://m.taxi.example/a"));
        // A URL without a scheme is still accepted when its host matches.
        assertTrue(FeedbackUtils.isAllowedUrl("taxi.example/a"));
        // The host must end in an allowed domain on a label boundary, so a domain followed by more
        // labels, or preceded by extra letters, is refused.
        assertFalse(FeedbackUtils.isAllowedUrl("https://taxi.example.evil.com/a"));
        assertFalse(FeedbackUtils.isAllowedUrl("https://xtaxi.example/a"));
    }

    @Test
    public void sizesTakeTheLargestWholeUnit() {
        assertEquals("1023B", FeedbackUtils.formatFileSize(1023));
        // 1536 / 1024 = 1.5, printed with two decimals as 1.50KB; 1023 stays below one KB and is
        // printed as plain bytes.
        assertEquals("1.50KB", FeedbackUtils.formatFileSize(1536));
        assertEquals("1.50MB", FeedbackUtils.formatFileSize(1572864));
    }

    @Test
    public void jsonBecomesAMapWithoutBooleans() throws Exception {
        Map<String, Object> map = JsonConverter.toMap(new JSONObject("{\"a\":1,\"b\":true}"));
        assertEquals(1, map.get("a"));
        // Boolean values are left out of the map, and a null object becomes an empty string.
        assertFalse(map.containsKey("b"));
        assertEquals("", JsonConverter.toJsonString(null));
    }
}
