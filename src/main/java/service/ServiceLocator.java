/*
 * Looks up an OSGi service by its class through the bundle held by BundleHolder. It returns null
 * as soon as the bundle, its context or the service reference is missing, and otherwise casts the
 * service object to the requested type without a check.
 */
package service;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import bundle.BundleHolder;

public final class ServiceLocator {

    @SuppressWarnings("unchecked")
    public static final <T> T getService(Class<T> serviceClass){

        Bundle bundle  = BundleHolder.getInstance().getBundle();
        if(bundle == null) return null;

        BundleContext bundleContext = bundle.getBundleContext();
        if (bundleContext == null) return null;

        ServiceReference  serviceReference = bundleContext.getServiceReference(serviceClass);
        if(serviceReference == null) return null;

        return (T) bundleContext.getService(serviceReference);
    }
}
