/*
 * Shows the bonus write-off row of a preorder screen, and switches it between an enabled and a
 * disabled state based on the preorder's write-off limit. The layout is inflated once when the
 * view is built. setup binds to that layout and picks the state. In the enabled state, the
 * checkbox and the detail link report back through the callbacks passed to setup.
 */
package ru.velvovex.android.presentation.screens.preorder.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvovex.android.R
import ru.velvovex.android.databinding.LayoutBonusesPreorderV4Binding
import ru.velvovex.android.domain.model.preorder.BonusesPreorder
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.getStringRes

class BonusesPreorderV4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.layout_bonuses_preorder_v4, true)
    }

    fun setup(
        preorder: Preorder,
        onChangeBonuses: (Int) -> Unit,
        onShowBonusesInfo: () -> Unit
    ) {
        val binding = LayoutBonusesPreorderV4Binding.bind(this)
        val bonuses = preorder.totalOrderInfo.bonuses
        // A limit of zero or less, such as 0F, shows the no-bonuses message, and any positive
        // limit, such as 150.7F, enables the row.
        if (bonuses.maxWriteOffSum <= 0F) {
            toDisable(binding)
        } else {
            toEnable(binding, bonuses, onChangeBonuses, onShowBonusesInfo)
        }
    }

    private fun toDisable(binding: LayoutBonusesPreorderV4Binding) = with(binding) {
        checkBox.isChecked = false
        bonusesDescription.hide()
        moreDetail.hide()

        bonusesNotExists.show()
        fade.show()
        // An empty listener still makes the fade clickable, so the fade takes the taps that land
        // on it instead of the views beneath it.
        binding.fade.setOnClickListener { }
    }

    private fun toEnable(
        binding: LayoutBonusesPreorderV4Binding,
        bonuses: BonusesPreorder,
        onChangeBonuses: (Int) -> Unit,
        onShowBonusesInfo: () -> Unit
    ) = with(binding) {
        // The box starts checked only while some bonuses are already charged.
        checkBox.isChecked = bonuses.chargeBonuses > 0F

        // The state is read after the tap. Checked asks for the whole limit cut to an integer, so
        // 150.7F becomes 150, and unchecked asks for 0.
        checkBox.setOnDebouncedClickListener {
            if (checkBox.isChecked) {
                onChangeBonuses(bonuses.maxWriteOffSum.toInt())
            } else {
                onChangeBonuses(0)
            }
        }

        bonusesDescription.show()
        // The plural form is chosen from the same truncated limit.
        bonusesDescription.text = R.string.you_can_spend_bonuses.getStringRes(
            context.quantityString(R.plurals.bonus_amount, bonuses.maxWriteOffSum.toInt())
        )

        moreDetail.show()
        moreDetail.setOnDebouncedClickListener { onShowBonusesInfo() }

        bonusesNotExists.hide()
        fade.hide()
    }
}
