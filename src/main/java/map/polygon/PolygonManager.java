/*
 * Keeps the polygons it draws on the map in a list of entries keyed by type and tag, so that each
 * can be replaced, removed or fitted into view. addPolygon draws through the host's map and first
 * removes any valid entry with the same type and tag. removePolygon and destroy take shapes off
 * the map and out of the list. fitPolygons gathers the outlines of polygon-type entries only and
 * passes their bounding corners, plus offset copies of them, to the inherited fitBounds.
 */
package map.polygon;

import android.content.Context;
import android.text.TextUtils;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.Polygon;
import com.didi.map.outer.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import navi.util.Logger2;

import map.MapComponent;

import util.GeoUtils;

public class PolygonManager extends MapComponent {
    /**
     * getPolygons and fitPolygons consider only TYPE_POLYGON; entries of any other type are stored
     * and matched but never fitted.
     */
    public static final int TYPE_POLYGON = 20;
    public static final int TYPE_NONE = 0;
    public static final String TAG = "XAllDispatchMarker";
    public static final int TYPE_ROUTE = 10;

    /**
     * An entry with a null polygon counts as invalid and is skipped by lookup, fitting and map
     * removal.
     */
    public final ArrayList<PolygonEntry> entries = new ArrayList<>();

    public PolygonManager(Context context, MapHost mapHost) {
        super(context, mapHost);
    }

    public void destroy() {
        Logger2.log(TAG, "onDestroy");
        // Entries without a polygon have nothing to take off the map, and the clear that follows
        // drops every entry, valid or not.
        if (entries != null && entries.size() > 0) {
            for (PolygonEntry entry : entries) {
                if (!PolygonEntry.isValid(entry)) {
                    continue;
                }
                entry.polygon.remove();
            }
            entries.clear();
        }
    }

    public boolean addPolygon(int type, String tag, PolygonOptions options) {
        Logger2.log(TAG, "addPolygon tag= " + tag + " options=" + options);
        boolean result = false;
        // An empty or null tag, or null options, is refused before anything is drawn.
        if (TextUtils.isEmpty(tag) || options == null) {
            return false;
        }
        // Without a host map nothing is drawn and false is returned.
        if (null != this.host && this.host.getMap() != null) {
            PolygonEntry entry = this.findEntry(type, tag);
            // Keeps at most one valid entry per type and tag. The old shape is removed before the
            // new draw, so if that draw then fails, the old one is already gone.
            if (PolygonEntry.isValid(entry)) {
                Logger2.log(TAG, "remove first");
                entry.polygon.remove();
                this.entries.remove(entry);
            }
            Logger2.log(TAG, "addPolygon for new");
            Polygon polygon = this.host.getMap().addPolygon(options);
            if (polygon == null) {
                Logger2.log(TAG, "addPolygon failed for sdk error");
                return false;
            }
            PolygonManager.PolygonEntry newEntry = this.createEntry(type, tag, polygon);
            this.entries.add(newEntry);
            result = true;
        }
        return result;
    }

    @Override
    public boolean fitPolygons(LatLng offset, DidiMap map) {
        if (this.entries == null || this.entries.size() == 0) {
            return false;
        }
        // A list holding only non-polygon entries gives an empty list here, so no fit happens and
        // false is returned.
        List<Polygon> polygons = getPolygons();
        if (polygons == null || polygons.size() == 0) {
            return false;
        }
        ArrayList<LatLng> latLngList = new ArrayList<>();
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (Polygon polygon : polygons) {
            if (polygon == null) {
                continue;
            }
            // Each polygon contributes every point of its outline.
            for (LatLng point : polygon.getPoints()) {
                boundsBuilder.include(point);
            }
        }
        LatLngBounds bounds = boundsBuilder.build();
        latLngList.add(bounds.northeast);
        latLngList.add(bounds.southwest);
        // The two bounds corners go in alongside copies shifted by GeoUtils.offset, so fitBounds
        // covers both the original corners and the offset ones.
        latLngList.add(GeoUtils.offset(bounds.northeast, offset));
        latLngList.add(GeoUtils.offset(bounds.southwest, offset));
        fitBounds(latLngList, map);
        return true;
    }

    public final List<Polygon> getPolygons() {
        if (this.entries == null || this.entries.size() == 0) {
            // Returns null rather than an empty list when there are no entries, which is why
            // fitPolygons checks for both.
            return null;
        }
        List<Polygon> list = new ArrayList<>();
        for (PolygonEntry entry : this.entries) {
            if (!PolygonEntry.isValid(entry) || entry.type != TYPE_POLYGON) {
                continue;
            }
            list.add(entry.polygon);
        }
        return list;
    }

    public boolean removePolygon(int type, String tag) {
        Logger2.log(TAG, "removePolygon tag= " + tag + "type=" + type);
        PolygonEntry entry = this.findEntry(type, tag);
        // Only a valid match is removed. Otherwise the result is false and the list is unchanged.
        boolean result = PolygonEntry.isValid(entry);
        if (result) {
            this.entries.remove(entry);
            entry.polygon.remove();
        }
        return result;
    }

    public final PolygonManager.PolygonEntry createEntry(int type, String tag, Polygon polygon) {
        PolygonManager.PolygonEntry entry = new PolygonEntry();
        entry.tag = tag;
        entry.type = type;
        entry.polygon = polygon;
        return entry;
    }

    // Returns the first valid entry matching both type and tag, or null.
    public final PolygonManager.PolygonEntry findEntry(int type, String tag) {
        PolygonManager.PolygonEntry retEntry = null;
        ArrayList<PolygonEntry> entries = this.entries;
        if (entries != null && entries.size() != 0) {
            Iterator<PolygonEntry> entryIterator = entries.iterator();

            // The nested loops skip invalid entries and entries of other types, then stop at the
            // first entry whose tag matches by TextUtils.equals, so a null tag matches only an
            // entry whose tag is null.
            while (true) {
                PolygonManager.PolygonEntry entry;
                do {
                    do {
                        if (!entryIterator.hasNext()) {
                            return retEntry;
                        }

                        entry = entryIterator.next();
                    } while (!PolygonEntry.isValid(entry));
                } while (type != entry.type);

                if (TextUtils.equals(tag, entry.tag)) {
                    retEntry = entry;
                    break;
                }
            }
        }
        return retEntry;
    }

    public static class PolygonEntry {
        public int type;
        public String tag;
        public Polygon polygon;

        public static boolean isValid(PolygonEntry entry) {
            return entry != null && entry.polygon != null;
        }
    }
}
