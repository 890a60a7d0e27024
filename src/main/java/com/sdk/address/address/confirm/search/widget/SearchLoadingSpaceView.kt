package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * What the search list shows while results load.
 */
class SearchLoadingSpaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
