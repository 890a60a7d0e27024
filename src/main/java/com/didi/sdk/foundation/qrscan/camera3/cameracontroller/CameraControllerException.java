package com.didi.sdk.foundation.qrscan.camera3.cameracontroller;

/**
 * A camera operation that the device refused or failed.
 */
public class CameraControllerException extends Exception {
}
