package image;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads pictures into views through Glide, bound to the page's lifecycle.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }
}
