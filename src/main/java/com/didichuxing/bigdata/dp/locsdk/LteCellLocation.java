package com.didichuxing.bigdata.dp.locsdk;

import android.os.Bundle;
import android.telephony.CellLocation;

/**
 * CellLocation subtype carrying an LTE cell id and its long global cell id.
 */
public class LteCellLocation extends CellLocation {
    public int cellId;
    public long globalCellId;

    public LteCellLocation(int cellId, long globalCellId) {
        this.cellId = cellId;
        this.globalCellId = globalCellId;
    }

    public int getCellId() {
        return this.cellId;
    }

    public long getGlobalCellId() {
        return this.globalCellId;
    }

    /**
     * CellLocation's hidden abstract methods: the framework invalidates a lost cell, asks whether
     * one is known and copies it into a Bundle.
     */
    public void setStateInvalid() {
        this.cellId = -1;
        this.globalCellId = -1;
    }

    public boolean isEmpty() {
        return this.cellId == -1;
    }

    public void fillInNotifierBundle(Bundle bundle) {
        bundle.putInt("cid", this.cellId);
        bundle.putLong("globalCid", this.globalCellId);
    }
}
