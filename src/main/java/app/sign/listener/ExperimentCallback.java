/*
 * Callback interface that hands a single experiment object to its implementer.
 */
package app.sign.listener;

public interface ExperimentCallback {
    void onResult(experiments.ExperimentModel.Experiment experiment);
}
