/*
 * Contract for building a Widget from a Context and a dimEnable flag.
 */
package widgets

import android.content.Context

interface WidgetFactory {

    fun createWidget(context: Context, dimEnable: Boolean): Widget
}
