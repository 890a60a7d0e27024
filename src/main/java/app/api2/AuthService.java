/*
 * Exposes login state and a token, and manages authentication-change listener registration.
 */
package app.api2;

public interface AuthService {
    boolean isLoggedIn();

    void addAuthenticationListener(AuthenticationListener authenticationListener);

    void removeAuthenticationListener(AuthenticationListener authenticationListener);

    String getToken();

}
