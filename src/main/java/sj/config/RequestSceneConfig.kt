/*
 * Holds a request scene paired with an operation type, both fixed at construction.
 */
package sj.config

import com.didi.sdk.business.core.orderselector.constants.OperationType
import com.didi.sdk.business.core.orderselector.constants.RequestScene

class RequestSceneConfig(val requestScene: RequestScene, val operationType: OperationType) {
}
