package app.label;

import com.didi.map.outer.model.etenwtheodwrtethryndutuocsanpl_2;

public class LabeledItem {
    public String label;
    public etenwtheodwrtethryndutuocsanpl_2 item;

    public LabeledItem(String label, etenwtheodwrtethryndutuocsanpl_2 item) {
        this.label = label;
        this.item = item;
    }

    public etenwtheodwrtethryndutuocsanpl_2 getItem() {
        return item;
    }

    public String getLabel() { return label; }

    /**
     * The string form is just the label, which may be null.
     */
    @Override
    public String toString() {
        return label;
    }
}
