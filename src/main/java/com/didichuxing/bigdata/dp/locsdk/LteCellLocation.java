package com.didichuxing.bigdata.dp.locsdk;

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
}
