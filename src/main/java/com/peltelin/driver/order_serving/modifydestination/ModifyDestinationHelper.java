package com.peltelin.driver.order_serving.modifydestination;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.peltelin.driver.order_serving.modifydestination.model.ModifyDestinationResultModel;

/**
 * Reads a destination change from its broadcast, where it travels as JSON.
 */
public final class ModifyDestinationHelper {

    public static final String EXTRA_RESULT = "extra_modify_destination_result";

    private ModifyDestinationHelper() {
    }

    /** The change, or null when the broadcast carries none or it does not parse. */
    public static ModifyDestinationResultModel fromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_RESULT);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, ModifyDestinationResultModel.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
