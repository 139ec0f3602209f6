/* Stand-in for eightbitlab BlurView, which no registry here serves: only layouts name it, so it is a plain
 * FrameLayout that shows its children without blurring what lies behind. */
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
