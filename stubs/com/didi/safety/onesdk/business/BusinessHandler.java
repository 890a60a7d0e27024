// Stand-in for the capture SDK's business hook (com.didi.safety.onesdk.business); its callers only
// keep it.
package com.didi.safety.onesdk.business;

public interface BusinessHandler {
}
