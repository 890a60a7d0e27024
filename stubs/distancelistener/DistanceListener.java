// Stand-in for the address-suggestion SDK's distance callback (the SDK can't be had here): the
// distance in metres from the picked place, or a failed check.
package distancelistener;

public interface DistanceListener {
    void onDistanceChecked(int distance);

    void onCheckFailed();
}
