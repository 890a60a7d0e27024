/*
 * Single-method interface that converts an ActionResult into an ActionExecResult; implementations
 * define the mapping.
 */
package app.navreport;

import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionResultHandler {
    ActionExecResult convertResult(ActionResult result);
}
