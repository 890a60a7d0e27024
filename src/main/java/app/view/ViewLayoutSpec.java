/*
 * Mutable holder for a layout resource id plus the width, height and gravity that go with it. The
 * constructor sets all four fields, and each field has a plain getter and setter.
 */
package app.view;

import androidx.annotation.LayoutRes;

public class ViewLayoutSpec
{
    /**
     * Fields are stored exactly as given, with no range or validity check on any of them.
     */
    public int gravity;
    @LayoutRes
    public int layoutRes;
    public int height;
    public int width;

    public ViewLayoutSpec(@LayoutRes final int layoutRes, final int width, final int height, final int gravity) {
        this.layoutRes = layoutRes;
        this.width = width;
        this.height = height;
        this.gravity = gravity;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }

    public int getLayoutRes() {
        return this.layoutRes;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    public void setGravity(final int gravity) {
        this.gravity = gravity;
    }

    public int getWidth() {
        return this.width;
    }

    public int getGravity() {
        return this.gravity;
    }

    public void setLayoutRes(final int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
