/*
 * When a value equals the previous input, clears the cache and returns it at once. Otherwise it
 * records the value as the latest, stores it in the cache built with 9, and returns what the cache
 * yields.
 */
package syrobex;

import androidx.annotation.NonNull;

public class RepeatStringFilter extends StringFilter {

    private String lastValue;
    private final StringCache cache = new StringCache(9);
    
    @Override
    public String accept(@NonNull String value) {
        if (value.equals(lastValue)) {
            cache.clear();
            return value;
        } else {
            lastValue = value;
            cache.put(value);
            return cache.get();
        }
    }
}
