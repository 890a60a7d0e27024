/*
 * Wraps one privilege row layout, finding its title, price and subtitle text views once in the
 * private constructor so callers read them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;

/**
 * View binding of layout privilege_item: one order-boom privilege row.
 */
public final class PrivilegeItemBinding {
    private final LinearLayout root;
    public final TextView title;
    public final TextView price;
    public final TextView subtitle;

    private PrivilegeItemBinding(LinearLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.price = root.findViewById(R.id.price);
        this.subtitle = root.findViewById(R.id.subtitle);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // parent; the view is then added only if attachToParent is true, which needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PrivilegeItemBinding((LinearLayout) view);
    }
}
