/*
 * Listener told of general changes and of updates to a single registry experiment.
 */
package app.sign.listener;

import experiments.ExperimentRegistry;

public interface ExperimentListener {
    void onChanged();

    void onUpdate(ExperimentRegistry.Experiment experiment);
}
