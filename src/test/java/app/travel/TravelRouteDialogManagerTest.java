/*
 * Exercises the route-dialog manager against a local mock HTTP server, pointed at through a system
 * property. A route request for a travel id goes out as a query. A successful answer opens a route
 * dialog fragment on the launched home activity, and an error answer is shown as a toast. An empty
 * id sends no request at all.
 */
package app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.app.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TravelRouteDialogManagerTest {

    private final MockWebServer server = new MockWebServer();
    private FragmentActivity home;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Points requests at the mock server; tearDown clears it again.
        System.setProperty("net.base_url", server.url("/").toString());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The manager is used statically, so its dialog is dismissed after each test whatever the
        // outcome.
        TravelRouteDialogManager.dismissDialog();
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    /**
     * Counts the route dialog fragments now attached to the home activity.
     */
    private int dialogs() {
        return (int) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof dialog.RouteDialogFragment).count();
    }

    private void await(int requests) throws InterruptedException {
        // Polls up to 300 × 10 ms = 3 s until the server has seen the wanted number of requests.
        for (int i = 0; i < 300 && server.getRequestCount() < requests; i++) {
            Thread.sleep(10);
        }
        // Then gives the answer 50 rounds of 10 ms, idling the main looper each time, so work
        // posted to the main thread runs and any dialog or toast appears.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theRouteOpensOneDialogOnTheTopPage() throws Exception {
        String route = "{\"errno\":0,\"data\":{\"title\":\"Route\",\"content\":\"A to B\"}}";
        // Two identical answers are queued because the same route is asked for twice.
        server.enqueue(new MockResponse().setBody(route));
        server.enqueue(new MockResponse().setBody(route));

        TravelRouteDialogManager.requestRoute("t-1");
        await(1);
        RecordedRequest request = server.takeRequest();
        assertEquals("/dQueryRoute?travel_id=t-1", request.getPath());
        assertEquals(1, dialogs());

        // Asking again for the same id while the dialog is up must still leave one dialog, not
        // two.
        TravelRouteDialogManager.requestRoute("t-1");
        await(2);
        assertEquals(1, dialogs());

        TravelRouteDialogManager.dismissDialog();
        // Lets pending fragment work on the main looper finish before counting.
        ShadowLooper.idleMainLooper();
        assertEquals(0, dialogs());
    }

    @Test
    public void aServerErrorIsToasted() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":1,\"errmsg\":\"no route\"}"));
        TravelRouteDialogManager.requestRoute("t-2");
        await(1);
        // The toast shows the server's errmsg text, and no dialog opens.
        assertEquals("no route", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dialogs());
    }

    @Test
    public void anEmptyIdSendsNothing() throws Exception {
        TravelRouteDialogManager.requestRoute("");
        // Checked without waiting, so an empty id must be refused before any request starts.
        assertEquals(0, server.getRequestCount());
        assertNull(ShadowToast.getLatestToast());
    }
}
