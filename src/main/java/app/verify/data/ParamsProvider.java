/*
 * Supplies named parameters as a HashMap keyed by string.
 */
package app.verify.data;

import java.util.HashMap;

public interface ParamsProvider {

    HashMap<String, Object> getParams();
}
