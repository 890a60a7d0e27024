/*
 * Tuning values: two fixed counts plus mutable statics that any code can reassign, changing them
 * for the whole process.
 */
package tuning;

public class TuningParams {
    
    public static final int FIXED_BATCH_SIZE = 5;
    
    public static final int MAX_RETRY_COUNT = 10;
    
    /**
     * 24 × 60 × 60 × 1000 = 86400000 ms, one day; the L suffix makes the arithmetic long.
     */
    public static long retentionMs = 24 * 60 * 60 * 1000L;
    
    public static int intervalMultiplier = 1;
    
    public static long dayIntervalMs = 24 * 60 * 60 * 1000L;
    
    public static boolean debugMode = false;
    
    public static boolean featureEnabled = true;
    
    public static int maxRecords = 10;
    
    public static int minSampleCount = 1;
    
    public static int maxSampleCount = 10;
}
