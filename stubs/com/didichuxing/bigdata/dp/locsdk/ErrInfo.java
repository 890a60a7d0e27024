// Stand-in for the location SDK's error record: 0 means no error, failures are the negative codes
// of NavigationLocateError.
package com.didichuxing.bigdata.dp.locsdk;

public class ErrInfo {
    private int errNo;

    public ErrInfo() {
    }

    ErrInfo(int errNo) {
        this.errNo = errNo;
    }

    public int getErrNo() {
        return errNo;
    }
}
