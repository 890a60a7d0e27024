/*
 * Base for tip popups anchored below a view. Subclasses supply the layout, the text formatting,
 * the offsets and the outside-touch behaviour. This class inflates the layout once, at
 * construction, and wraps that single view in a new PopupWindow on each fresh show. mPopupWindow
 * tracks the window currently shown, so repeated show calls return it instead of stacking windows.
 */
package com.kf.universal.pay.onecar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kf.universal.pay.onecar.R

abstract class CommonPopWindow(val context: Context) {
    protected var mPopupWindow: PopupWindow? = null
    protected var mCloseListener: (() -> Unit)? = null

    /**
     * getLayoutId runs while the base class is being constructed, before subclass properties are
     * initialised, so it must not depend on them.
     */
    @SuppressLint("InflateParams")
    val mView: View = LayoutInflater.from(context).inflate(getLayoutId(), null)

    /**
     * 填充显示内容
     */
    abstract fun formatTipText(text: String): CharSequence

    /**
     * 显示在依赖的view的哪个位置
     */
    abstract fun getXOffset(anchor: View): Int

    /**
     * 显示在依赖的view的哪个位置
     */
    abstract fun getYOffset(anchor: View): Int

    /**
     * 设置外部是否可以点击退出
     * @return true的话，外部触摸后，提示框消失，非true，没有任何效果
     */
    abstract fun isOutsideTouchable(): Boolean

    /**
     * 布局文件ID
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    fun setTipText(text: String) {
        // The inflated layout must contain a TextView with id pay_tips_text, or this call throws.
        val tipsView = mView.findViewById<TextView>(R.id.pay_tips_text)
        tipsView.text = formatTipText(text)
    }

    fun show(anchor: View): PopupWindow {
        // If a window is already visible, it is reused and the new anchor and offsets are ignored.
        if (mPopupWindow?.isShowing == true) {
            return mPopupWindow!!
        }
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(mView, width, height)
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = isOutsideTouchable()
        popupWindow.isTouchable = true
        // 不获取焦点
        popupWindow.isFocusable = false
        val x = getXOffset(anchor)
        val y = getYOffset(anchor)
        popupWindow.showAsDropDown(anchor, x, y)
        this.mPopupWindow = popupWindow
        return popupWindow
    }

    fun dismissPopupWindow() {
        if (mPopupWindow?.isShowing == true) {
            mPopupWindow?.dismiss()
            mPopupWindow = null
        }
    }

    fun setViewVisible(isShow: Boolean) {
        mView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setOnCloseListener(listener: () -> Unit) {
        this.mCloseListener = listener
    }

    /**
     * Unlike dismissPopupWindow, this keeps mPopupWindow. A later show sees isShowing as false and
     * builds a new window.
     */
    fun dismiss() {
        mPopupWindow?.dismiss()
    }
}
