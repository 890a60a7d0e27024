/*
 * Callback interface through which an implementer receives an ActionResult object.
 */
package app.navreport;

import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionCallback {
    void onActionResult(ActionResult result);
}
