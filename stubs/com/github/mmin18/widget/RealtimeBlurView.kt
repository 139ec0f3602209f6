/* Stand-in for mmin18 RealtimeBlurView, which no registry here serves: only a layout names it, so it is a plain
 * view that draws nothing instead of a blur of what lies behind. */
package com.github.mmin18.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class RealtimeBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
