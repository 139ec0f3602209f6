/*
 * A product detail toolbar built on DefaultToolbar that wires the share and favourite menu through
 * initProductCardMenu and keeps a favourite menu item whose icon and checked state follow the
 * caller.
 */
package ru.velvovex.android.presentation.components.toolbar

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import ru.velvovex.android.R

class ProductDetailToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : DefaultToolbar(context, attrs, defStyleAttr) {

    private var isOnTop: Boolean = false
    @ColorInt
    private var iconColor: Int = 0


    fun init(
        onFavouriteToggled: (isAddToFav: Boolean) -> Unit,
        onSharePressed: () -> Unit
    ){
        initProductCardMenu(onFavouriteToggled, onSharePressed)
        changeState(true)
    }

    fun changeState(
        isOnTop: Boolean,
    ) {
        // isOnTop starts false, so the changeState(true) call from init always gets past this
        // guard.
        if (this.isOnTop == isOnTop) return

        this.isOnTop = isOnTop

        iconColor = ContextCompat.getColor(context, R.color.black)
    }

    private fun changeIconsColor(@ColorInt color: Int) {
        // SRC_ATOP paints the color over only the opaque pixels of each icon, keeping its shape.
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        for (i in 0 until findViewById<Toolbar>(R.id.toolbar).childCount) {
            val v = findViewById<Toolbar>(R.id.toolbar).getChildAt(i)
            // Only direct ImageButton children of the toolbar are tinted. Menu icons are handled
            // below.
            if (v is ImageButton) v.drawable.colorFilter = colorFilter
        }
        findViewById<Toolbar>(R.id.toolbar).menu?.findItem(R.id.action_share)?.icon?.apply {
            // Mutating first keeps the tint from spreading to other drawables that share the same
            // resource state.
            mutate()
            setTint(color)
        }
    }

    fun hideAddToFav() {
        findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_add_to_fav)?.isVisible = false
    }

    fun toggleFavouritesCheckbox(checked: Boolean) {
        // The item is made visible on every call, undoing hideAddToFav. Its icon and checked flag
        // both follow checked.
        findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_add_to_fav)
            ?.also { it.isVisible = true }
            ?.apply {
                if (checked) setIcon(R.drawable.ic_favorite_light_select)
                else setIcon(R.drawable.ic_favorite_light_border)
            }
            ?.also { it.isChecked = checked }
    }
}
