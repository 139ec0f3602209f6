package feedback.shared.sdk.utils.exradiolayout

import android.content.Context
import android.util.AttributeSet

/**
 * A CompoundFrameLayout that a tap checks but never unchecks, as a radio button.
 */
class RadioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CompoundFrameLayout(context, attrs) {

    /**
     * A checked view stays checked on a tap; only the group unchecks it, when another child is
     * checked.
     */
    override fun toggle() {
        if (!isChecked) super.toggle()
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }
}
