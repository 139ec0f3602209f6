/*
 * Card view that switches among three states: loaded card data, no data, and loading. Init
 * inflates the layout once and gives the barcode list a flexbox layout manager and a
 * BarcodeAdapter. Each state method then rebinds the same children, resets the background and
 * toggles visibility so that only that state's widgets stay shown. setData depends on the adapter
 * set in init.
 */
package ru.velvovex.android.presentation.components.bonus_card

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentBonusCardBinding
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.bonus_card.adapter.BarcodeAdapter

class BonusCardComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_bonus_card, true)

        ComponentBonusCardBinding.bind(this).run {
            background = AppCompatResources.getDrawable(context, R.drawable.bg_bonus_card)
            // SPACE_BETWEEN puts the free space of each flex line between the barcode pieces
            // rather than at the edges.
            barcodeRecycler.layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
            barcodeRecycler.adapter = BarcodeAdapter()
        }
    }

    fun setData(cardInfo: KariClub.CardInfo?, barcodeBitmap: Bitmap?) {
        // The background is reset because noBonusData swaps in the red drawable, and without this
        // the card would stay red once data arrives.
        background = AppCompatResources.getDrawable(context, R.drawable.bg_bonus_card)
        ComponentBonusCardBinding.bind(this).run {
            tvBonusesCount.text = cardInfo?.activeBonuses.toString()
            tvBonusesCount.show()
            tvLabelBonusesCount.show()
            barcodeRecycler.adapter.apply {
                // This cast holds only while the adapter is the BarcodeAdapter installed in init.
                // Any other adapter makes it throw ClassCastException.
                this as BarcodeAdapter

                // A null card gives an empty list, so submitList never receives null.
                this.submitList(cardInfo?.splitNumber() ?: emptyList())
            }
            barcodeRecycler.show()
            cvBonusCardBarcode.show().also { bonusCardBarcode.setImageBitmap(barcodeBitmap) }
            noDataBonusCard.hide()
            progressLayoutBonus.hide()
        }
    }

    fun noBonusData() {
        // The red drawable marks the no-data state. setData and showLoadingProgress put the normal
        // drawable back.
        background = AppCompatResources.getDrawable(context, R.drawable.bg_bonus_card_red)
        ComponentBonusCardBinding.bind(this).run {
            cvBonusCardBarcode.hide()
            barcodeRecycler.hide()
            tvBonusesCount.hide()
            tvLabelBonusesCount.hide()
            noDataBonusCard.show()
            progressLayoutBonus.hide()
        }
    }

    fun showLoadingProgress() {
        background = AppCompatResources.getDrawable(context, R.drawable.bg_bonus_card)
        ComponentBonusCardBinding.bind(this).run {
            cvBonusCardBarcode.hide()
            barcodeRecycler.hide()
            tvBonusesCount.hide()
            tvLabelBonusesCount.hide()
            noDataBonusCard.hide()
            progressLayoutBonus.show()
        }
    }
}
