package feedback.shared.sdk.utils.exradiolayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * A row of RadioFrameLayouts of which at most one is checked. The first-change listener runs when
 * the group goes from no checked child to a checked one.
 */
class CompoundFrameLayoutRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var checkedId = View.NO_ID
    private var firstChangeListener: (() -> Unit)? = null
    /**
     * Unchecks are ignored. They come from this group unchecking the others, and acting on them
     * would loop back here.
     */
    private val childListener = CompoundFrameLayout.OnCheckedChangeListener { view, checked ->
        if (checked) onChildChecked(view)
    }

    fun setOnFirstChangeListener(listener: () -> Unit) {
        firstChangeListener = listener
    }

    /**
     * Every addView overload ends in this one, so children added from XML also get the listener.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is RadioFrameLayout) child.setOnCheckedChangeWidgetListener(childListener)
    }

    /**
     * Checks the child with this id; View.NO_ID (-1) unchecks all.
     */
    fun check(id: Int) {
        // Resetting to NO_ID makes the next check fire the first-change listener again.
        if (id == View.NO_ID) {
            checkedId = View.NO_ID
            children.filterIsInstance<RadioFrameLayout>().forEach { it.isChecked = false }
        } else {
            findViewById<RadioFrameLayout>(id)?.isChecked = true
        }
    }

    private fun onChildChecked(view: CompoundFrameLayout) {
        val first = checkedId == View.NO_ID
        checkedId = view.id
        children.filterIsInstance<RadioFrameLayout>().filter { it !== view }.forEach { it.isChecked = false }
        if (first) firstChangeListener?.invoke()
    }
}
