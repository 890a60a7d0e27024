// Stand-in for the closed address-suggestion SDK's search page (com.didi.map.sug.business.view):
// an empty Activity. Callers reach its two fields by reflection: the list click listener (no
// search list here, so null) and the host's distance-check model.
package com.didi.map.sug.business.view;

import android.app.Activity;
import android.widget.AdapterView;

public class SugSearchActivity extends Activity {
    public static Object mCheckDistanceModel;

    public AdapterView.OnItemClickListener mSearchListItemClickListener;
}
