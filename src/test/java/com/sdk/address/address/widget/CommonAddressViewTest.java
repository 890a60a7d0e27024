/*
 * Tests CommonAddressView's home and company slots inside a real FragmentActivity. Each view is
 * built from a PoiSelectParam whose token decides login. An empty token sends a tap to the manager
 * callback with the current latitude. With a token, an unset slot starts the set-address page for
 * a result and a set slot reports its selection. The second child of a set slot opens a dialog
 * whose negative button reports deletion. Every callback appends a line to calls, so each test
 * asserts the exact sequence of side effects.
 */
package com.sdk.address.address.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.sdk.address.R;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommonPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import navigation.AddressNavigator;

/** The home and company bar: login first, then an unset slot opens its set page, "more" offers delete. */
@RunWith(RobolectricTestRunner.class)
public class CommonAddressViewTest {

    /**
     * Built with setup() so the view has a resumed host that can start activities and show
     * dialogs.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Shared by both callbacks so that one list shows the order of everything the view reported.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Only the token varies between tests. The uid is fixed at "u1" and the latitude at 30.5,
     * which the login callback echoes.
     */
    private CommonAddressView view(String token) {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.addressType = 2;
        param.currentAddress = new RpcPoiBaseInfo();
        param.currentAddress.lat = 30.5;
        param.getUserInfoCallback = new PoiSelectParam.UserInfoCallback() {
            @Override
            public String getUid() {
                return "u1";
            }

            @Override
            public String getToken() {
                return token;
            }
        };
        // Records the latitude it is handed, so "login 30.5" shows the current address's latitude
        // was passed on.
        param.managerCallback = (Activity a, double lat, double lng, String packageName) -> calls.add("login " + lat);
        CommonAddressView view = new CommonAddressView(activity);
        // Started activities are recorded on this host, which the set-page test reads back through
        // its shadow.
        view.setHostActivity(activity);
        view.setPoiSelectParam(param);
        view.setClickAddressCallback(new CommonAddressView.ClickAddressCallback() {
            @Override
            public void onAddressSelected(RpcCommonPoi commonAddress) {
                calls.add("selected " + commonAddress.type);
            }

            @Override
            public void onDeleteAddress(int addressType) {
                calls.add("delete " + addressType);
            }
        });
        return view;
    }

    /**
     * Finds a slot by id. Its child 0 is the tap target for select or set, and child 1 opens the
     * delete dialog.
     */
    private static SugHomeCompanyItemView slot(CommonAddressView view, int id) {
        return view.findViewById(id);
    }

    @Test
    public void withoutATicketATapAsksForLogin() {
        // An empty token counts as logged out, so the tap asks for login instead of selecting or
        // opening a page.
        slot(view(""), R.id.common_address_home_view).getChildAt(0).performClick();
        assertEquals(List.of("login 30.5"), calls);
    }

    @Test
    public void anUnsetSlotOpensItsSetPageAndASetOneIsSelected() {
        CommonAddressView view = view("t1");
        slot(view, R.id.common_address_company_view).getChildAt(0).performClick();
        // The unset company slot starts the set page for a result with request code 11, address
        // type extra 4 and entrance page id "indvdestination", and adds nothing to calls.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11, opened.requestCode);
        assertEquals(4, opened.intent.getIntExtra(AddressNavigator.EXTRA_ADDRESS_TYPE, 0));
        assertEquals("indvdestination", opened.intent.getStringExtra(AddressNavigator.EXTRA_ENTRANCE_PAGE_ID));

        // Setting any home POI makes that slot count as set, so the tap reports a selection of
        // type 3.
        view.setHomeAddress(new RpcCommonPoi());
        slot(view, R.id.common_address_home_view).getChildAt(0).performClick();
        assertEquals(List.of("selected 3"), calls);
    }

    @Test
    public void moreOffersToDeleteTheAddress() {
        CommonAddressView view = view("t1");
        view.setHomeAddress(new RpcCommonPoi());
        ((ViewGroup) slot(view, R.id.common_address_home_view)).getChildAt(1).performClick();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's handler also runs through the looper, so it is idled again before calls is
        // checked.
        ShadowLooper.idleMainLooper();
        // Deletion reports the home slot's type, 3, and nothing else is added to calls.
        assertEquals(List.of("delete 3"), calls);
    }
}
