package com.peltelin.driver.order_serving.serving.model;

/**
 * The server's list of orders whose recording goes on after the trip.
 */
public class NCheckVoiceRecordResponse {

    public static class Data {

        public static class RecordData {
            public String orderId;
            /** Seconds of recording after the trip. */
            public Integer voiceRecordExtensionTime;
            public int baseProductId;
        }
    }
}
