package com.sdk.address.address;

/**
 * How an address page looks: its background colour and the animations it opens and closes with.
 */
public class DidiAddressTheme {
    public int defaultBackgroundColor;
    public int enterPageAnim;
    public int exitPageAnim;
}
