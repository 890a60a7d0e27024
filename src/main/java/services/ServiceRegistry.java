/*
 * Process-wide registry that hands out service implementations found through ServiceLocator,
 * caching the first provider for each type in a concurrent map keyed by class.
 */
package services;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import locator.ServiceLocator;

public class ServiceRegistry {

	public static ServiceRegistry INSTANCE = new ServiceRegistry();

	public static ServiceRegistry getInstance()
	{
		return INSTANCE;
	}

	public Map<Class, Object> serviceCache;

	public ServiceRegistry()
	{
		serviceCache = new ConcurrentHashMap<Class, Object>();
	}

	public <S> Iterator<S> iterateServices(Class<S> serviceType)
	{
		// Skips the cache and returns every provider the locator reports.
		return ServiceLocator.locate(serviceType).iterator();
	}

	public <S> S getService(Class<S> serviceType)
	{
		S s = (S)serviceCache.get(serviceType);
		// When the locator finds no provider, nothing is cached, null is returned, and later calls
		// search again.
		if (s == null)
		{
			// Cache the first provider found for this type
			for (S service : ServiceLocator.locate(serviceType))
			{
				s = service;
				serviceCache.put(serviceType, service);
				break;
			}
		}

		return s;
	}
}
