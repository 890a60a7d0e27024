/*
 * Exercises RouteData's pass-point progress, its traffic line status and its section names, then
 * RoutePlan's toll text and equality. The route helper builds a RouteData with the given number of
 * pass points, named p0, p1 and so on, at indexes 0, 10, 20 and so on. Each point is added with
 * the arguments i + 1 and 3.
 */
package app.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LineStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import section.RouteSection;
import traffic.TrafficStatus;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    private static RouteData route(int passPoints) {
        RouteData route = new RouteData(5, 2);
        for (int i = 0; i < passPoints; i++) {
            PassPoint point = new PassPoint();
            point.name = "p" + i;
            point.index = 10 * i;
            route.addPassPoint(point, i + 1, 3);
        }
        return route;
    }

    @Test
    public void passPointsAreReachedInTurnThenTheEnd() {
        RouteData route = route(3);
        // -1 means that no pass point has been reached yet.
        assertEquals(-1, route.getCurrentIndex());
        // Moving to pass point 1 sets the current index to that point's index, 10, marks p1
        // reached and records 120 seconds for it.
        assertTrue(route.tryMoveTo(1, 60, 500));
        assertEquals(10, route.getCurrentIndex());
        assertTrue(route.getProgress().sectionInfos.get("p1").reached);
        assertEquals(120, route.getProgress().sectionInfos.get("p1").timeSeconds);
        // Moving back to pass point 0 after reaching 1 is refused.
        assertFalse(route.tryMoveTo(0, 0, 0));

        // From pass point 1 of 3, successive moves return 2, then 1, then 0. The route reports
        // finished after the second move, and the pass-point index stops at 3, one past the last
        // point.
        assertEquals(2, route.moveToNextPassPoint());
        assertEquals(1, route.moveToNextPassPoint());
        assertTrue(route.getProgress().finished);
        assertEquals(0, route.moveToNextPassPoint());
        assertEquals(3, route.getCurrentPassPointIndex());

        // Clearing resets both the current index and the recorded section progress.
        route.clearPassPoints();
        assertEquals(-1, route.getCurrentIndex());
        assertTrue(route.getProgress().sectionInfos.isEmpty());
    }

    @Test
    public void stepsGiveTheLineStatusAndSectionsTheirNames() {
        RouteData route = route(0);
        // With no steps there is no line status at all, not an empty one.
        assertNull(route.getLineStatus());
        TrafficStatus step = new TrafficStatus();
        step.status = Route.STATUS_JAM;
        step.name = "Ring Rd";
        route.steps.add(step);
        // Each step becomes one status item that carries the step's status.
        LineStatus status = route.getLineStatus();
        assertEquals(1, status.items.size());
        assertEquals(Route.STATUS_JAM, status.items.get(0).status);

        RouteSection section = new RouteSection();
        section.id = 7;
        section.name = "Bridge";
        route.tagList = new ArrayList<>();
        route.tagList.add(section);
        assertEquals("Bridge", route.getNameById(7));
        // An id with no matching section gives null.
        assertNull(route.getNameById(8));

        // 0.456 gives 45, so the fraction is scaled to a percent and truncated, not rounded.
        route.setPercent(0.456);
        assertEquals(45, route.getPercent());
    }

    @Test
    public void planTollTextAndEquality() {
        RoutePlan a = new RoutePlan();
        // A known toll mode fills in its fixed description text, and an unknown mode such as 9
        // leaves it empty.
        a.setTollMode(RoutePlan.TOLL_FULL);
        assertEquals("\u5168\u8def\u6bb5\u6536\u8d39", a.tollDescription);
        a.setTollMode(9);
        assertEquals("", a.tollDescription);

        RoutePlan b = new RoutePlan();
        b.setTollMode(9);
        a.instructions = new ArrayList<>();
        b.instructions = new ArrayList<>();
        RouteStep left = new RouteStep();
        left.label = RoutePlan.TURN_LEFT;
        RouteStep alsoLeft = new RouteStep();
        alsoLeft.label = RoutePlan.TURN_LEFT;
        a.instructions.add(left);
        b.instructions.add(alsoLeft);
        // a and b hold different RouteStep objects, so equality compares the instructions step by
        // step by label, not by identity.
        assertTrue(a.equals(b));
        alsoLeft.label = RoutePlan.TURN_RIGHT;
        assertFalse(a.equals(b));
    }
}
