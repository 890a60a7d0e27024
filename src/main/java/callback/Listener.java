/*
 * Callback contract that receives one ResponseHolder carrying a result.
 */
package callback;

public interface Listener {
    void onResult(ResponseHolder responseHolder);
}
