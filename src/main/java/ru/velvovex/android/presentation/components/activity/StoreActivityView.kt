/*
 * Text badge for a store's activity state, themed with StoreActivityStyle. display hides it for
 * null and otherwise sets the label, a background tint and a text colour that depend on the state.
 */
package ru.velvovex.android.presentation.components.activity

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.setBackgroundTint
import ru.velvovex.android.presentation.common.extension.string

class StoreActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(ContextThemeWrapper(context, R.style.StoreActivityStyle), attrs, defStyleAttr) {

    fun display(activity: Store.Activity?) {
        visibility = if (activity == null) View.GONE else View.VISIBLE
        // The label comes from the resource that getUIName points to, with empty text if string
        // returns null.
        text = if (activity == null) "" else string(activity.getUIName()).orEmpty()
        // Because this when is used as an expression, it must cover null and every Store.Activity
        // constant, so a new constant will not compile until it gets a colour here.
        val backgroundColor = when(activity) {
            null -> android.R.color.transparent
            Store.Activity.CLOSED -> R.color.greyLight
            Store.Activity.WORKING -> R.color.colorAccent
            Store.Activity.PARCEL_OFFICE -> R.color.lightSeaGreen
            Store.Activity.ACCEPTING_ORDERS -> R.color.lightSeaGreen
        }
        setBackgroundTint(backgroundColor)
        val textColor = if(activity == Store.Activity.CLOSED) color(R.color.gray)
                        else Color.WHITE
        setTextColor(textColor)
    }
}
