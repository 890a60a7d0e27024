/*
 * Checks that SeatCalculator's seat limit is the smaller of the selectable and default counts, and
 * that it falls back to four when the info or a count is missing or zero. seats builds a
 * ConfirmInfo whose counts may be null.
 */
package app.seat;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo;

import org.junit.Test;

public class SeatCalculatorTest {

    private static ConfirmInfo seats(Integer selectable, Integer byDefault) {
        ConfirmInfo info = new ConfirmInfo();
        info.setSeatInfo(new ConfirmInfo.SeatInfo());
        info.getSeatInfo().setSelectableSeatCount(selectable);
        info.getSeatInfo().setDefaultSeatCount(byDefault);
        return info;
    }

    @Test
    public void theSelectableSeatsAreCappedByTheCarsDefault() {
        assertEquals(4, SeatCalculator.getSeatLimit(seats(7, 4)));
        assertEquals(2, SeatCalculator.getSeatLimit(seats(2, 4)));
    }

    @Test
    public void missingOrInvalidCountsFallBackToFourSeats() {
        assertEquals(4, SeatCalculator.getSeatLimit(null));
        // Zero selectable seats with no default gives 4. A null selectable count with a default of
        // 6 gives 6, so the limit then follows the default.
        assertEquals(4, SeatCalculator.getSeatLimit(seats(0, null)));
        // A default of 0 is replaced by 4.
        assertEquals(4, SeatCalculator.getDefaultSeatCount(seats(3, 0)));
        assertEquals(6, SeatCalculator.getSeatLimit(seats(null, 6)));
    }
}
