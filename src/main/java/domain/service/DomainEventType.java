/*
 * Integer switch-event ids that the registry passes to every service's switch-event callback.
 */
package domain.service;

/**
 * Event ids passed to {@code IDomainService#onNotifyDomainSwitchEvent}.
 */
public class DomainEventType {
    public static final int switchIdle = 0;
    /**
     * Sent to all services right after the new suffix when a domain switch happens.
     */
    public static final int switchStarted = 1;
    public static final int switchFailed = 2;
    public static final int switchFinished = 3;
    public static final int switchSucceeded = 4;
}
