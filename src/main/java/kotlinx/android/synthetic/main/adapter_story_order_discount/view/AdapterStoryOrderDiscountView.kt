// Views of the adapter_story_order_discount layout by id, as the kotlinx.android.synthetic plugin generated them:
// extension properties on View (the .view variant), each looked up by id.
package kotlinx.android.synthetic.main.adapter_story_order_discount.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import ru.velvovex.android.R

/**
 * Each read searches the view tree again and throws IllegalArgumentException if the id is absent,
 * so keep the result in a local.
 */
val View.storyOrderDiscountItemName: AppCompatTextView
    get() = ViewCompat.requireViewById<AppCompatTextView>(this, R.id.storyOrderDiscountItemName)

val View.storyOrderDiscountItemValue: AppCompatTextView
    get() = ViewCompat.requireViewById<AppCompatTextView>(this, R.id.storyOrderDiscountItemValue)
