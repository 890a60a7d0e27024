/*
 * Search settings: both timeouts default to 5000, retries to 10.
 */
package app.navigation.route;

public class SearchConfig {

    public int connectTimeout = 5000;

    public int readTimeout = 5000;

    public int retryCount = 10;

}
