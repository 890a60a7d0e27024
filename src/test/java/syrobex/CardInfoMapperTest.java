/*
 * Checks the bank-card OCR helpers. CardInfoMapper turns a recognised card and an upload url into
 * a parameter map. The box and number filters accept or reject single reads. RepeatStringFilter
 * releases a read only once it has been seen again.
 */
package syrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.aoe.bankocr.model.CardInfo;
import com.didi.aoe.bankocr.model.RecongnitionInfo;
import com.didi.aoe.bankocr.model.pojo.DetectInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CardInfoMapperTest {

    @Test
    public void aFrameBecomesTheUploadParams() {
        // An empty url adds no entry, and a null card adds none of the card keys.
        assertTrue(CardInfoMapper.buildParams(null, "").isEmpty());
        assertEquals(Map.of(ResultKeys.IMAGE_UPLOAD_URL, "http://u"), CardInfoMapper.buildParams(null, "http://u"));

        DetectInfo number = new DetectInfo(1, 0.9f, 1, 2, 3, 4);
        // Only the number box and the recognition result are given; the other arguments are null,
        // and CARD_CONF and CARD_VALID_DATE_CONF are then absent.
        CardInfo card = new CardInfo(0, null, number, null, new RecongnitionInfo("6222020200112233", "12/30"));
        Map<String, Object> params = CardInfoMapper.buildParams(card, null);
        assertEquals(0, params.get(ResultKeys.CARD_CODE));
        assertEquals(0.9f, params.get(ResultKeys.CARD_NUM_CONF));
        // The number box's last value, 4, is stored as the float 4 under CARD_NUM_Y_MAX.
        assertEquals(4f, params.get(ResultKeys.CARD_NUM_Y_MAX));
        assertEquals("6222020200112233", params.get(ResultKeys.CARD_NUM));
        assertEquals("12/30", params.get(ResultKeys.CARD_VALID_DATE));
        assertFalse(params.containsKey(ResultKeys.CARD_CONF));
        assertFalse(params.containsKey(ResultKeys.CARD_VALID_DATE_CONF));
    }

    @Test
    public void filtersDropUnsureBoxesAndNumbersOfTheWrongLength() {
        // accept is true for type 2 at 0.5 but false at 0.8, and false for type 1 at 0.1, so the
        // box type as well as the confidence decides.
        assertTrue(new LowConfidenceFilter().accept(new DetectInfo(2, 0.5f, 0, 0, 1, 1)));
        assertFalse(new LowConfidenceFilter().accept(new DetectInfo(2, 0.8f, 0, 0, 1, 1)));
        assertFalse(new LowConfidenceFilter().accept(new DetectInfo(1, 0.1f, 0, 0, 1, 1)));

        CardNumberFilter numbers = new CardNumberFilter();
        // accept is true for an empty number and for 12 and 20 digits, but false for 16 digits.
        assertTrue(numbers.accept(new RecongnitionInfo("", null)));
        assertTrue(numbers.accept(new RecongnitionInfo("123456789012", null)));
        assertFalse(numbers.accept(new RecongnitionInfo("1234567890123456", null)));
        assertTrue(numbers.accept(new RecongnitionInfo("12345678901234567890", null)));
    }

    @Test
    public void aReadIsTakenOnceItRepeats() {
        RepeatStringFilter filter = new RepeatStringFilter();
        // The first read of each value is held back and gives null.
        assertNull(filter.accept("111"));
        assertNull(filter.accept("112"));
        // read again after another value: the cache has seen it twice
        assertEquals("111", filter.accept("111"));
        // the same value twice in a row passes at once
        assertEquals("111", filter.accept("111"));
        // 999 is new, so it is held back even though 111 just passed.
        assertNull(filter.accept("999"));
    }
}
