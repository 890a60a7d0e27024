// Stand-in for the closed common-map SDK's checked exception for a call on a map that does not
// exist (com.didi.common.map.model.throwable); its callers only declare it.
package com.didi.common.map.model.throwable;

public class MapNotExistApiException extends Exception {
}
