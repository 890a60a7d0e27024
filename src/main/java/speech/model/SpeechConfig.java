/*
 * Plain mutable holder of float tuning values for speech capture, all public and defaulting to 0,
 * plus five int mode constants numbered 0 to 4; nothing here checks ranges.
 */
package speech.model;

public class SpeechConfig {

    public float confidence;
    public float timeoutSeconds;
    public float startThreshold;
    public float endThreshold;
    public float silenceThreshold;
    public float energyLevel;
    public float gainLevel;
    public float pitchLevel;
    public float speedFactor;
    public float noiseLevel;
    public float sensitivity;
    public float bias;
    public float minRatio;
    public float maxRatio;
    public float volumeLevel;

    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
}
