package com.didiglobal.domainservice;

import android.os.Bundle;

/**
 * A service that is told when the app's domain suffix changes, and of each switch event
 * (domain.service.DomainEventType).
 */
public interface IDomainService {

    void onNotifyDomainSwitchEvent(int eventId, Bundle extras);

    void onNotifyDomainChanged(String domainSuffix);
}
