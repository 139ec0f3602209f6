/*
 * A search toolbar on BaseToolbar: init inflates search content into the inner Toolbar, applies
 * title and hint from DefaultToolbar attributes and opens the SearchView. initQueryListener sends
 * SearchView updates through a shared flow, debounced, to the caller's onQuery. setQuery writes
 * text programmatically, and isInputFocusable toggles a tap-catching overlay.
 */
package ru.velvovex.android.presentation.components.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.SearchReceiver
import ru.velvovex.android.presentation.common.extension.SearchUpdate
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.preventAutofocus
import ru.velvovex.android.presentation.common.extension.sendUpdatesToQueryChannel
import ru.velvovex.android.presentation.common.extension.show

class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseToolbar(context, attrs, defStyleAttr) {

    /**
     * With no replay, an update emitted while nothing collects this flow is not delivered.
     */
    private val queryChannel = MutableSharedFlow<SearchUpdate>()

    /**
     * setQuery holds this true only while a submitted query is being set.
     */
    private var ignoreTextChange = false

    init {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflate(R.layout.component_search_toolbar_content, true)

        // The constructor's defStyleAttr is not passed on here.
        val attributesArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DefaultToolbar,
            0,
            0
        )

        // index 1: toolbar title
        attributesArray.getString(1)?.let {
            toolbar.findViewById<AppCompatTextView>(R.id.defaultToolbarTitle).text = it
        }

        // index 0: search hint
        attributesArray.getString(0)?.let {
            toolbar.findViewById<SearchView>(R.id.searchView).queryHint = it
        }

        attributesArray.recycle()

        toolbar.setContentInsetStartWithNavigation(0)

        findViewById<SearchView>(R.id.searchView).apply {
            // collapse then expand so the search field is shown opened
            isIconified = true
            isIconified = false
            preventAutofocus(this@SearchToolbar)
        }
    }

    /**
     * Each call adds another collector and wires the SearchView again. Typing "a", "ab", "abc" 100
     * ms apart yields one onQuery("abc", …) 500 ms after the last key.
     */
    fun initQueryListener(scope: LifecycleCoroutineScope, onQuery: (String, Boolean) -> Unit) {
        scope.launch {
            queryChannel
                .debounce(500L)
                .mapLatest { update -> onQuery(update.query, update.submit) }
                .collect()
        }

        // The flag is passed as a lambda, so its current value is read at each call, not copied
        // once.
        findViewById<SearchView>(R.id.searchView).sendUpdatesToQueryChannel(
            queryChannel = queryChannel,
            lifecycleScope = scope,
            ignoreNextTextChange = { ignoreTextChange },
            searchReceiver = SearchReceiver.QUICK_SEARCH_PRODUCT)
    }

    /**
     * The flag is raised only around the synchronous setQuery call, so checks made during it see
     * true.
     */
    fun setQuery(query: String, submit: Boolean) {
        if (submit) {
            ignoreTextChange = true
            findViewById<SearchView>(R.id.searchView).setQuery(query, true)
            ignoreTextChange = false
        } else {
            findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        }
    }

    /**
     * Each call shows the cancel view and replaces its earlier click listener.
     */
    fun onCancelPressed(click: () -> Unit) {
        findViewById<View>(R.id.cancelToolbarSearch).show()
        findViewById<AppCompatTextView>(R.id.cancelToolbarSearch).setOnClickListener { click.invoke() }
    }

    /**
     * While false the overlay stays visible and catches taps meant for the input; the setter does
     * not run at construction, so the layout sets the first visibility.
     */
    var isInputFocusable: Boolean = false
        set(value) {
            field = value
            val overlayTapPlace = findViewById<View>(R.id.searchViewClickCatcher)
            overlayTapPlace.visibility = if (!isInputFocusable) VISIBLE else GONE
        }
}
