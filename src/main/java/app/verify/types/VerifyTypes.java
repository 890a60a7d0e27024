/*
 * Integer type codes; VerifyInfoCodec branches only on TYPE_VERIFY_INFO and TYPE_VERIFY_RESULT.
 */
package app.verify.types;

import a2.VerifyTypeBase;

public interface VerifyTypes extends VerifyTypeBase {

    int TYPE_VERIFY_INFO   = 0x01;
    int TYPE_VERIFY_RESULT = 0x04;
    int TYPE_NONE = 0x00;
    int TYPE_INVALID = -1;
    int TYPE_TWO = 0x02;
    int TYPE_THREE = 0x03;


}
