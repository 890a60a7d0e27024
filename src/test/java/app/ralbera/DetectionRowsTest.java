/*
 * Checks three MultiTypeAdapter row binders: DetectionItemBinder's link button, RalbeRaAdapter's
 * handle button, and StateItemBinder's default description and action link. Each test binds rows
 * in a real RecyclerView shown in a HomeActivity, then clicks the bound views. Started activities
 * and toasts are read back from Robolectric shadows.
 */
package app.ralbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.seldetra.RalbeRaAdapter;

import com.peltelin.driver.app.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import detectiondata.StateDetectionItem;
import dl.RalbeRaItem;
import el.DetectionItemBinding;
import kotlin.Unit;
import model.StateDetectionItem.Item;

@RunWith(RobolectricTestRunner.class)
public class DetectionRowsTest {

    /**
     * A fully set-up activity is needed because rows are inflated against it and clicks start
     * activities through it.
     */
    private final FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Attaches the list as the activity's content and runs one 480 by 800 measure and layout by
     * hand. Without that layout pass the RecyclerView creates no holders, and
     * findViewHolderForAdapterPosition returns null. Each call builds a new RecyclerView, so
     * holders from an earlier call are no longer on screen.
     */
    private RecyclerView.ViewHolder bind(MultiTypeAdapter adapter, List<?> items, int position) {
        adapter.setItems(items);
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(adapter);
        home.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Builds a content row titled GPS. A null linkText leaves the row with no link object at all.
     */
    private static StateDetectionItem.Content content(String linkText) {
        StateDetectionItem.Content content = new StateDetectionItem.Content();
        content.setId("7");
        content.setTitle("GPS");
        if (linkText != null) {
            StateDetectionItem.Link link = new StateDetectionItem.Link();
            link.setText(linkText);
            link.setUrl("https://help.example/gps");
            content.setLink(link);
        }
        return content;
    }

    @Test
    public void aRowWithLinkTextOffersItsPage() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(StateDetectionItem.Content.class, new DetectionItemBinder(home));
        List<Object> items = Arrays.asList(content("Fix"), content(null));

        // A row whose link has text shows the button with that text.
        TextView button = ((DetectionItemBinder.BindingHolder) bind(adapter, items, 0)).getBinding().button;
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Fix", button.getText().toString());
        button.performClick();
        // Clicking starts an activity whose data begins with the link URL. The prefix check lets
        // the binder append to the URL.
        Intent opened = shadowOf(home.getApplication()).getNextStartedActivity();
        assertTrue(opened.getDataString().startsWith("https://help.example/gps"));

        TextView noLink = ((DetectionItemBinder.BindingHolder) bind(adapter, items, 1)).getBinding().button;
        // Without a link the button is GONE, not merely invisible.
        assertEquals(View.GONE, noLink.getVisibility());
    }

    @Test
    public void handlingANoticeToastsAndRemovesIt() {
        List<Integer> removed = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The click listener is a Kotlin function that receives the row's position, which the test
        // records.
        adapter.register(Item.class, new RalbeRaAdapter(position -> {
            removed.add(position);
            return Unit.INSTANCE;
        }));
        Item notice = new Item();
        notice.setTitle("Location off");
        RecyclerView.ViewHolder holder = bind(adapter, Arrays.asList(notice), 0);

        ((RalbeRaAdapter.ViewHolder) holder).getBinding().button.performClick();

        // The click shows a fixed toast text and passes position 0 to the listener.
        assertEquals("已处理", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(0), removed);
    }

    @Test
    public void aStateRowWithoutDescriptionShowsTheDefaultAndItsLinkOpens() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(RalbeRaItem.Content.class, new StateItemBinder(home));
        RalbeRaItem.Content row = new RalbeRaItem.Content();
        row.setTitle("Network weak");
        RalbeRaItem.Link link = new RalbeRaItem.Link();
        link.setText("Check");
        link.setUrl("https://help.example/net");
        row.setLink(link);

        DetectionItemBinding binding = ((StateItemBinder.ViewHolder) bind(adapter, Arrays.asList(row), 0)).getBinding();
        // A row with no description shows an empty string.
        assertEquals("", binding.description.getText().toString());
        binding.actionButton.performClick();
        // The action button opens the link URL, as the other binder's button does.
        assertTrue(shadowOf(home.getApplication()).getNextStartedActivity().getDataString().startsWith("https://help.example/net"));
    }
}
