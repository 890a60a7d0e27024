// Stand-in for the bank-card OCR SDK's recognition result (its model can't be had here): the card
// number and the valid-through date that were read.
package com.didi.aoe.bankocr.model;

public class RecongnitionInfo {
    private final String number;
    private final String date;

    public RecongnitionInfo(String number, String date) {
        this.number = number;
        this.date = date;
    }

    /** The card number. */
    public String getNumber() {
        return number;
    }

    /** The valid-through date. */
    public String getDate() {
        return date;
    }
}
