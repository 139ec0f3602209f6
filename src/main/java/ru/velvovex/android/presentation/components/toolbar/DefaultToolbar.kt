package ru.velvovex.android.presentation.components.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.dip

/**
 * The app's standard app bar: back button, title, an optional large title under the toolbar
 * (xlTitle) and one of the screen menus set up by the init*Menu methods. Each init*Menu call
 * replaces the menu shown before.
 */
open class DefaultToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseToolbar(context, attrs, defStyleAttr) {

    /**
     * It is added after the toolbar, so in the vertical app bar it sits below the toolbar row.
     */
    private val xlTitleView = AppCompatTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        // Keeps the current font family and only makes it bold.
        setTypeface(typeface, Typeface.BOLD)
        setPadding(dip(16), 0, dip(16), dip(8))
        isVisible = false
    }

    init {
        // LayoutParams here resolves to AppBarLayout.LayoutParams.
        addView(xlTitleView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // title has no backing field and writes to titleView, which BaseToolbar creates before
        // this block runs, so it can be set here.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.DefaultToolbar, 0, 0)
        // index 1: toolbar title (index 0, the search hint, is read by SearchToolbar)
        attributes.getString(1)?.let { title = it }
        attributes.recycle()
    }

    /**
     * Null when no title is shown.
     */
    var title: String?
        get() = titleView.text?.toString()?.takeIf { it.isNotEmpty() }
        set(value) {
            titleView.text = value
        }

    /**
     * Renamed on the JVM because the title property already produces a setTitle(String?) setter
     * with the same signature.
     */
    @JvmName("setTitleText")
    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Large title under the toolbar row; hidden while null or empty.
     */
    var xlTitle: String?
        get() = xlTitleView.text?.toString()?.takeIf { it.isNotEmpty() }
        set(value) {
            xlTitleView.text = value
            xlTitleView.isVisible = !value.isNullOrEmpty()
        }

    @JvmName("setXlTitleText")
    fun setXlTitle(xlTitle: String?) {
        this.xlTitle = xlTitle
    }

    /**
     * Dims (or restores) the icon of the menu action [menuItemId]; alpha runs from 0 to 1.
     */
    fun setIconAlpha(@IdRes menuItemId: Int, alpha: Float) {
        // mutate() gives this item its own drawable state, so other users of the icon keep their
        // alpha. Example: 0.4 gives 102. A missing item or icon is ignored.
        toolbar.menu.findItem(menuItemId)?.icon?.mutate()?.alpha = (alpha * 255).toInt()
    }

    /** Filters screen: a "reset" action that clears every filter. */
    fun initFilterMenu(clearAll: () -> Unit) {
        // Clearing first makes each init*Menu call replace the current actions instead of adding
        // to them.
        toolbar.menu.clear()
        // No icon is given, so the item shows its text title.
        addAction(Menu.NONE, TITLE_RESET, null, clearAll)
    }

    /** Stores map: a "change" action that picks another city. */
    fun initChangeMenu(onCitySelect: () -> Unit) {
        toolbar.menu.clear()
        addAction(Menu.NONE, TITLE_CHANGE, null, onCitySelect)
    }

    /**
     * Product list: search (left out when [search] is null), filters and, when [share] is given,
     * share.
     */
    fun initCatalogMenu(search: (() -> Unit)?, filters: () -> Unit, share: (() -> Unit)? = null) {
        toolbar.menu.clear()
        search?.let { addAction(Menu.NONE, TITLE_SEARCH, android.R.drawable.ic_menu_search, it) }
        // Fixed ids let setIconAlpha and findItem reach these actions. The search action has no
        // id.
        addAction(R.id.action_filters, TITLE_FILTERS, android.R.drawable.ic_menu_sort_by_size, filters)
        share?.let { addAction(R.id.action_share, TITLE_SHARE, android.R.drawable.ic_menu_share, it) }
    }

    /** Promotion screens: opens the promotion rules. */
    fun initPromotionMenu(onRules: () -> Unit) {
        toolbar.menu.clear()
        addAction(Menu.NONE, TITLE_RULES, android.R.drawable.ic_menu_info_details, onRules)
    }

    fun initSearchMenu(onSearch: () -> Unit) {
        toolbar.menu.clear()
        addAction(Menu.NONE, TITLE_SEARCH, android.R.drawable.ic_menu_search, onSearch)
    }

    fun initCloseMenu(onClose: () -> Unit) {
        toolbar.menu.clear()
        addAction(Menu.NONE, TITLE_CLOSE, android.R.drawable.ic_menu_close_clear_cancel, onClose)
    }

    fun initNewsMenu(onShare: () -> Unit) {
        toolbar.menu.clear()
        addAction(R.id.action_share, TITLE_SHARE, android.R.drawable.ic_menu_share, onShare)
    }

    /**
     * Product card: share, and a favourite toggle. A tap reports the state the user asks for (the
     * opposite of the current one); the icon changes only when the screen confirms it, see
     * ProductDetailToolbar.toggleFavouritesCheckbox.
     */
    fun initProductCardMenu(onFavouriteToggled: (isAddToFav: Boolean) -> Unit, onSharePressed: () -> Unit) {
        toolbar.menu.clear()
        addAction(R.id.action_share, TITLE_SHARE, android.R.drawable.ic_menu_share, onSharePressed)
        // This empty click handler is replaced below by one that reads isChecked.
        val favourite = addAction(R.id.action_add_to_fav, TITLE_FAVOURITE, R.drawable.ic_favorite_light_border) {}
        favourite.isCheckable = true
        // Nothing here flips isChecked, so the item keeps reporting the same request until its
        // check state is set from outside.
        favourite.setOnMenuItemClickListener {
            onFavouriteToggled(!it.isChecked)
            true
        }
    }

    private fun addAction(@IdRes id: Int, title: String, @DrawableRes icon: Int?, onClick: () -> Unit): MenuItem =
        toolbar.menu.add(Menu.NONE, id, Menu.NONE, title).apply {
            icon?.let { setIcon(it) }
            // Always shown in the toolbar row, never in the overflow menu.
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                onClick()
                // Returning true marks the click as handled.
                true
            }
        }

    private companion object {
        const val TITLE_RESET = "Сбросить"
        const val TITLE_CHANGE = "Изменить"
        const val TITLE_SEARCH = "Поиск"
        const val TITLE_FILTERS = "Фильтры"
        const val TITLE_SHARE = "Поделиться"
        const val TITLE_RULES = "Правила"
        const val TITLE_CLOSE = "Закрыть"
        const val TITLE_FAVOURITE = "В избранное"
    }
}
