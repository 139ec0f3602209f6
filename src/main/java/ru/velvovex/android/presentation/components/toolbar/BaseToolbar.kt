package ru.velvovex.android.presentation.components.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentBaseToolbarBinding
import ru.velvovex.android.databinding.ComponentDefaultToolbarTitleBinding

/**
 * App bar holding one [Toolbar] (id toolbar) with a back button and a title view (id
 * defaultToolbarTitle); subclasses add their own content into the toolbar.
 */
open class BaseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    protected val toolbar: Toolbar
    protected val titleView: AppCompatTextView

    /**
     * The theme's up arrow, the same one the action bar shows.
     */
    private val backIcon: Drawable? = context.obtainStyledAttributes(intArrayOf(R.attr.homeAsUpIndicator)).let {
        // Read once. It is null if the theme has no homeAsUpIndicator, and then no back button is
        // shown.
        val icon = it.getDrawable(0)
        it.recycle()
        icon
    }

    init {
        val inflater = LayoutInflater.from(context)
        // The two-argument inflate adds the layout straight into this app bar.
        toolbar = ComponentBaseToolbarBinding.inflate(inflater, this).toolbar
        // The title view is a child of the toolbar, so content that subclasses add sits next to
        // it.
        titleView = ComponentDefaultToolbarTitleBinding.inflate(inflater, toolbar, true).root
        toolbar.navigationIcon = backIcon
    }

    fun setNavigationOnClickListener(onClick: () -> Unit) {
        toolbar.setNavigationOnClickListener { onClick() }
    }

    /**
     * Shows or hides the back button.
     */
    fun setNavigationVisible(isVisible: Boolean) {
        // Setting null removes the navigation button. The same backIcon is reused to show it
        // again.
        toolbar.navigationIcon = if (isVisible) backIcon else null
    }

    fun hideBackButton() {
        setNavigationVisible(false)
    }
}
