// Views of the item_list_color layout by id, as the kotlinx.android.synthetic plugin generated them:
// extension properties on View (the .view variant), each looked up by id.
package kotlinx.android.synthetic.main.item_list_color.view

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.view.ViewCompat
import ru.velvovex.android.R
import ru.velvovex.android.presentation.components.color.ColorComponent

/**
 * Each read searches the view again and throws IllegalArgumentException if the id is absent, so
 * read once per bind.
 */
val View.tvColorName: AppCompatCheckedTextView
    get() = ViewCompat.requireViewById<AppCompatCheckedTextView>(this, R.id.tvColorName)

val View.vColor: ColorComponent
    get() = ViewCompat.requireViewById<ColorComponent>(this, R.id.vColor)
