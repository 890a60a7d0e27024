/*
 * Supplies a list of Item entries, each a mutable key-value string pair.
 */
package app.api2;

import java.util.List;

public interface ItemListSource {
    List<Item> getItems();

    public static class Item {
        public String key;
        public String value;
    }
}
