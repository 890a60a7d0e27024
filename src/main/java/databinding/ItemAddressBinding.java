/*
 * Inflates the address row layout and looks up its text view once, keeping both for callers.
 * inflate always inflates detached and then adds the view itself, so parent must be non-null when
 * attachToParent is true.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout item_address: one row of the address picker.
 */
public final class ItemAddressBinding {
    private final LinearLayout root;
    public final TextView addressText;

    private ItemAddressBinding(LinearLayout root) {
        this.root = root;
        this.addressText = root.findViewById(R.id.address_text);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        return new ItemAddressBinding((LinearLayout) view);
    }
}
