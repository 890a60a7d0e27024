// Stand-in for the device-fingerprint SDK's record of one touch (the SDK can't be had here); the
// app's code only hands these records on.
package com.didichuxing.dfbasesdk.touch;

public class TouchData {
}
