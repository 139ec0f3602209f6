/*
 * A single category tile that inflates its own layout, then shows one item's name and image and
 * reports taps on it. The slider component calls bind for slots that have an item and clean for
 * slots that don't, so a reused tile never keeps content from an earlier page.
 */
package ru.velvovex.android.presentation.screens.main.controllers.categories

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.CategoriesScreenBlock
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class CategoriesBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_category_banner, true)

    }

    /**
     * A null name is shown as empty text, and the image load is given the circular category
     * placeholder drawable.
     */
    fun bind(item: CategoriesScreenBlock.Item, onItemPressed: (Action) -> Unit) {
        findViewById<AppCompatTextView>(R.id.categoryLabel).text = item.name.orEmpty()

        findViewById<ImageView>(R.id.categoryImage)
            .loadWithPlaceholder(item.image, R.drawable.placeholder_category_circle)

        setOnDebouncedClickListener {
            // Taps on an item without an action invoke nothing.
            item.action?.let { onItemPressed.invoke(it) }
        }
    }

    fun clean() {
        findViewById<AppCompatTextView>(R.id.categoryLabel).text = ""
        // A transparent resource replaces whatever image an earlier bind put in this view.
        findViewById<AppCompatImageView>(R.id.categoryImage).setImageResource(android.R.color.transparent)
    }
}
