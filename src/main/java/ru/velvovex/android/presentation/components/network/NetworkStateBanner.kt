/*
 * Draws a full-size overlay whose look follows the state property: initial loading, a
 * pending-request loader, an error screen, or nothing. Construction inflates the base layout plus
 * an optional shimmer loader and an optional custom error layout, both taken from styled
 * attributes and added hidden. Without a custom error layout, the default error screens are
 * inflated lazily on the first error, and the onErrorDisplayed hook runs then. The state setter
 * and toggleVisibility both compute visibility the same way from state and the caller's hidden
 * flag.
 */
package ru.velvovex.android.presentation.components.network

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class NetworkStateBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When true, initial loading keeps the current background instead of painting it white.
     */
    private val isAlwaysTransparent: Boolean

    private var errorsInflated = false
    private var isHidden = false
    private val shimmerLayout: ShimmerFrameLayout?
    private val errLayout: FrameLayout?
    private var errorScreenInitializer: ((NetworkStateBanner) -> Unit)? = null
    var errAction: (() -> Unit)? = null
    var onOpenKariClubCard: (() -> Unit)? = null

    /**
     * Null until the default error screens are inflated, so it stays null for good when a custom
     * error layout exists.
     */
    val refreshableView: SwipeRefreshLayout?
        get() = if (errorsInflated) findViewById<SwipeRefreshLayout>(R.id.refreshableErrorsLayout) else null

    val errView: FrameLayout? get() = errLayout

    init {
        inflate(R.layout.component_network_state_banner, true)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.NetworkStateBanner, 0, 0)

        // -1 marks an unset attribute, and the inflate helpers then return null.
        val loadingLayoutId = attributes.getResourceId(3, -1)
        shimmerLayout = inflateShimmerLayout(loadingLayoutId)
        val errLayoutId = attributes.getResourceId(2, -1)
        errLayout = inflateErrLayout(errLayoutId)

        // A color of 0 is treated as unset and leaves the loading screen's own background in
        // place.
        val loadingBackgroundColor = attributes.getColor(1, 0)
        if (loadingBackgroundColor != 0) {
            findViewById<FrameLayout>(R.id.loadingScreen).setBackgroundColor(loadingBackgroundColor)
        }

        isAlwaysTransparent = attributes.getBoolean(0, false)

        attributes.recycle()
    }

    var state: BannerState = BannerState.HIDDEN
        set(value) {
            field = value
            // For example, after toggleVisibility(false) the banner stays gone even for
            // SERVER_ERROR, though the child screens are still updated.
            this.isVisible = !isHidden && value != BannerState.HIDDEN
            when (value) {
                BannerState.INITIAL_LOADING -> displayInitialLoading()
                // displayError reads state to choose which message to show, so the field must be
                // assigned before this dispatch.
                BannerState.NO_CONNECTION, BannerState.SERVER_ERROR -> displayError()
                BannerState.HIDDEN -> hideLoading()
                BannerState.PENDING_REQUEST -> displayPendingRequest()
                else -> {
                    // do nothing
                }
            }
        }


    private fun displayInitialLoading() {
        if (!isAlwaysTransparent) {
            setBackgroundColor(Color.WHITE)
        }
        if (shimmerLayout != null) {
            shimmerLayout.isVisible = true
            shimmerLayout.showShimmer(true)
        } else {
            findViewById<View>(R.id.loadingScreen).isVisible = true
        }
        refreshableView?.isVisible = false
        errLayout?.isVisible = false
    }

    private fun displayError() {
        if (errLayout != null) {
            hideLoading()
            errLayout.show()
            // The click listener is set again on each error display. errAction is read only when
            // the button is clicked, so it may be changed later.
            errLayout.findViewById<MaterialButton>(R.id.actionButton)?.setOnDebouncedClickListener {
                errAction?.invoke()
            }
        } else {
            // The default screens are added only once; errorsInflated stops repeated errors from
            // adding them again.
            if (!errorsInflated) {
                inflateErrorScreens()
            }
            hideLoading()
            refreshableView?.show()
            findViewById<View>(R.id.requestDisconnected).isVisible = state == BannerState.NO_CONNECTION
            findViewById<View>(R.id.requestFailed).isVisible = state == BannerState.SERVER_ERROR

            findViewById<MaterialButton>(R.id.toShowKariClub)?.setOnDebouncedClickListener {
                onOpenKariClubCard?.invoke()
            }
            // The button shows only if onOpenKariClubCard is set when the error is displayed.
            // Setting it later has no effect until the next error.
            findViewById<View>(R.id.toShowKariClub).isVisible = onOpenKariClubCard != null
        }
    }

    private fun displayPendingRequest() {
        refreshableView?.isVisible = false
        errLayout?.isVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        findViewById<View>(R.id.loadingScreen).isVisible = true
    }

    /**
     * The hook is only stored here and runs when the default error screens are inflated. It must
     * therefore be set before the first error, and it runs at most once.
     */
    fun onErrorDisplayed(action: (NetworkStateBanner) -> Unit) {
        errorScreenInitializer = action
    }

    private fun inflateErrorScreens() {
        addView(inflate(R.layout.fragment_refreshable_errors, false))
        errorsInflated = true
        errorScreenInitializer?.invoke(this)
    }

    private fun inflateShimmerLayout(loadingLayoutId: Int): ShimmerFrameLayout? {
        val shimmerFrameLayout = if (loadingLayoutId != -1) {
            // The layout's root must be a ShimmerFrameLayout, otherwise the cast throws during
            // construction.
            inflate(loadingLayoutId, false) as ShimmerFrameLayout
        } else null
        shimmerFrameLayout?.isVisible = false
        shimmerFrameLayout?.let { addView(it) }
        return shimmerFrameLayout
    }

    private fun inflateErrLayout(errLayoutId: Int): FrameLayout? {
        val errLayout = if (errLayoutId != -1) {
            inflate(errLayoutId, false) as FrameLayout
        } else null
        errLayout?.isVisible = false
        errLayout?.let { addView(it) }
        return errLayout
    }

    private fun hideLoading() {
        findViewById<View>(R.id.loadingScreen).isVisible = false
        if (shimmerLayout != null) {
            shimmerLayout.hideShimmer()
            shimmerLayout.isVisible = false
        }
        refreshableView?.apply {
            // Stops any refresh spinner and re-enables pull to refresh on the default error
            // screens.
            isRefreshing = false
            isEnabled = true
        }
    }

    fun toggleVisibility(isVisible: Boolean) {
        isHidden = !isVisible
        this.isVisible = !isHidden && state != BannerState.HIDDEN
    }
}
