package speech.util;

/**
 * Turns the asr_error of a recognition error event into the code handed to the client's callback.
 */
public class AsrErrorMapper {

    /** The code for an error that carries no number. */
    public static final int UNKNOWN = -1;

    /**
     * The engine names its errors by number, so "7" gives 7; anything else gives {@link #UNKNOWN}.
     */
    public static int toErrorCode(String error) {
        try {
            return Integer.parseInt(error.trim());
        } catch (RuntimeException e) {
            return UNKNOWN;
        }
    }
}
