/*
 * Integer codes for bind types, with a marker annotation whose SOURCE retention keeps it out of
 * compiled classes.
 */
package app.sign.callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SignType {
    public static final int bindTypeAgreement = 1;
    public static final int bindTypeFull = 3;
    public static final int bindTypeQuick = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SignTypeDef {
    }
}
