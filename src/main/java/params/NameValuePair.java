package params;

/**
 * A named request parameter.
 */
public interface NameValuePair {

    String getName();

    String getValue();
}
