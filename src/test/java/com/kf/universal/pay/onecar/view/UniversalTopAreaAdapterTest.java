/*
 * Checks the intents that UniversalTopAreaAdapter sends for a selectable, selected deduction item
 * with channel 119. Binding sends TimesCardID with the item's id. Clicking the row's control sends
 * an empty TimesCardID, then CheckBoxClick for channel 119 with false. Intents are collected from
 * a PublishSubject in the order they arrive.
 */
package com.kf.universal.pay.onecar.view;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kf.universal.pay.biz.model.UniversalViewModel;
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/** The deduction rows: a chosen times card is added on bind, and unchosen by a click. */
@RunWith(RobolectricTestRunner.class)
public class UniversalTopAreaAdapterTest {

    @Test
    public void aChosenTimesCardIsAddedOnBindAndAClickUnchoosesIt() {
        UniversalViewModel.TotalFeeItem item = new UniversalViewModel.TotalFeeItem();
        item.deductionChannel = 119;
        item.deductionId = "card1";
        item.selectable = true;
        item.selectStatus = 1;
        UniversalTopAreaAdapter adapter = new UniversalTopAreaAdapter(RuntimeEnvironment.getApplication(), List.of(item));
        PublishSubject<UniversalMainPayIntent> intents = PublishSubject.create();
        List<UniversalMainPayIntent> sent = new ArrayList<>();
        // Subscribed before the adapter gets the subject, because a PublishSubject does not replay
        // items sent earlier.
        intents.subscribe(sent::add);
        adapter.setPublishSubject(intents);

        UniversalTopAreaAdapter.TopAreaViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        // Comparison relies on the intents' equals, so a TimesCardID with the same id matches.
        assertEquals(List.of(new UniversalMainPayIntent.TimesCardID("card1")), sent);

        ((ViewGroup) holder.getTopAreaView().getChildAt(0)).getChildAt(1).performClick();
        // Order matters: the empty TimesCardID comes before CheckBoxClick(119, false), after the
        // TimesCardID from binding.
        assertEquals(List.of(new UniversalMainPayIntent.TimesCardID("card1"), new UniversalMainPayIntent.TimesCardID(""),
                new UniversalMainPayIntent.CheckBoxClick(119, false)), sent);
    }
}
