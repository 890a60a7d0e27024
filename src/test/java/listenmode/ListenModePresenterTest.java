/*
 * Checks that ListenModePresenter forwards a response and activity results to its added listeners
 * after handling them itself, and that isFastClick flags a second click made right after the
 * first. Each presenter from the helper writes its name and the call it received into one shared
 * list, so a single assertion fixes the order of all calls.
 */
package listenmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ListenModePresenterTest {

    private static ListenModePresenter<PresenterFactory> presenter(List<String> seen, String name) {
        return new ListenModePresenter<PresenterFactory>(null, null) {
            @Override
            public void onResponse(ListenModeResponse dto) {
                seen.add(name + " response");
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                seen.add(name + " result " + requestCode);
                // The entry is recorded before super runs, so the main presenter's line comes
                // ahead of its listeners' lines.
                super.onActivityResult(requestCode, resultCode, data);
            }
        };
    }

    @Test
    public void theResponseAndResultsReachThePresenterThenItsListeners() {
        List<String> seen = new ArrayList<>();
        ListenModePresenter<PresenterFactory> presenter = presenter(seen, "main");
        presenter.addListener(presenter(seen, "card"));
        presenter.attachFragment(null, new ListenModeResponse());
        presenter.onActivityResult(ListenModeView.REQUEST_CODE, 0, null);
        // REQUEST_CODE appears as 1001 in the recorded result lines.
        assertEquals(List.of("main response", "card response", "main result 1001", "card result 1001"), seen);

        // Two calls in quick succession: the first is not a fast click, the second is.
        assertFalse(presenter.isFastClick());
        assertTrue(presenter.isFastClick());
    }
}
