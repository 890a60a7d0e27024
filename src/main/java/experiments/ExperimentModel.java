package experiments;

/**
 * The experiments that a page's data comes with.
 */
public class ExperimentModel {

    /**
     * One experiment.
     */
    public static class Experiment {
    }
}
