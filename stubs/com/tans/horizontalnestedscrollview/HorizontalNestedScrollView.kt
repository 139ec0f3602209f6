/* Stand-in for tans HorizontalNestedScrollView, which no registry here serves: only a layout names it, so it is the
 * platform HorizontalScrollView (horizontal scrolling, without nested-scroll dispatch). */
package com.tans.horizontalnestedscrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

open class HorizontalNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs)
