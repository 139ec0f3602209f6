// Views of the fragment_choose_review_color layout by id, as the kotlinx.android.synthetic plugin generated them:
// extension properties on View (the .view variant), each looked up by id.
package kotlinx.android.synthetic.main.fragment_choose_review_color.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R

/**
 * Looked up on every read; throws IllegalArgumentException if this view has no rvColors
 * descendant.
 */
val View.rvColors: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(this, R.id.rvColors)
