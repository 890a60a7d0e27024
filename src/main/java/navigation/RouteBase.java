package navigation;

/**
 * Base of the route requests: the signature of the request text, when the request is signed.
 */
public class RouteBase {
    public String signature;
}
