package com.sdk.address.address;

/**
 * An address page that could not be opened.
 */
public class AddressException extends Exception {
    public AddressException(String message) {
        super(message);
    }

    public AddressException(String message, Throwable cause) {
        super(message, cause);
    }
}
