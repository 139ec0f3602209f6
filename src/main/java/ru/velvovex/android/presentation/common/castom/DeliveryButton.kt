/*
 * Compound button that inflates its own layout, binds it, then fills title, description and icon
 * from XML attributes when it is created. After construction the title can be changed through
 * setTitle, and bind exposes the child views.
 */
package ru.velvovex.android.presentation.common.castom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentDeliveryButtonBinding
import ru.velvovex.android.presentation.common.extension.inflate

class DeliveryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var bind: ComponentDeliveryButtonBinding

    init {
        // The layout must be attached to this view before bind can find the child views inside it.
        inflate(R.layout.component_delivery_button, true)
        bind = ComponentDeliveryButtonBinding.bind(this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DeliveryButton, 0, 0)
        // Indices within R.styleable.DeliveryButton: 0 - description, 1 - icon, 2 - title
        typedArray.getString(2)?.let {
            bind.deliveryButtonTitle.text = it
        }
        typedArray.getString(0)?.let {
            bind.deliveryButtonDescription.text = it
        }

        // Called even when no icon attribute is given, so the icon is then set to null.
        bind.deliveryIcon.setImageDrawable(typedArray.getDrawable(1))
        // The typed array must be recycled after all reads and is not used after this point.
        typedArray.recycle()

    }

    fun setTitle(title: String) {
        bind.deliveryButtonTitle.setText(title)
    }
}
