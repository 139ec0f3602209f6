/*
 * Map placemark view for the store that is currently selected. The constructor inflates its layout
 * into this frame. After that, setText fills in the caption and makes it visible. setType hides
 * the selection icon and picks the point drawable for the store type. Both setters look up their
 * children by id on every call, so they depend on the layout inflated in init.
 */
package ru.velvovex.android.presentation.components.placemark

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ru.velvovex.android.R
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show

class SelectedStorePlacemarkComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_selected_store_placemark, true)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.storePlacemarkText).apply {
            this.text = text
            show()
        }
    }

    fun setType(type: KariStoreModel.StoreType) {
        // The icon is hidden on every setType call, and nothing in this class shows it again.
        findViewById<View>(R.id.selectedStorePlacemarkIcon).hide()
        findViewById<ImageView>(R.id.mainPoint).setImageResource(
            when (type) {
                KariStoreModel.StoreType.KIDS -> {
                    R.drawable.ic_kari_kids_point
                }
                else -> R.drawable.ic_kari_adult_point

            }
        )
    }
}
