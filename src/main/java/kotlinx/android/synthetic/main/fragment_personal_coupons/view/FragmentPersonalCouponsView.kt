// Views of the fragment_personal_coupons layout by id, as the kotlinx.android.synthetic plugin generated them:
// extension properties on View (the .view variant), each looked up by id.
package kotlinx.android.synthetic.main.fragment_personal_coupons.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent
import ru.velvovex.android.presentation.components.network.NetworkStateBanner
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar

/**
 * Each read runs a fresh search; requireViewById throws IllegalArgumentException when neither this
 * view nor a descendant has the id, instead of returning null.
 */
val View.actionButton: MaterialButton
    get() = ViewCompat.requireViewById<MaterialButton>(this, R.id.actionButton)

/**
 * The found view is cast to the property type when read, so a view of another class under this id
 * fails there with ClassCastException.
 */
val View.appCompatImageView10: AppCompatImageView
    get() = ViewCompat.requireViewById<AppCompatImageView>(this, R.id.appCompatImageView10)

/**
 * Typed as the app's DefaultToolbar, so the layout must declare that class or a subclass under
 * this id.
 */
val View.appbar: DefaultToolbar
    get() = ViewCompat.requireViewById<DefaultToolbar>(this, R.id.appbar)

val View.catalogBanner: NetworkStateBanner
    get() = ViewCompat.requireViewById<NetworkStateBanner>(this, R.id.catalogBanner)

/**
 * Looked up separately from couponErrTitle, so reading both means two tree searches.
 */
val View.couponErrDescription: AppCompatTextView
    get() = ViewCompat.requireViewById<AppCompatTextView>(this, R.id.couponErrDescription)

val View.couponErrTitle: AppCompatTextView
    get() = ViewCompat.requireViewById<AppCompatTextView>(this, R.id.couponErrTitle)

val View.couponInformationLayout: ConstraintLayout
    get() = ViewCompat.requireViewById<ConstraintLayout>(this, R.id.couponInformationLayout)

/**
 * Typed as PageRecyclerViewComponent rather than RecyclerView, so the view under this id must be
 * that class.
 */
val View.couponsList: PageRecyclerViewComponent
    get() = ViewCompat.requireViewById<PageRecyclerViewComponent>(this, R.id.couponsList)
