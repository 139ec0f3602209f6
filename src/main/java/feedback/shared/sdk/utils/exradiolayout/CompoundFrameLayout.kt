/*
 * A FrameLayout that implements Checkable. It keeps its own checked flag, exposes it to drawables
 * as state_checked, and notifies up to two listeners whenever the flag actually changes. Every
 * constructor reads the initial checked value (default false) and clickable value (default true)
 * from XML attributes. setChecked stores the value, refreshes drawable state and then broadcasts.
 * A broadcasting flag stops a nested setChecked, made from inside a listener, from calling
 * listeners a second time.
 */
package feedback.shared.sdk.utils.exradiolayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import ru.uxfeedback.sdk.R

open class CompoundFrameLayout : FrameLayout, Checkable {
    /**
     * Set once the attributes have been read, so initAttributes makes later calls return at once.
     */
    private var initialized = false

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private var widgetListener: OnCheckedChangeListener? = null
    /**
     * True while listeners run. A setChecked made from a listener still stores the value and
     * refreshes drawables, but it does not notify anyone again.
     */
    private var broadcasting = false

    companion object {
        /**
         * Drawable state merged in while checked, so selectors keyed on state_checked match this
         * view.
         */
        private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    }

    constructor(context: Context) : super(context) {
        initAttributes(context, null, 0, 0)
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs, 0, 0)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Assigning isChecked here goes through setChecked, so the drawable state is refreshed. No
     * listener can be set this early, so none is called.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (initialized) {
            return
        }

        val array = context.obtainStyledAttributes(attrs, R.styleable.FeedbackCompoundFrameLayout, defStyleAttr, defStyleRes)
        try {
            isChecked = array.getBoolean(R.styleable.FeedbackNonClickableCompoundFrameLayout_checked, false)
            isClickable = array.getBoolean(R.styleable.FeedbackNonClickableCompoundFrameLayout_clickable, true)
        } finally {
            // Recycled in finally, so the typed array is released even if reading a value throws.
            array.recycle()
        }
        initialized = true
    }

    override fun getAccessibilityClassName(): CharSequence {
        return CompoundLayout::class.java.name
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Asks super for one extra slot and fills it only when checked. For example, extraSpace 0
     * becomes 1, which is room for the single merged state_checked.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val stateSet = checkedStateSet
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(states, stateSet)
        }
        return states
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            // Refreshed before notifying, so listeners already see the updated drawable state.
            refreshDrawableState()

            // Skips notifying during a broadcast already in progress. The new value has been
            // stored above.
            if (broadcasting) {
                return
            }

            broadcasting = true
            // The general listener is called before the widget listener, each with the value just
            // stored.
            listener?.onCheckedChanged(this, this.checked)
            widgetListener?.onCheckedChanged(this, this.checked)
            broadcasting = false
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    /**
     * Nullable, so passing null detaches the widget listener.
     */
    public fun setOnCheckedChangeWidgetListener(widgetListener: OnCheckedChangeListener?) {
        this.widgetListener = widgetListener
    }

    override fun toggle() {
        // Goes through setChecked, so a toggle also refreshes drawables and notifies listeners.
        isChecked = !checked
    }

    /**
     * Listener to listen to single CompoundFrameLayout check changes
     */
    fun interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a Checkable has changed.
         *
         * @param view The CompoundFrameLayout view whose state has changed.
         * @param checked The new checked state of toggle.
         */
        fun onCheckedChanged(view: CompoundFrameLayout, checked: Boolean)
    }
}
