/*
 * Drives the destination-level list through a real RecyclerView in HomeActivity to check single
 * selection: clicking a row sets its selected flag to 1, clears the others to 0 and publishes its
 * title to DestSelectionStore.
 */
package dest;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.modesettings.DestSelectionStore;
import com.didi.sdk.business.core.modesettings.model.RealItems;
import com.peltelin.driver.app.HomeActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestLevelAdapterTest {

    /**
     * Selected is 1 for the chosen level and 0 otherwise, the values the assertions compare.
     */
    private static RealItems.IsDirect level(String title, int selected) {
        RealItems.IsDirect level = new RealItems.IsDirect();
        level.setTitle(title);
        level.setSelected(selected);
        return level;
    }

    @Test
    public void clickingALevelSelectsItAlone() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ArrayList<RealItems.IsDirect> levels = new ArrayList<>();
        levels.add(level("Near", 1));
        levels.add(level("Far", 0));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(new DestLevelAdapter(home, levels));
        home.setContentView(list);
        // Measuring and laying out by hand at 480 by 800 creates view holders for both rows;
        // without layout, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Clicks the second row, Far, while Near starts out selected.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Near drops to 0 and Far becomes 1, so the adapter clears the previous choice rather than
        // allowing two.
        assertEquals(0, levels.get(0).getSelected());
        assertEquals(1, levels.get(1).getSelected());
        assertEquals("Far", DestSelectionStore.INSTANCE.getSelectedTitle());
    }
}
