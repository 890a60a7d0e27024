package com.didi.sdk.business.core.broadorder.model;

/**
 * An order offered to the driver while serving, to take after the current one.
 */
public class BroadOrder {
}
