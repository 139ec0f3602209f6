/*
 * Shows the current loyalty offer as a self-inflated card. Construction inflates the layout into
 * this view, sets the background and gives both text fields one font. updateOffer later fills in
 * the name, the point count and the prize marker, and makes the card visible.
 */
package ru.velvovex.android.presentation.components.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.show

class LoyaltyOfferComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(R.layout.component_loyalty_current_offer, true)
        setBackgroundResource(R.drawable.bg_loalty_current_offer)
        setupFont()
    }

    fun updateOffer(
        offerName: String,
        pointCount: Int?,
        hasAvailablePrizes: Boolean
    ) {
        findViewById<AppCompatTextView>(R.id.tvOfferPointsCount)!!.apply {
            // The points line shows only for a positive count. For null the plural text is still
            // built from 0, so pointCount = null gives isVisible false and the 0 form of the
            // plural.
            isVisible = pointCount != null && pointCount > 0
            text = quantityString(R.plurals.promotion_points_have, pointCount ?: 0)
        }
        if (hasAvailablePrizes) {
            findViewById<View>(R.id.presentsIsAvailable).show()
        } else {
            findViewById<View>(R.id.presentsIsAvailable).hide()
        }
        findViewById<AppCompatTextView>(R.id.tvOfferName).text = offerName
        // The card becomes visible on every update, so until the first call it keeps whatever
        // visibility it had before.
        isVisible = true
    }

    private fun setupFont() {
        val vcrosdFont = ResourcesCompat.getFont(context, R.font.press_start)
        findViewById<AppCompatTextView>(R.id.tvOfferName).typeface = vcrosdFont
        findViewById<AppCompatTextView>(R.id.tvOfferPointsCount).typeface = vcrosdFont
    }
}
