/*
 * Two int mode constants, 0 and 2, with a source-retained annotation that lets lint reject other
 * values such as 1.
 */
package ui.view;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 界面视图常量
 */
public class ViewModes {

    public static final int modeDefault = 0;

    public static final int modeSecondary = 2;

    @IntDef({modeDefault, modeSecondary})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeDef {
    }
}
