/*
 * Mutable pair of a float progress value and its source string, printed by toString.
 */
package navroute;

public class BigViewProgressData {
    public float progress;
    public String source;

    @Override
    public String toString() {
        return "BigViewProgressData{" +
                "progress=" + progress +
                ", source='" + source + '\'' +
                '}';
    }
}
