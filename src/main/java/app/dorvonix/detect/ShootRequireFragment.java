/*
 * Builds the shooting-requirements page in code rather than from a layout. newInstance puts the
 * capture's ids, type, promotion flag and theme colour into the arguments Bundle, and sets the
 * controller directly on the fragment. onCreateView draws a white vertical page with a title and a
 * close link coloured from theme_color, and pressing close pops the back stack.
 */
package app.dorvonix.detect;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.didichuxing.security.carface.R;

import app.player.DetectCallback;
import utils.DetectColors;

/**
 * The shooting requirements of the capture page, shown over it; closing goes back to the capture.
 * It keeps the capture's transaction in its arguments.
 */
public class ShootRequireFragment extends Fragment {

    /**
     * Set by newInstance as a plain field, not in the arguments, so it is not restored with them
     * when the system recreates the fragment.
     */
    public DetectCallback controller;

    public static ShootRequireFragment newInstance(String sceneToken, String userId, String requestId, int type,
                                                   String transactionId, boolean isPromotion,
                                                   DetectCallback controller, String themeColor) {
        ShootRequireFragment fragment = new ShootRequireFragment();
        Bundle args = new Bundle();
        args.putString("scene_token", sceneToken);
        args.putString("user_id", userId);
        args.putString("request_id", requestId);
        args.putInt("type", type);
        args.putString("transaction_id", transactionId);
        args.putBoolean("is_promotion", isPromotion);
        args.putString("theme_color", themeColor);
        // Values kept in the arguments survive the fragment being recreated. onCreateView reads
        // theme_color back through requireArguments.
        fragment.setArguments(args);
        fragment.controller = controller;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(0xFFFFFFFF);
        // Because the page is clickable, touches on it are consumed and don't reach the capture
        // view underneath.
        page.setClickable(true);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.dcf_dorvonix_shoot_require_title);
        title.setTextSize(18);
        page.addView(title);
        TextView close = new TextView(inflater.getContext());
        close.setText(R.string.dcf_dorvonix_shoot_require_close);
        close.setTextColor(DetectColors.createTextColor(requireArguments().getString("theme_color")));
        close.setPadding(0, 48, 0, 0);
        // This pops the parent manager's top back-stack entry. It returns to the capture only if
        // this fragment was added with addToBackStack.
        close.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        page.addView(close);
        return page;
    }
}
