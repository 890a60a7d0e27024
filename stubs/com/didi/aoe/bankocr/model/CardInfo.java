// Stand-in for the bank-card OCR SDK's result of one frame (its model can't be had here): the
// result code, the boxes of the card, its number and its date, and what was read.
package com.didi.aoe.bankocr.model;

import com.didi.aoe.bankocr.model.pojo.DetectInfo;

public class CardInfo {
    private final int code;
    private final DetectInfo card;
    private final DetectInfo number;
    private final DetectInfo date;
    private final RecongnitionInfo recognition;

    public CardInfo(int code, DetectInfo card, DetectInfo number, DetectInfo date, RecongnitionInfo recognition) {
        this.code = code;
        this.card = card;
        this.number = number;
        this.date = date;
        this.recognition = recognition;
    }

    /** The result code. */
    public int getCode() {
        return code;
    }

    /** The box of the card. */
    public DetectInfo getCard() {
        return card;
    }

    /** The box of the card number. */
    public DetectInfo getNumber() {
        return number;
    }

    /** The box of the valid-through date. */
    public DetectInfo getDate() {
        return date;
    }

    /** What was read. */
    public RecongnitionInfo getRecognition() {
        return recognition;
    }
}
