/*
 * Extension functions that put one drawable on the left or right of a TextView, or resize a
 * compound drawable it already has. The setters give the drawable bounds, using either its own
 * size or a given width and height. They then set it with null on the other three sides and
 * overwrite compoundDrawablePadding. The Res variants delegate after resolving resId.drawable.
 */
package com.didi.sdk.tools.utils.ktx

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.setRightDrawableRes(resId: Int, padding: Int = 0) {
    setRightDrawable(resId.drawable, padding)
}

fun TextView.setRightDrawable(drawable: Drawable?, padding: Int = 0) {
    // setCompoundDrawables uses the bounds already on the drawable, so bounds are set first; a
    // null drawable skips this and clears the slot.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(null, null, drawable, null)
    compoundDrawablePadding = padding
}

//缩放后
fun TextView.setRightDrawableSized(drawable: Drawable?, width: Int, height: Int, padding: Int = 0) {
    // Width 24 and height 12 give bounds 0,0,24,12, whatever the drawable's own size.
    drawable?.setBounds(0, 0, width, height)
    setCompoundDrawables(null, null, drawable, null)
    compoundDrawablePadding = padding
}

fun TextView.setLeftDrawableRes(resId: Int, padding: Int = 0) {
    setLeftDrawable(resId.drawable, padding)
}

fun TextView.setLeftDrawable(drawable: Drawable?, padding: Int = 0) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(drawable, null, null, null)
    compoundDrawablePadding = padding
}

//缩放后
fun TextView.setLeftDrawableSized(drawable: Drawable?, width: Int, height: Int, padding: Int = 0) {
    drawable?.setBounds(0, 0, width, height)
    setCompoundDrawables(drawable, null, null, null)
    compoundDrawablePadding = padding
}

fun TextView.setLeftDrawableResSized(resId: Int, width: Int, height: Int, padding: Int = 0) {
    setLeftDrawableSized(resId.drawable, width, height, padding)
}

fun TextView.setRightDrawableResSized(resId: Int, width: Int, height: Int, padding: Int = 0) {
    setRightDrawableSized(resId.drawable, width, height, padding)
}

fun TextView.setLeftDrawableSize(width: Float, height: Float = width) {
    // Index 0 is left, 1 top, 2 right, 3 bottom. Height defaults to width, so
    // setLeftDrawableSize(16f) makes a square. An empty slot skips setBounds, but all four
    // drawables are still set again.
    compoundDrawables[0]?.setBounds(0,0, width.px, height.px)
    setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],compoundDrawables[2], compoundDrawables[3])
}

fun TextView.setStartDrawableSize(width: Float, height: Float = width) {
    // In the relative array, index 0 is start and 2 is end, following the layout direction.
    compoundDrawablesRelative[0]?.setBounds(0,0, width.px, height.px)
    setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1],compoundDrawablesRelative[2], compoundDrawablesRelative[3])
}

fun TextView.setEndDrawableSize(width: Float, height: Float = width) {
    compoundDrawablesRelative[2]?.setBounds(0,0, width.px, height.px)
    setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1],compoundDrawablesRelative[2], compoundDrawablesRelative[3])
}

fun TextView.setRightDrawableSize(width: Float, height: Float = width) {
    compoundDrawables[2]?.setBounds(0,0, width.px, height.px)
    setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],compoundDrawables[2], compoundDrawables[3])
}
