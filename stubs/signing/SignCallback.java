// Stand-in for the payment SDK's sign callback (package "signing" as the code names it): the
// outcome of one agreement signing.
package signing;

public interface SignCallback {
    /**
     * code 0 is a signed agreement; any other code is not, with the reason and, for some codes,
     * extra JSON such as the signing app's download url.
     */
    void onSignResult(int code, String message, String extra);
}
