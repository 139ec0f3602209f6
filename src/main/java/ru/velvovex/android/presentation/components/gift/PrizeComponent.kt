/*
 * A ConstraintLayout card that inflates the prize item layout into itself, sizes itself from
 * dimension resources and shows one SmallPrize. bind stores the prize and fills the image, name,
 * points price, QR button and availability label. A click on the whole card passes the bound prize
 * to onPrizePressed, and a click on the QR button passes its QR code to onQrCodePressed.
 * fitParentWidth swaps the fixed width for MATCH_PARENT and keeps the height.
 */
package ru.velvovex.android.presentation.components.gift

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemPrizeBinding
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.extension.dimen
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class PrizeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until bind is first called, so a card click before binding does nothing.
     */
    private var prize: SmallPrize? = null

    /**
     * Both callbacks default to no-op lambdas until the owner replaces them.
     */
    var onPrizePressed: (SmallPrize) -> Unit = {}
    var onQrCodePressed: (PrizeQrCode) -> Unit = {}

    init {
        inflate(R.layout.item_prize, true)

        setBackgroundColor(Color.WHITE)
        // Fixed card width and height from resources; fitParentWidth later replaces only the
        // width.
        layoutParams = ViewGroup.LayoutParams(
            dimen(R.dimen.product_item_width),
            dimen(R.dimen.prize_item_height)
        )

        setOnDebouncedClickListener {
            prize?.let(onPrizePressed)
        }
    }

    fun bind(prize: SmallPrize) {
        this.prize = prize

        with(ItemPrizeBinding.bind(this)) {
            ivPrizeImage.loadWithLargePlaceholder(prize.preview)

            tvPrizeName.text = prize.name
            // A null pointPrice is shown as zero points through the plural resource.
            tvPrizePrice.text = quantityString(
                R.plurals.promotion_points_present,
                prize.pointPrice ?: 0
            )

            btnShowQrCode.isVisible = prize.qrCode != null
            // The label shows only when the prize has no QR code, is available to purchase and is
            // not excluded. For example, an available prize with a QR code hides the label because
            // the button is shown instead.
            tvAvailabilityStatus.isGone =
                prize.qrCode != null || !prize.isAvailableToPurchase || prize.isExcluded

            // Set again on every bind, so the closure reads the QR code of the prize bound most
            // recently.
            btnShowQrCode.setOnDebouncedClickListener {
                prize.qrCode?.let(onQrCodePressed)
            }
        }
    }

    fun fitParentWidth() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dimen(R.dimen.prize_item_height)
        )
    }
}
