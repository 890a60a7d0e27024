package com.kf.universal.pay.biz.model;

import android.view.View;

/**
 * An error of the pay flow to show the user, with the buttons it offers.
 */
public class ErrorMessage {
    public String message;
    public Button confirmBtn;
    public Button cancelBtn;

    public static class Button {
        public String text;
        public View.OnClickListener listener;
    }
}
