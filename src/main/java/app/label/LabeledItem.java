/*
 * Pairs a text label with a map marker, and shows only the label when the pair is turned into a
 * string.
 */
package app.label;

import com.didi.map.outer.model.Marker;

public class LabeledItem {
    public String label;
    public Marker item;

    public LabeledItem(String label, Marker item) {
        this.label = label;
        this.item = item;
    }

    public Marker getItem() {
        return item;
    }

    public String getLabel() { return label; }

    @Override
    public String toString() {
        return label;
    }
}
