/*
 * Callback that receives an AuthenticationChangeEvent through its single method.
 */
package app.api2;

import com.didichuxing.swarm.toolkit.AuthenticationChangeEvent;

public interface AuthenticationListener {
    void onAuthenticationChanged(AuthenticationChangeEvent authenticationChangeEvent);
}
