/*
 * An app bar that inflates a toolbar with a search view, a notification bell, a barcode button and
 * map and card buttons, and passes taps on them to handlers the host registers through the setter
 * methods. Those handlers sit in nullable lambda fields and are called from debounced click
 * listeners set up once in init. Search text goes to a shared flow through collectSearchUpdates,
 * and ignoreTextChange stays true while setQuery submits. When the bar is attached, it needs
 * CoordinatorLayout params. It also gets a white background and cannot be dragged. Once sizes are
 * known, a hiding area is shown or hidden from the scroll offset.
 */
package ru.velvovex.android.presentation.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.SearchReceiver
import ru.velvovex.android.presentation.common.extension.SearchUpdate
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.onKeyboardStateChanged
import ru.velvovex.android.presentation.common.extension.preventAutofocus
import ru.velvovex.android.presentation.common.extension.sendUpdatesToQueryChannel
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.location.ChooseLocationBottomSheetFragment

class KariLogoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {
    private var onClickNotificationCenter: (() -> Unit)? = null
    private var onBarcodePressedListener: (() -> Unit)? = null
    /**
     * The setter does not run for the initial false, so the click catcher starts with whatever
     * visibility the layout gives it.
     */
    var isInputFocusable = false
        set(value) {
            field = value
            // The click catcher intercepts taps while the input is not focusable
            findViewById<View>(R.id.searchViewClickCatcher).isVisible = !value
        }
    private var onCancelPressed: (() -> Unit)? = null
    /**
     * Read lazily through the lambda passed in collectSearchUpdates, and set to true only for the
     * duration of a submitting setQuery.
     */
    private var ignoreTextChange = false
    fun setNotificationCount(count: Int) {
        // Zero or negative counts hide the badge; this method never sets the number itself.
        findViewById<View>(R.id.notificationCount).isVisible = count > 0
    }

    val minHeight
        get() = findViewById<Toolbar>(R.id.toolbar).minimumHeight

    fun hideNotificaions() {
        findViewById<View>(R.id.bellNotificationLayout).hide()
    }

    fun showNotifications() {
        findViewById<View>(R.id.bellNotificationLayout).show()
    }

    fun hideBonusCard() {
        findViewById<View>(R.id.card).hide()
    }

    fun showBonusCard() {
        findViewById<View>(R.id.card).show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setBackgroundColor(
            color(R.color.white)
        )

        // The cast throws if the parent did not give CoordinatorLayout params, so the bar must sit
        // directly in a CoordinatorLayout.
        val params: CoordinatorLayout.LayoutParams =
            layoutParams as CoordinatorLayout.LayoutParams

        // An existing behavior is kept, so it must be an AppBarLayout.Behavior for the cast to
        // succeed. Returning false from canDrag stops touches on the bar itself from scrolling it.
        if (params.behavior == null) params.behavior = Behavior()
        (params.behavior as Behavior).setDragCallback(object : Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
    }

    init {
        inflate(R.layout.component_kari_toolbar, true)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams = params

        val searchView = findViewById<SearchView>(R.id.searchView)
        elevation = 0f
        fitsSystemWindows = true
        searchView.preventAutofocus(findViewById(R.id.toolbar))

        // Keyboard opening moves focus to the search field, except while the location bottom sheet
        // reports itself visible.
        onKeyboardStateChanged { isOpen ->
            if (isOpen && !ChooseLocationBottomSheetFragment.isVisible) {
                findViewById<SearchView>(R.id.searchView).requestFocus()
            }
        }

        // During init the view is normally not laid out yet, so the else branch usually runs and
        // waits for real heights instead of using zeros.
        if (isLaidOut && !isLayoutRequested) {
            val layout = findViewById<ConstraintLayout>(R.id.kariToolbarHidingArea)
            // Integer math: with height 300, hiding area 120 and collapsing layout 200, the
            // trigger is 300 - (120 - 200) / 2 = 340.
            findViewById<CollapsingToolbarLayout>(R.id.kariToolbarCollapsingLayout).setScrimVisibleHeightTrigger(
                height - (layout.height - findViewById<CollapsingToolbarLayout>(R.id.kariToolbarCollapsingLayout).height) / 2
            )
            // Offsets are 0 when fully expanded and grow negative as the bar collapses, so this is
            // the offset once the hiding area has scrolled fully away.
            val startYCoor = -layout.height
            addOnOffsetChangedListener(object :
                OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    // Despite its name, isVisible is true when the area is INVISIBLE. Visibility
                    // is only written when it disagrees with the offset, so with a 120 px area it
                    // is hidden at -120 and shown at -119 or 0.
                    val isVisible = layout.visibility == View.INVISIBLE
                    val positionIsStart = verticalOffset == startYCoor
                    if (isVisible != positionIsStart) layout.visibility = if (verticalOffset == startYCoor) View.INVISIBLE else View.VISIBLE
                }
            })
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first layout so that later layouts do not each add another
                    // offset listener.
                    v?.removeOnLayoutChangeListener(this)
                    val layout = findViewById<ConstraintLayout>(R.id.kariToolbarHidingArea)
                    findViewById<CollapsingToolbarLayout>(R.id.kariToolbarCollapsingLayout).setScrimVisibleHeightTrigger(
                        height - (layout.height - findViewById<CollapsingToolbarLayout>(R.id.kariToolbarCollapsingLayout).height) / 2
                    )
                    val startYCoor = -layout.height
                    addOnOffsetChangedListener(object :
                        OnOffsetChangedListener {
                        override fun onOffsetChanged(
                            appBarLayout: AppBarLayout?,
                            verticalOffset: Int
                        ) {
                            val isVisible = layout.visibility == View.INVISIBLE
                            val positionIsStart = verticalOffset == startYCoor
                            if (isVisible != positionIsStart) layout.visibility = if (verticalOffset == startYCoor) View.INVISIBLE else View.VISIBLE
                        }
                    })
                }
            })
        }

        findViewById<View>(R.id.kariToolbarBarcode).setOnDebouncedClickListener {
            onBarcodePressedListener?.invoke()
        }


        findViewById<View>(R.id.bellNotificationLayout).setOnDebouncedClickListener {
            onClickNotificationCenter?.invoke()
        }

        // Restores the map and card that the focus listener hid when the search field gained
        // focus.
        findViewById<View>(R.id.searchCancelKariToolbar).setOnDebouncedClickListener {
            searchView.clearFocus()
            onCancelPressed?.invoke()
            findViewById<View>(R.id.map).show()
            findViewById<View>(R.id.card).show()
        }
    }

    fun collectSearchUpdates(
        scope: LifecycleCoroutineScope,
        queryChannel: MutableSharedFlow<SearchUpdate>
    ) {
        // The ignoreTextChange lambda is evaluated per update, so a value set later by setQuery is
        // still seen.
        findViewById<SearchView>(R.id.searchView).sendUpdatesToQueryChannel(
            queryChannel, scope, { ignoreTextChange }, SearchReceiver.QUICK_SEARCH_PRODUCT
        )
    }

    fun setOnClickNotificationCenter(action: () -> Unit) {
        onClickNotificationCenter = action
    }

    fun onBarcodePressed(action: () -> Unit) {
        onBarcodePressedListener = action
    }

    fun onCancelPressed(action: () -> Unit) {
        onCancelPressed = action
    }


    fun setOnFocusListener(action: () -> Unit) {
        // The focus listener only fires on later changes, so an already focused field triggers the
        // action once right away.
        if (findViewById<SearchView>(R.id.searchView).isFocused)
            action()
        // Only one query focus listener is kept, so calling this again replaces the previous
        // action.
        findViewById<SearchView>(R.id.searchView)
            .setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    findViewById<View>(R.id.map).hide()
                    findViewById<View>(R.id.card).hide()
                    action()
                }
            }
    }

    fun setQuery(query: String, submit: Boolean) {
        if (submit) {
            // The flag brackets a submitting setQuery, so callbacks the SearchView makes during
            // that call read true through the collectSearchUpdates lambda. A non-submitting
            // setQuery leaves it false.
            ignoreTextChange = true
            findViewById<SearchView>(R.id.searchView).setQuery(query, true)
            ignoreTextChange = false
        } else findViewById<SearchView>(R.id.searchView).setQuery(query, false)
    }

    fun setOnMapClickListener(action: () -> Unit) {
        findViewById<View>(R.id.map).setOnDebouncedClickListener(action)
    }

    fun setOnCardClickListner(action: () -> Unit) {
        findViewById<View>(R.id.card).setOnDebouncedClickListener(action)
    }

    fun hideBarcodeScannerButton(isHide: Boolean) {
        findViewById<View>(R.id.kariToolbarBarcode).isVisible = !isHide
    }

    fun hideCancelButton(isHide: Boolean) {
        findViewById<View>(R.id.searchCancelKariToolbar).isVisible = isHide
    }
}
