/*
 * A page of up to ten category tiles, looked up by the fixed ids category0 to category9. bind
 * walks the slots in order, giving slot n the item at index n when the list is long enough and
 * clearing it otherwise, so tiles reused from a page with more items show nothing stale.
 */
package ru.velvovex.android.presentation.screens.main.controllers.categories

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.CategoriesScreenBlock
import ru.velvovex.android.presentation.common.extension.inflate

class CategoriesBannerSliderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_category_banner_slider, true)

    }

    /**
     * Items past index 9 are never shown. Example with three items: slots 0, 1 and 2 are bound to
     * items 0 to 2, and slots 3 to 9 are cleaned.
     */
    fun bind(items: List<CategoriesScreenBlock.Item>, onItemPressed: (Action) -> Unit) {
        // takeIf yields the tile only when the slot has an item and null otherwise, which sends
        // control to clean after the elvis operator; bind returns Unit, which is never null, so
        // clean does not run after a bind.
        findViewById<CategoriesBannerComponent>(R.id.category0)
            .takeIf { items.isNotEmpty() }
            ?.bind(items[0], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category0).clean()

        findViewById<CategoriesBannerComponent>(R.id.category1)
            .takeIf { items.size > 1 }
            ?.bind(items[1], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category1).clean()

        findViewById<CategoriesBannerComponent>(R.id.category2)
            .takeIf { items.size > 2 }
            ?.bind(items[2], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category2).clean()

        findViewById<CategoriesBannerComponent>(R.id.category3)
            .takeIf { items.size > 3 }
            ?.bind(items[3], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category3).clean()

        findViewById<CategoriesBannerComponent>(R.id.category4)
            .takeIf { items.size > 4 }
            ?.bind(items[4], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category4).clean()

        findViewById<CategoriesBannerComponent>(R.id.category5)
            .takeIf { items.size > 5 }
            ?.bind(items[5], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category5).clean()

        findViewById<CategoriesBannerComponent>(R.id.category6)
            .takeIf { items.size > 6 }
            ?.bind(items[6], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category6).clean()

        findViewById<CategoriesBannerComponent>(R.id.category7)
            .takeIf { items.size > 7 }
            ?.bind(items[7], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category7).clean()

        findViewById<CategoriesBannerComponent>(R.id.category8)
            .takeIf { items.size > 8 }
            ?.bind(items[8], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category8).clean()

        // The last slot is filled only when there are at least ten items.
        findViewById<CategoriesBannerComponent>(R.id.category9)
            .takeIf { items.size > 9 }
            ?.bind(items[9], onItemPressed)
            ?: findViewById<CategoriesBannerComponent>(R.id.category9).clean()

    }
}
