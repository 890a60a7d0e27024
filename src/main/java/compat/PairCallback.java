/*
 * Callback that hands over a Bluetooth device MAC string with an associated token.
 */
package compat;

public interface PairCallback {
    void onPair(String bluetoothDeviceMac, String token);
}
