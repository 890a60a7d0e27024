/*
 * Keeps one shared registry of two lazily built map cards, a departure card and a station card,
 * keyed by flow label. registerFlow stores a ViewState per label and returns one ViewContainer per
 * label, attaching a card only if its getter already built it, so the getter must run first.
 * refreshFlow either deactivates an active callback or falls back to clearFlow, which drops the
 * card and its map entries.
 */
package app.mapcard;

import android.content.Context;

import com.didi.map.element.card.parking.DepartureRecCardView;
import com.didi.map.element.card.station.view.StationCardParentView;

import java.util.HashMap;
import java.util.Map;

import ui.view.ViewCallback;
import ui.view.ViewContainer;
import ui.view.ViewActivator;
import ui.view.ViewState;

public class CardManager {

    public static CardManager instance;
    public Map<String, ViewContainer> flowSessions;
    public Map<String, ViewState> flowConfigs = new HashMap<>();
    public ViewCallback flowListener;

    public DepartureRecCardView departureCard;
    public StationCardParentView stationCard;

    {
        flowSessions = new HashMap<>();
    }

    public static CardManager getInstance() {
        if (instance == null) {
            instance = new CardManager();
        }
        return instance;
    }

    /**
     * Builds the card on the first call only; later calls return the same view and ignore the new
     * context until clearFlow nulls it.
     */
    public DepartureRecCardView getDepartureCard(Context context) {
        if (departureCard == null) {
            departureCard = new DepartureRecCardView(context);
        }
        return departureCard;
    }

    public void setFlowListener(ViewCallback viewCallback) {
        this.flowListener = viewCallback;
    }

    public StationCardParentView getStationCard(Context context) {
        if (stationCard == null) {
            stationCard = new StationCardParentView(context);
        }
        return stationCard;
    }

    public String getStationBubbleText() {
        // Empty string when no station card exists yet or it was cleared.
        return stationCard != null ? stationCard.getBubbleText() : "";
    }

    /**
     * Replaces the stored config on each call but keeps any existing container, so a label keeps
     * one container across registrations.
     */
    public ViewContainer registerFlow(ViewState state) {
        flowConfigs.put(state.getLabel(), state);
        if (!flowSessions.containsKey(state.getLabel())) {
            ViewContainer container = new ViewContainer(state.getLabel());
            flowSessions.put(state.getLabel(), container);
        }
        ViewContainer container = flowSessions.get(state.getLabel());
        // Without an earlier getDepartureCard call the container is returned with no view set.
        if ("departure_rec_type".equals(state.getLabel())) {
            if (departureCard != null) {
                departureCard.setMapFlowInputConfig(state);
                container.setView(departureCard);
                return container;
            }
        }
        if ("station_entrance_type".equals(state.getLabel())) {
            if (stationCard != null) {
                // Only positions 0 and 2 attach the station card, with different layout arguments;
                // position 1, for example, returns the container unchanged.
                if (state.getPosition() == 0) {
                    stationCard.updateLayout(0, true);
                    stationCard.setMapFlowInputConfig(state);
                    container.setView(stationCard);
                } else {
                    if (2 == state.getPosition()) {
                        stationCard.updateLayout(2, false);
                        stationCard.setMapFlowInputConfig(state);
                        container.setView(stationCard);
                    }
                }
            }
        }
        return container;
    }

    public ViewState getFlowConfig(String label) {
        return flowConfigs.get(label);
    }

    /**
     * False when the label has no config or no callback; otherwise the callback's active state
     * decides.
     */
    public boolean isFlowEnabled(String label) {
        ViewState flow = getFlowConfig(label);
        if (flow == null || flow.getCallback() == null) {
            return false;
        }
        return flow.getCallback().isActive();
    }

    /**
     * An active callback is only told to deactivate and the card stays; otherwise the card is torn
     * down through clearFlow.
     */
    public void refreshFlow(String label) {
        ViewState flow = getFlowConfig(label);
        if (flow != null) {
            ViewActivator cb = flow.getCallback();
            if (cb != null && cb.isActive()) {
                cb.onDeactivate();
            } else {
                clearFlow(label);
            }
        } else {
            clearFlow(label);
        }
    }

    /**
     * The card reference is nulled either way, but map entries go only when a card existed;
     * unknown labels do nothing.
     */
    public void clearFlow(String label) {
        switch (label) {
            case "station_entrance_type":
                if (stationCard != null) {
                    stationCard.clearAnimation();
                    removeFlow("station_entrance_type");
                }
                stationCard = null;
                break;
            case "departure_rec_type":
                if (departureCard != null) {
                    departureCard.clearAnimation();
                    removeFlow("departure_rec_type");
                }
                departureCard = null;
                break;
        }
    }

    public void clearAllFlows() {
        clearFlow("departure_rec_type");
        clearFlow("station_entrance_type");
    }

    public void finishAllFlows() {
        refreshFlow("station_entrance_type");
        refreshFlow("departure_rec_type");
    }

    public final void removeFlow(String label) {
        if (flowSessions != null) {
            // Stops right after removing, since iterating a HashMap key set further after removing
            // from the map would throw ConcurrentModificationException.
            for (String key : flowSessions.keySet()) {
                if (label.equals(key)) {
                    flowSessions.remove(key);
                    break;
                }
            }
        }
        if (flowConfigs != null) {
            for (String key : flowConfigs.keySet()) {
                if (label.equals(key)) {
                    flowConfigs.remove(key);
                    break;
                }
            }
        }
    }

    /**
     * For departure nothing happens without a flow listener; showing passes the current card,
     * possibly null, to the listener first. For station only visible true has an effect.
     */
    public void setTypeVisible(String label, boolean visible) {
        switch (label) {
            case "departure_rec_type":
                if (!visible) {
                    if (flowListener != null) {
                        flowListener.onViewDetached();
                        if (departureCard != null) {
                            departureCard.hideCard();
                        }
                    }
                } else {
                    if (flowListener != null) {
                        flowListener.onViewAttached(departureCard);
                        if (departureCard != null) {
                            departureCard.showCard();
                        }
                    }
                }
                break;
            case "station_entrance_type":
                if (visible) {
                    if (stationCard != null) {
                        stationCard.showCard();
                    }
                }
                break;
        }
    }

    public boolean isStationEntranceVisible() {
        // The enabled check runs before the card checks, even when no card exists.
        boolean isStationResEnable = isFlowEnabled("station_entrance_type");
        return stationCard != null && stationCard.isCardShowing() && isStationResEnable;
    }
}
