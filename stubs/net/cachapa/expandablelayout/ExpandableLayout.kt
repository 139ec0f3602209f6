/* Stand-in for net.cachapa ExpandableLayout, which no registry here serves: a FrameLayout whose height follows
 * its expansion (collapsed at start), animated from 0 to the children's full height and back. */
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * Attributes go only to FrameLayout; el_expanded and el_duration are ignored, unlike the library,
 * which reads them.
 */
open class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The state being shown or animated to. */
    var isExpanded = false
        private set

    private var expansion = 0f
    private var animator: ValueAnimator? = null

    fun expand() = setExpanded(true, true)

    fun collapse() = setExpanded(false, true)

    fun toggle(animate: Boolean) = setExpanded(!isExpanded, animate)

    private fun setExpanded(expanded: Boolean, animate: Boolean) {
        if (expanded == isExpanded) return
        isExpanded = expanded
        animator?.cancel()
        val target = if (expanded) 1f else 0f
        if (animate) {
            animator = ValueAnimator.ofFloat(expansion, target).setDuration(300L).apply {
                addUpdateListener { setExpansion(it.animatedValue as Float) }
                start()
            }
        } else {
            setExpansion(target)
        }
    }

    private fun setExpansion(value: Float) {
        expansion = value
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, (measuredHeight * expansion).roundToInt())
    }
}
