// Views of the fragment_prizes_list layout by id, as the kotlinx.android.synthetic plugin generated them:
// extension properties on View (the .view variant), each looked up by id.
package kotlinx.android.synthetic.main.fragment_prizes_list.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar

/**
 * Both lookups run on every read and throw IllegalArgumentException if the id is absent from this
 * view's tree.
 */
val View.prizesToolbar: DefaultToolbar
    get() = ViewCompat.requireViewById<DefaultToolbar>(this, R.id.prizesToolbar)

val View.rvPrizes: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(this, R.id.rvPrizes)
