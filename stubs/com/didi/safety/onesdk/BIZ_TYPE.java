// Stand-in for the capture SDK's business types (com.didi.safety.onesdk): what a capture flow
// collects.
package com.didi.safety.onesdk;

public enum BIZ_TYPE {
    TYPE_FACE,
    TYPE_OCR,
    TYPE_CAR_FACE,
    TYPE_GLOBAL_FACE,
    TYPE_GLOBAL_OCR,
    TYPE_GLOBAL_BIOMETRIC
}
