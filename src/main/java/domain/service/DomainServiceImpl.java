/*
 * Domain service tagged with the alias "globalapi"; when loadServices finds it, it is stored under
 * that alias. It ignores switch events and only logs domain changes.
 */
package domain.service;

import android.os.Bundle;

import com.didiglobal.domainservice.IDomainService;

import domain.support.DomainLogger;
import registry.RegisterModule;

@RegisterModule(alias = "globalapi", value = IDomainService.class)
public class DomainServiceImpl implements IDomainService {

    /**
     * Empty body, so switch events dispatched here have no effect.
     */
    @Override
    public void onNotifyDomainSwitchEvent(int eventId, Bundle extras) {
    }

    @Override
    public void onNotifyDomainChanged(String domainSuffix) {
        DomainLogger.log("ApiDomainService receive doman changed() domainSuffix = " + domainSuffix);

    }

}
