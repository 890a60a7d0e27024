/*
 * Static checks over a GuideResponseResult.Card's fields, reading only algoType, typesetting or
 * switch flags, with no side effects. Each dereferences the card directly, so a null card throws
 * NullPointerException.
 */
package app.card.check;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

public class CardPredicates {

    /**
     * True only when album upload is switched on, typesetting equals 2 and the algo model switch
     * is off.
     */
    public static boolean isAlbumUploadCard(GuideResponseResult.Card card) {
        return card.albumUploadSwitch && card.typesetting == 2 && !card.algoModelSwitch;
    }

    public static boolean isAlgo8Or88(GuideResponseResult.Card card) {
        return card.algoType == 8 || card.algoType == 88;
    }

    public static boolean isAlgo20(GuideResponseResult.Card card) {
        return card.algoType == 20;
    }

    public static boolean isAlgo16(GuideResponseResult.Card card) {
        return card.algoType == 16;
    }

    public static boolean isTypesetting1(GuideResponseResult.Card card) {
        return card.typesetting == 1;
    }

    public static boolean isAlgo13To15(GuideResponseResult.Card card) {
        return card.algoType == 13
                || card.algoType == 14
                || card.algoType == 15;
    }
}
