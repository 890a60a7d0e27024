/*
 * Wraps the state detection row layout: the constructor finds the title, description and button
 * text views once and holds them with the root. Callers create it only through inflate, which uses
 * parent just for layout parameters and then adds the root by hand when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.core.statedetection.R;

/**
 * The views of layout item_state_detection, as view binding gives them.
 */
public final class ItemStateDetectionBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView button;

    private ItemStateDetectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.desc = rootView.findViewById(R.id.desc);
        this.button = rootView.findViewById(R.id.button);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStateDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_state_detection, parent, false);
        if (attachToParent) {
            // parent is marked Nullable, but a true attachToParent needs it non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return new ItemStateDetectionBinding((LinearLayout) root);
    }
}
