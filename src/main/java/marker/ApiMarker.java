package marker;

/**
 * Marks an interface that is a service API, looked up through locator.ServiceLocator. A marker only.
 */
public @interface ApiMarker {
}
