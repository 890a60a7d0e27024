/*
 * Inflates detection_item and looks up its title, subtitle and button once, so callers reach them
 * as fields. inflate always inflates unattached and then adds the root to parent itself when
 * asked.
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
 * The views of layout detection_item, as view binding gives them.
 */
public final class DetectionItemBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView button;

    private DetectionItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.button = rootView.findViewById(R.id.button);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Giving parent with attach false still lets the root take its layout params from parent.
        View root = inflater.inflate(R.layout.detection_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a LinearLayout.
        return new DetectionItemBinding((LinearLayout) root);
    }
}
