/*
 * Holds what a big view should show: either a drawable or a numeric type code, not both when built
 * or changed through the constructors and setters. setDrawable forces the type back to the default
 * and setType clears the drawable, so isCross tells whether the instance is driven by its type
 * code.
 */
package navroute;

import android.graphics.drawable.Drawable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BigViewData {

    public static final int TYPE_DEFAULT_VALUE = 0;
    public static final int TYPE_NAV_END_VALUE = 1;
    public static final int TYPE_CROSS_VALUE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface BigViewStyleDef {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface BigViewTypeDef {}


    public static final String TYPE_NAV_END_NAME = "TYPE_NAV_END";
    public static final String TYPE_CROSS_NAME = "TYPE_CROSS";

    public BigViewData(@BigViewTypeDef int type) {
        setType(type);
    }

    public BigViewData(Drawable drawable) {
        setDrawable(drawable);
    }

    /**
     * True for any non-default type, including the nav-end code, and false after setDrawable.
     */
    public boolean isCross() {
        return type != TYPE_DEFAULT_VALUE;
    }

    public int type;

    public Drawable getDrawable() {
        return drawable;
    }

    public Drawable drawable;
    
    public int getType() {
        return type;
    }

    public void setDrawable(Drawable drawable) {
        this.type = TYPE_DEFAULT_VALUE;
        this.drawable = drawable;
    }

    /**
     * Nulling the drawable keeps the two fields exclusive, though the public fields can still be
     * written directly.
     */
    public void setType(@BigViewTypeDef int type) {
        this.type = type;
        this.drawable = null;
    }
    
    @Override
    public String toString() {
        return "BigViewData{" +
                "drawable=" + drawable +
                ", bigViewType=" + type +
                '}';
    }
}
