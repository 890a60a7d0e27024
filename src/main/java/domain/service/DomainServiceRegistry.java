/*
 * Collects the domain services returned by the service locator into an ordered alias-to-service
 * map and fans out domain-suffix changes and switch events to them. loadServices must run before
 * any dispatch, because the map starts empty and dispatching to an empty map does nothing. Suffix
 * reads and writes go straight to DomainSuffixStore, which keeps its own cache. onDomainSwitched
 * sends the new suffix to every service first and then the switchStarted event, both in insertion
 * order.
 */
package domain.service;

import android.content.Context;
import android.os.Bundle;

import com.didiglobal.domainservice.IDomainService;

import java.util.LinkedHashMap;
import java.util.Map;

import domain.support.DomainLogger;
import registry.RegisterModule;
import locator.ServiceLocator;

/**
 * Keeps the registered domain services and forwards domain changes and switch events to them.
 */
public class DomainServiceRegistry {

    public static DomainServiceRegistry INSTANCE = new DomainServiceRegistry();
    /**
     * LinkedHashMap keeps dispatch order equal to discovery order; a later service with an
     * existing alias replaces the earlier one but keeps its position.
     */
    public Map<String, IDomainService> services = new LinkedHashMap<>();

    public static DomainServiceRegistry getInstance() {
        return INSTANCE;
    }

    public final void onDomainSwitched(Context context, String suffix, Bundle extras) {
        dispatchDomainChanged(suffix);
        dispatchSwitchEvent(DomainEventType.switchStarted, extras);
    }

    public void notifySwitchEvent(Bundle extras) {
        dispatchSwitchEvent(DomainEventType.switchIdle, extras);
    }

    public String getSuffix(Context ctx, String defaultDomainSuffix) {
        return DomainSuffixStore.getSuffix(ctx, defaultDomainSuffix);
    }

    /**
     * @return default cached suffix value
     */
    public String getDefaultSuffix(Context ctx) {
        return DomainSuffixStore.getDefaultSuffix(ctx);
    }

    /**
     * load domain services from service provider
     */
    public void loadServices() {
        Iterable<IDomainService> iterator = ServiceLocator.getAll(IDomainService.class);
        int id = 0;
        for (IDomainService service : iterator) {
            DomainLogger.log("found domainservice: " + service);
            RegisterModule rm = service.getClass().getAnnotation(RegisterModule.class);
            // services without the annotation get a numbered fallback alias
            String alias = rm != null ? rm.alias() : "unknown" + id;
            // id advances for every service, annotated or not, so unannotated services found first
            // and third become unknown0 and unknown2.
            id++;
            services.put(alias, service);
        }
    }

    /**
     * @param suffix 可变的域名
     * @param alias  key
     */
    public void notifyDomainChanged(String suffix, String alias) {
        // An unknown alias is ignored; only the single matching service is notified.
        if (services.containsKey(alias)) {
            services.get(alias).onNotifyDomainChanged(suffix);
        }
    }

    public boolean saveSuffix(Context ctx, String domainSuffix) {
        return DomainSuffixStore.saveSuffix(ctx, domainSuffix);
    }

    /**
     * @param eventId 切换事件类型
     * @param extras  附带扩展信息
     */
    public void dispatchSwitchEvent(int eventId, Bundle extras) {
        for (String key : services.keySet()) {
            services.get(key).onNotifyDomainSwitchEvent(eventId, extras);
        }
    }

    public void dispatchDomainChanged(String suffix) {
        for (String s : services.keySet()) {
            services.get(s).onNotifyDomainChanged(suffix);
        }
    }

}
