/*
 * Checks CardPredicates on one card whose fields are changed step by step.
 */
package app.card.check;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

import org.junit.Test;

public class CardPredicatesTest {

    @Test
    public void anAlbumUploadCardNeedsTheSwitchTheLayoutAndNoModel() {
        GuideResponseResult.Card card = new GuideResponseResult.Card();
        card.albumUploadSwitch = true;
        card.typesetting = 2;
        assertTrue(CardPredicates.isAlbumUploadCard(card));

        // Turning on algoModelSwitch alone makes the same card fail isAlbumUploadCard.
        card.algoModelSwitch = true;
        assertFalse(CardPredicates.isAlbumUploadCard(card));
        // An algoType of 88 passes isAlgo8Or88 and fails isAlgo13To15.
        card.algoType = 88;
        assertTrue(CardPredicates.isAlgo8Or88(card));
        assertFalse(CardPredicates.isAlgo13To15(card));
    }
}
