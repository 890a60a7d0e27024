// Stand-in for the Apollo remote-toggle SDK: one toggle, whether it is allowed and its experiment.
// Callers use several names for the same two questions; each is listed.
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    boolean isAllow();

    boolean isOn();

    boolean isEnable();

    IExperiment getExperiment();

    /**
     * The toggle's parameters, read through getIntValue and getStringValue.
     */
    IExperiment getConfig();
}
