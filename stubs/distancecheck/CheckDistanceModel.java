// Stand-in for the address-suggestion SDK's distance-check model type (the SDK can't be had here):
// what the host app hands the search page (SugSearchActivity.mCheckDistanceModel) so that a picked
// place is checked against its own target.
package distancecheck;

public interface CheckDistanceModel {
}
