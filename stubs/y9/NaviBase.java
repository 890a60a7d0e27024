// Stand-in for the closed navigation SDK's navigator base type (package y9, an encoded name kept as
// its callers use it). The app's navigator contract extends it and adds every member it calls.
package y9;

public interface NaviBase {
}
