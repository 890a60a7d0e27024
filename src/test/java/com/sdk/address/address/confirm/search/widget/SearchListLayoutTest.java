/*
 * Checks SearchListLayout's four states (list, loading, no result and no network) by reading the
 * visibility of each state's view after every show call. The network-error state keeps only the
 * newest retry callback. A null message leaves the earlier message text in place.
 */
package com.sdk.address.address.confirm.search.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sdk.address.R;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The search list shows one of its states at a time; the retry runs the latest callback. */
@RunWith(RobolectricTestRunner.class)
public class SearchListLayoutTest {

    private final SearchListLayout layout = new SearchListLayout(RuntimeEnvironment.getApplication());

    /**
     * Joins the names of every visible state view. A single name means exactly one is visible,
     * while two visible views would read as a joined string such as "loadingno result".
     */
    private String shown() {
        StringBuilder shown = new StringBuilder();
        int[] ids = {R.id.list_content, R.id.loading_view, R.id.no_result_group, R.id.no_network_group};
        String[] names = {"list", "loading", "no result", "no network"};
        for (int i = 0; i < ids.length; i++) {
            if (layout.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                shown.append(names[i]);
            }
        }
        return shown.toString();
    }

    @Test
    public void eachStateHidesTheOthers() {
        List<String> retries = new ArrayList<>();
        layout.showLoading();
        assertEquals("loading", shown());
        layout.showNoResult();
        assertEquals("no result", shown());
        // The lambdas return kotlin.Unit because the retry parameter is a Kotlin function type
        // that Java must satisfy explicitly.
        layout.showNetworkError("offline", () -> { retries.add("first"); return kotlin.Unit.INSTANCE; });
        // This call replaces the retry callback, but its null message leaves "offline" as the
        // text.
        layout.showNetworkError(null, () -> { retries.add("second"); return kotlin.Unit.INSTANCE; });
        assertEquals("no network", shown());
        // Showing one POI switches to the list, yet the hidden retry view still takes clicks
        // below.
        layout.showSearchResult(false, new RpcRecSug.TrackParameter(), new ArrayList<>(List.of(new RpcPoi())));
        assertEquals("list", shown());

        // The click runs only the latest callback, so "first" never appears.
        layout.findViewById(R.id.no_network_try_text).performClick();
        assertEquals(List.of("second"), retries);
        assertEquals("offline", ((android.widget.TextView) layout.findViewById(R.id.no_network_text)).getText().toString());
    }
}
