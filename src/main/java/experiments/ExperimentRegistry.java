package experiments;

/**
 * The experiments a page has registered for.
 */
public class ExperimentRegistry {

    /**
     * One registered experiment.
     */
    public static class Experiment {
    }
}
