package util;

public final class Asserts {

    private Asserts() {
    }

    /**
     * Throws IllegalStateException with the message when the condition is false.
     */
    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
