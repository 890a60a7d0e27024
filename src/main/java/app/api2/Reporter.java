/*
 * Reports a bare name, a key-value pair, or a pair plus a parameter map.
 */
package app.api2;

import java.util.Map;

public interface Reporter {
    void report(String name);

    void reportValue(String key, String value);

    void reportWithParams(String key, String value, Map<String, Object> params);
}
