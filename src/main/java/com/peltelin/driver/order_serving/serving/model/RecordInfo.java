package com.peltelin.driver.order_serving.serving.model;

/**
 * Whether the trip's audio may be recorded: flag 1 allows it.
 */
public class RecordInfo {
    public int flag;

    public RecordInfo(int flag) {
        this.flag = flag;
    }
}
