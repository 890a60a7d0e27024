package com.didi.sdk.business.core.msg.msgbox;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The message box page. It is opened with the id of the message to show, in the extra "idx".
 */
public class MsgBoxActivity extends FragmentActivity {

    public static final String EXTRA_MSG_ID = "idx";

    public String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msgId = getIntent().getStringExtra(EXTRA_MSG_ID);
    }
}
