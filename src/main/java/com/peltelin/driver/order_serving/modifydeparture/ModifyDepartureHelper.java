package com.peltelin.driver.order_serving.modifydeparture;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel;

/**
 * Reads the passenger's pickup change from its broadcast, where it travels as JSON.
 */
public final class ModifyDepartureHelper {

    public static final String EXTRA_RESULT = "extra_modify_departure_result";

    private ModifyDepartureHelper() {
    }

    /** The change, or null when the broadcast carries none or it does not parse. */
    public static ModifyDepartureResultModel fromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_RESULT);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, ModifyDepartureResultModel.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
