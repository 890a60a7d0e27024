/*
 * Shows a list of destination-level items as RecyclerView rows with a title and description. The
 * selected row gets a rounded gradient background from theme colours and white text; other rows
 * get a drawable background with dark text. Selection is kept in each item's selected flag, which
 * the adapter changes in place. A click on an unselected row writes its title to
 * DestSelectionStore, clears every flag, marks that item and rebinds all rows, so after a click
 * only the clicked item is selected.
 */
package dest

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.StyleConfig as ThemeConfig
import com.didi.sdk.business.core.modesettings.DestSelectionStore
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.RealItems

class DestLevelAdapter(private val context: Context,private val items: ArrayList<RealItems.IsDirect>)
    : RecyclerView.Adapter<DestLevelAdapter.DestLevelViewHolder>() {
    companion object {
        // Selects the clicked item if it is not already selected and deselects all others
        private fun onItemClick(data: RealItems.IsDirect, adapter: DestLevelAdapter, view: View) {
            // Tapping the row that is already selected does nothing, so a selection can't be
            // cleared by tapping it again.
            if (data.selected == 0) {
                DestSelectionStore.selectedTitle = data.title
                adapter.items.forEach { it.selected = 0 }
                data.selected = 1
                // Every row is rebound because the position of the previously selected row isn't
                // tracked.
                adapter.notifyDataSetChanged()
            }
        }
        /**
         * The radius is in dp and is converted to pixels on each bind for all four corners.
         */
        const val DP_RADIUS = 10f

    }
    class DestLevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder, so binding a recycled row doesn't search the
         * layout again.
         */
        val levelTitleTV: TextView = itemView.findViewById(R.id.dest_level_title)
        val levelDescTV: TextView = itemView.findViewById(R.id.dest_level_desc)
    }

    override fun onBindViewHolder(holder: DestLevelViewHolder, position: Int) {
        val item = items[position]
        holder.levelTitleTV.text = item.title
        holder.levelDescTV.text = item.desc
        // Only a value of exactly 1 counts as selected; any other value is drawn as unselected.
        if (item.selected == 1) {
            holder.itemView.background = applyGradient(
                GradientDrawable(),
                listOf(
                    ThemeConfig.getInstance().gradientStartColor(),
                    ThemeConfig.getInstance().gradientEndColor()
                ),
                topLeftRadius = dpToPx(DP_RADIUS),
                topRightRadius = dpToPx(DP_RADIUS),
                bottomRightRadius = dpToPx(DP_RADIUS),
                bottomLeftRadius = dpToPx(DP_RADIUS),
            )
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.hh_modesettings_on_way_level_low_bg)
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.color_969699))
        }

        // The listener is set again on every bind so that it captures the item now shown, because
        // a reused view keeps its last listener.
        holder.itemView.setOnClickListener(){
            onItemClick(item, this, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestLevelViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.hh_modesettings_dest_level_item_layout, parent, false)
        return DestLevelViewHolder(view)
    }

    private fun parseColor(
        s: String?,
        @ColorInt defaultColor: Int = Color.TRANSPARENT
    ): Int {
        if (s == null) return defaultColor
        // Color.parseColor throws for a string it can't read, and runCatching turns that failure
        // into the default colour.
        return runCatching { Color.parseColor(s) }.getOrDefault(defaultColor)
    }

    /**
     * Uses the system display metrics rather than the context's; for example, 10 dp at density
     * 2.75 gives 27.5 px.
     */
    private fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )

    private fun applyGradient(
        drawable: GradientDrawable,
        colorStrList: List<String?>?,
        gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
    ): GradientDrawable {
        // With fewer than two colours the shape gets a solid fill: the first colour, or
        // transparent if the list is null or empty.
        if (colorStrList.isNullOrEmpty() || colorStrList.size < 2) {
            drawable.setColor(parseColor(colorStrList?.getOrNull(0)))
        } else {
            // With two or more colours each string is parsed separately, so a string that can't be
            // read becomes a transparent stop.
            val colors = colorStrList.map { parseColor(it) }.toIntArray()
            drawable.colors = colors
        }
        // With RIGHT_LEFT the first colour is drawn at the right edge.
        drawable.orientation = gradientOrientation
        // cornerRadii takes an x and a y radius for each corner in this order, so each value is
        // repeated to make circular corners.
        drawable.cornerRadii =
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
        return drawable
    }

    override fun getItemCount(): Int {
        // The adapter never adds or removes items; it only changes their flags.
        return items.size
    }
}
