package galtanex;

/**
 * Ends one attempt of a transfer, which may be tried again.
 */
public class RetryException extends Exception {
}
