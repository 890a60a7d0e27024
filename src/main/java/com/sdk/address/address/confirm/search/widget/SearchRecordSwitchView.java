package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The switch on the place-search page between the search records of the start and of the
 * destination.
 */
public class SearchRecordSwitchView extends FrameLayout {

    public SearchRecordSwitchView(Context context) {
        super(context);
    }
}
