/*
 * Shows a bonus card in a bottom sheet: a QR image, the card number as a horizontal list, and a
 * checkbox for electronic-only receipts. Data either comes through the constructor or reaches the
 * sheet later through the BonusCardBottomSheetView callbacks, which the presenter built from
 * kodein instances calls. Each callback re-binds the layout from R.id.root and does nothing once
 * the view is gone. The checkbox starts disabled behind a progress indicator until
 * hideProgressChangeElectronicCheckState runs.
 */
package ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

import moxy.ktx.moxyPresenter

import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.LayoutUserBonusCardBinding
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.addHorizontalLayoutManager
import ru.velvovex.android.presentation.common.extension.disable
import ru.velvovex.android.presentation.common.extension.enable
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.bonus_card.adapter.BarcodeAdapter

/**
 * Any of the three values may be null; a missing bitmap leaves the progress layout showing until
 * updateBonusCardQRCode is called.
 */
class BonusCardBottomSheet(
    val kariClub: KariClub?,
    val qrCodeBitMap: Bitmap?,
    val router: IRouter?,
) : WrapContentBottomSheetDialogFragment(), BonusCardBottomSheetView {

    /**
     * Used when the system recreates the sheet: like a sheet opened without card data, it loads the
     * card through the presenter, and it takes the router the way its opener got it, from the
     * parent fragment's kodein.
     */
    constructor() : this(null, null, null)

    /**
     * Inflated by the base sheet class; onViewCreated and the view callbacks look up R.id.root
     * inside it.
     */
    override val layoutResId: Int = R.layout.layout_user_bonus_card

    /**
     * The presenter receives the constructor's kariClub, which may be null, and five kodein
     * instances in constructor order.
     */
    val presenter: BonusCardBottomSheetPresenter by moxyPresenter {
        kodein.direct.run {
            BonusCardBottomSheetPresenter(
                kariClub,
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutUserBonusCardBinding.bind(view.findViewById(R.id.root))
        // apply returns the bitmap itself, so the elvis branch runs only when the bitmap is null.
        qrCodeBitMap?.apply {
            binding.bonusCardQrCode.setImageBitmap(this)
            // Sets the same bitmap again from inside the block passed to timer600MSec.
            timer600MSec {
                binding.bonusCardQrCode.setImageBitmap(qrCodeBitMap)
            }
        } ?: binding.progressLayoutBonus.show()
        binding.bonusCardNumber.addHorizontalLayoutManager()
        binding.bonusCardNumber.adapter = BarcodeAdapter()
        (binding.bonusCardNumber.adapter as BarcodeAdapter).submitList(
            kariClub?.cardInfo?.splitNumber() ?: listOf()
        )
        // The checkbox stays disabled with its spinner visible until the presenter calls
        // hideProgressChangeElectronicCheckState.
        showProgressChangeElectronicCheckState()
        binding.checkBoxLayout.setOnDebouncedClickListener {
            presenter.changeCheckAgreements()
        }
        // Without card info, the agreement text is left unset and the checkbox layout keeps its
        // layout-file visibility.
        kariClub?.cardInfo?.let {
            showUserAgreementInfo(it, binding)
        }
        binding.aboutBonuses.setOnDebouncedClickListener {
            dismiss()
            (router ?: ((parentFragment as? KodeinAware)?.kodein ?: kodein).direct.instance<IRouter>())
                .navigateTo(Screens.KariClubInfoScreen())
        }

    }

    private fun setupCheckBox(state: Boolean, binding: LayoutUserBonusCardBinding) {
        if (state) {
            binding.bonusCardCheckBox.setImageResource(R.drawable.ic_checkbox_select)
        } else {
            binding.bonusCardCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
        }
    }

    private fun showUserAgreementInfo(cardInfo: KariClub.CardInfo, binding: LayoutUserBonusCardBinding) {
        // invisible rather than hide keeps the checkbox row's space in the layout when no email is
        // set.
        if (!cardInfo.email.isNullOrEmpty())
            binding.checkBoxLayout.show()
        else
            binding.checkBoxLayout.invisible()
        val spannableStringShowMini =
            SpannableString(getString(R.string.agree_to_receive_only_electronic_checks, cardInfo.email))
        // Bold runs from character index 56 to the end of the formatted text. With
        // INCLUSIVE_EXCLUSIVE, text inserted at the span start is bold and text appended at the
        // end is not.
        spannableStringShowMini.setSpan(
            StyleSpan(Typeface.BOLD), 56, spannableStringShowMini.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.bonusCardCheckBoxText.text = spannableStringShowMini
    }

    override fun updateElectronicCheckState(state: Boolean) {
        view?.apply {
            val binding = LayoutUserBonusCardBinding.bind(findViewById(R.id.root))
            setupCheckBox(state, binding)
        }
    }

    override fun showProgressChangeElectronicCheckState() {
        view?.apply {
            val binding = LayoutUserBonusCardBinding.bind(findViewById(R.id.root))
            binding.checkBoxLayout.disable()
            binding.progressCheckBox.show()
        }
    }

    override fun hideProgressChangeElectronicCheckState() {
        view?.apply {
            val binding = LayoutUserBonusCardBinding.bind(findViewById(R.id.root))
            binding.checkBoxLayout.enable()
            binding.progressCheckBox.hide()
        }
    }

    /**
     * A null bitmap shows the error drawable. In both cases the QR view is revealed and the
     * progress layout is hidden.
     */
    override fun updateBonusCardQRCode(cardBitmap: Bitmap?) {
        view?.apply {
            val binding = LayoutUserBonusCardBinding.bind(findViewById(R.id.root))
            cardBitmap?.apply {
                // The qualified this takes resources from the fragment rather than from the view
                // receiver of the outer apply.
                binding.bonusCardQrCode.setImageDrawable(BitmapDrawable(this@BonusCardBottomSheet.resources, this))
            } ?: run { binding.bonusCardQrCode.setImageResource(R.drawable.ic_error_bonus) }
            binding.bonusCardQrCode.show()
            binding.progressLayoutBonus.hide()
        }
    }

    /**
     * Repeats onViewCreated's card setup with a new adapter, so data loaded later by the presenter
     * replaces whatever list was shown.
     */
    override fun userCardInfo(kariClub: KariClub) {
        view?.apply {
            val binding = LayoutUserBonusCardBinding.bind(findViewById(R.id.root))
            binding.bonusCardNumber.addHorizontalLayoutManager()
            binding.bonusCardNumber.adapter = BarcodeAdapter()
            (binding.bonusCardNumber.adapter as BarcodeAdapter).submitList(
                kariClub.cardInfo?.splitNumber() ?: listOf()
            )
            kariClub.cardInfo?.let {
                showUserAgreementInfo(it, binding)
            }
        }
    }

    companion object {
        val TAG: String = "BonusCardBottomSheet"
    }
}
