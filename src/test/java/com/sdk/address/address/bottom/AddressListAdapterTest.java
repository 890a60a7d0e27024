/*
 * Checks that AddressListAdapter.removeAddress drops one row and notifies a range removal at that
 * row's position. Removing an address already gone, or null, changes nothing and sends no further
 * notification.
 */
package com.sdk.address.address.bottom;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.poibase.model.RpcPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressListAdapterTest {

    @Test
    public void removingAnAddressTakesOutItsRowOnly() {
        RpcPoi first = new RpcPoi();
        RpcPoi second = new RpcPoi();
        AddressListAdapter adapter = new AddressListAdapter();
        // A mutable copy is passed because List.of gives an unmodifiable list.
        adapter.updateData(true, new ArrayList<>(List.of(first, second)), null, null, false, true, false, null);
        List<Integer> removed = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // Only start positions are recorded, so a single 0 means exactly one removal
                // notice, for the first row.
                removed.add(positionStart);
            }
        });

        adapter.removeAddress(first);
        // The repeated and null removals leave the count at 1 and notify nothing.
        adapter.removeAddress(first);
        adapter.removeAddress(null);

        assertEquals(1, adapter.getItemCount());
        assertEquals(List.of(0), removed);
    }
}
