package com.didi.sdk.business.view.dialog;

/** Closes the dialog that a listener belongs to. */
public interface Dismisser {
    void dismiss();
}
