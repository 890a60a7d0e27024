// Stand-in for the capture SDK's guide page callback (com.didi.safety.onesdk.business): the
// presenter that the guide page talks to; its callers only hand it along.
package com.didi.safety.onesdk.business;

public interface GuideCallback {
}
