// Views of the component_retail_block layout by id, as the kotlinx.android.synthetic plugin generated them:
// extension properties on View (the .view variant), each looked up by id.
package kotlinx.android.synthetic.main.component_retail_block.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R

/**
 * requireViewById throws IllegalArgumentException when this view has no descendant with the id.
 * Nothing is cached between reads.
 */
val View.retailBlockItems: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(this, R.id.retailBlockItems)

val View.retailBlockTitle: AppCompatTextView
    get() = ViewCompat.requireViewById<AppCompatTextView>(this, R.id.retailBlockTitle)
