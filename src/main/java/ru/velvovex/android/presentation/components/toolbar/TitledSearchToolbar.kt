/*
 * An AppBarLayout that inflates a titled search bar, opens its SearchView, paints itself white and
 * fits system windows. initQueryListener passes SearchView updates through a shared flow,
 * debounced, to onQuery, as SearchToolbar does. setToolbarTitle and setNavigationOnClickListener
 * reach into the inflated bar.
 */
package ru.velvovex.android.presentation.components.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.SearchReceiver
import ru.velvovex.android.presentation.common.extension.SearchUpdate
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.preventAutofocus
import ru.velvovex.android.presentation.common.extension.sendUpdatesToQueryChannel

class TitledSearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    private val queryChannel = MutableSharedFlow<SearchUpdate>()

    /**
     * Nothing in this class sets this to true, so the ignoreNextTextChange lambda returns false
     * here.
     */
    private var ignoreTextChange = false

    init {
        // The bar is inflated into this layout itself, so the later findViewById calls find its
        // views.
        inflate(R.layout.component_titled_searchbar, true)
        findViewById<Toolbar>(R.id.toolbar).setContentInsetStartWithNavigation(0)
        findViewById<SearchView>(R.id.searchView).apply {
            // collapse then expand so the search field is shown opened
            isIconified = true
            isIconified = false
            preventAutofocus(this@TitledSearchToolbar)
        }

        setBackgroundColor(color(R.color.white))
        fitsSystemWindows = true
    }

    /**
     * Each call adds another collector and rewires the SearchView. Updates under 500 ms apart
     * reach onQuery once, with the last query and submit flag.
     */
    fun initQueryListener(scope: LifecycleCoroutineScope, onQuery: (String, Boolean) -> Unit) {
        scope.launch {
            queryChannel
                .debounce(500L)
                .mapLatest { update -> onQuery(update.query, update.submit) }
                .collect()
        }
        findViewById<SearchView>(R.id.searchView).sendUpdatesToQueryChannel(
            queryChannel = queryChannel,
            lifecycleScope = scope,
            ignoreNextTextChange = { ignoreTextChange },
            searchReceiver = SearchReceiver.QUICK_SEARCH_PRODUCT
        )
    }

    fun setToolbarTitle(title: String) {
        findViewById<AppCompatTextView>(R.id.toolbarTitle).text = title
    }

    /**
     * This replaces any earlier navigation listener, and the clicked View is not passed to
     * onClick.
     */
    fun setNavigationOnClickListener(onClick: () -> Unit) {
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                onClick.invoke()
            }
    }
}
