package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.app.HomeActivity;

/**
 * Opens the app's home, the launcher page.
 */
public final class HomePage {

    private static final HomePage INSTANCE = new HomePage();

    private HomePage() {
    }

    public static HomePage getInstance() {
        return INSTANCE;
    }

    /**
     * Brings an open home to the front instead of stacking another one.
     */
    public void open(Context context) {
        Intent intent = new Intent(context, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
