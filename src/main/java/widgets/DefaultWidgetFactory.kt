package widgets

import android.content.Context

/**
 * Makes the plain loading [Widget].
 */
class DefaultWidgetFactory : WidgetFactory {
    override fun createWidget(context: Context, dimEnable: Boolean): Widget = Widget(context, dimEnable)
}
