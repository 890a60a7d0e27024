// Stand-in for the address-suggestion SDK's distance checker (the SDK can't be had here): it keeps
// the host app's answer, whether the picked place may be used.
package distancecheck;

public class DistanceChecker {
    private volatile boolean result;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
