package galtanex;

/**
 * Ends a transfer for good, with the HTTP status that ended it.
 */
public class StopRequestException extends Exception {
    public final int statusCode;

    public StopRequestException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
