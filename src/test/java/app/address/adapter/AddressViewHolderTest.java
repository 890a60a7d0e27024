/*
 * Checks that an address row shows its address and, when clicked, returns that address as the
 * result of the page it sits in. It also checks that a row holding anything else shows nothing and
 * returns no address. Each test builds a plain Activity with Robolectric to act as the picker and
 * reads its result through the shadow.
 */
package app.address.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.ItemAddressBinding;
import model.AddressItem;

@RunWith(RobolectricTestRunner.class)
public class AddressViewHolderTest {

    @Test
    public void aPickedAddressGoesBackToThePickerCaller() {
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is inflated with the picker's inflater against a throwaway FrameLayout and is
        // not attached, so the row belongs to the picker whose result it sets.
        AddressViewHolder holder = new AddressViewHolder(
                ItemAddressBinding.inflate(picker.getLayoutInflater(), new FrameLayout(picker), false));
        AddressItem.Address address = new AddressItem.Address("A");

        holder.bind(new BaseItemViewHolder.ItemWrapper(new AddressItem(address)), 0);
        holder.itemView.performClick();

        assertEquals("A", holder.getBinding().addressText.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(address, shadowOf(picker).getResultIntent().getSerializableExtra("result_city_data", AddressItem.Address.class));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aRowWithoutAnAddressShowsNothingAndReturnsNoAddress() {
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        AddressViewHolder holder = new AddressViewHolder(
                ItemAddressBinding.inflate(picker.getLayoutInflater(), new FrameLayout(picker), false));

        // The wrapped item here is a String, not an AddressItem; the click still sets a result
        // intent, since getResultIntent is not null, but that intent carries no address.
        holder.bind(new BaseItemViewHolder.ItemWrapper("not an address"), 0);
        holder.itemView.performClick();

        assertEquals("", holder.getBinding().addressText.getText().toString());
        assertEquals(null, shadowOf(picker).getResultIntent().getSerializableExtra("result_city_data", AddressItem.Address.class));
    }
}
