/*
 * Shows a user's bonus point history: a header with the club card's active bonus count and soonest
 * expiring bonuses, an optional date period filter, a three-position toggle, and a list of
 * operations or an empty or error status in its place. The view binding is created in
 * onViewCreated, and the overridden view methods fill the list, status block and progress from
 * presenter results. The chosen period lives in two nullable fields that drive both the period
 * chip and the presenter.getBonusHistory calls. Tapping the header opens a bottom sheet with a QR
 * code generated from the card.
 */
package ru.velvovex.android.presentation.screens.profile.bonus_history

import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.threeten.bp.LocalDateTime
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.pref.repos.KariClubCardRepo
import ru.velvovex.android.databinding.FragmentBonusHistoryBinding
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.domain.model.profile.bonuses.BonusHistory
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.toDate
import ru.velvovex.android.presentation.common.extension.toDatePattern
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggle3SwitchView
import ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet.BonusCardBottomSheet
import ru.velvovex.android.presentation.screens.profile.bonus_history.bonus_select_date.SelectDateBottomSheet

class BonusHistoryFragment : RefreshableFragment(), BonusHistoryView, SlidingToggle3SwitchView.OnToggleListener {

    override val layoutResId = R.layout.fragment_bonus_history

    private var _binding: FragmentBonusHistoryBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    private val kariClubCardRepo: KariClubCardRepo by instance()
    private val barcodeGenerator: BarcodeGenerator by instance()

    /**
     * Both null means no period is selected; updateSearchPeriod shows the period chip only when
     * both are set, and the date sheet receives them as its initial selection.
     */
    private var beginDateOriginal: LocalDateTime? = null
    private var endDateOriginal: LocalDateTime? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentBonusHistoryBinding.bind(view)
        with(binding) {
            appbar.setNavigationOnClickListener { router.exit() }
            // Removes all four compound drawables from the header text.
            bonusCardInfo.text.setCompoundDrawables(null, null, null, null)
            bonuses.addVerticalLayoutManager()
            bonuses.addStandardDivider()
            bonuses.adapter = BonusHistoryAdapter()

            setupBonusHeader()

            variantsSwitcher.setToggleListener(this@BonusHistoryFragment)

            aboutBonusProgram.setOnDebouncedClickListener { router.navigateTo(Screens.KariClubInfoScreen()) }

            // Runs after the binding exists; on first creation both dates are null, so the select
            // button is shown.
            updateSearchPeriod()
            selectSearchPeriod.setOnDebouncedClickListener {
                // The callback stores the chosen pair before refreshing the chip and requesting
                // history, so the chip and the request use the same dates.
                SelectDateBottomSheet(beginDateOriginal, endDateOriginal) { begin, end ->
                    beginDateOriginal = begin
                    endDateOriginal = end
                    updateSearchPeriod()
                    presenter.getBonusHistory(begin, end)
                }.show(parentFragmentManager, SelectDateBottomSheet.TAG)
            }
        }
    }

    /**
     * Each instance() call resolves one of the four constructor arguments from Kodein by its
     * inferred type.
     */
    override val presenter by moxyPresenter {
        with(kodein.direct) {
            BonusHistoryPresenter(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    private fun updateSearchPeriod() {
        with(binding) {
            if (beginDateOriginal != null && endDateOriginal != null) {
                periodBegin.text = beginDateOriginal?.toDatePattern("dd.MM.yyyy")
                periodEnd.text = endDateOriginal?.toDatePattern("dd.MM.yyyy")
                searchPeriods.show()
                // The listener is set again each time the chip is shown; tapping clears both
                // dates, asks for unfiltered history, and re-runs this method, which then takes
                // the else branch and swaps the chip back to the select button.
                searchPeriods.setOnDebouncedClickListener {
                    beginDateOriginal = null
                    endDateOriginal = null
                    presenter.getBonusHistory()
                    updateSearchPeriod()
                }
                selectSearchPeriod.hide()
            } else {
                searchPeriods.hide()
                selectSearchPeriod.show()
            }
        }
    }

    private fun setupBonusHeader() {
        with(binding) {
            // Without stored card info the header keeps its layout defaults and gets no click
            // listener.
            val kariClub = kariClubCardRepo.cardInfo ?: return
            bonusCardInfo.bonusesCount.text = kariClub.cardInfo?.activeBonuses?.toString()
            // Only the first marked entry is shown; its expirationDate is parsed as yyyy-MM-dd and
            // shown as dd.MM, and an empty list or an unparsable date hides the expiring line. The
            // amount is passed twice: once to choose the plural form, once as a format argument
            // with the date.
            kariClub.markedBonuses?.firstOrNull()?.let { markedBonuses ->
                markedBonuses.expirationDate.toDate("yyyy-MM-dd")
                    ?.toDatePattern("dd.MM")?.let { date ->
                        bonusCardInfo.bonusesFireText.text = context?.resources?.getQuantityString(
                            R.plurals.bonuses_fire,
                            markedBonuses.amount,
                            markedBonuses.amount,
                            date
                        )
                        bonusCardInfo.bonusesFire.show()
                    } ?: bonusCardInfo.bonusesFire.hide()
            } ?: bonusCardInfo.bonusesFire.hide()
            bonusCardInfo.root.setOnDebouncedClickListener {
                // Card info is read again at click time rather than captured from setup.
                kariClubCardRepo.cardInfo?.let { showBonusCard(it) }
            }
        }
    }

    private fun showBonusCard(kariClub: KariClub) {
        kariClub.cardInfo?.qrKariClub?.let {
            // Encodes a 1230 by 1230 QR bitmap; if the card has no QR value or encoding returns
            // null, no sheet opens.
            barcodeGenerator.encodeAsBitmap(
                it,
                BarcodeGenerator.Format.QR_CODE,
                1230,
                1230
            )?.let { codeQR ->
                BonusCardBottomSheet(kariClub = kariClub, qrCodeBitMap = codeQR, router).show(
                    parentFragmentManager,
                    BonusCardBottomSheet.TAG
                )
            }
        }
    }

    override fun showBonusHistory(
        bonuses: List<BonusHistory>,
        position: SlidingToggle3SwitchView.Switch3Position
    ) {
        with(binding) {
            progress.hide()
            if (bonuses.isEmpty()) {
                // The qualified binding is needed because the bonuses parameter shadows the
                // bonuses view inside with(binding).
                this@BonusHistoryFragment.binding.bonuses.hide()
                this@BonusHistoryFragment.binding.statusErr.setImageResource(R.drawable.ic_no_bonus)
                this@BonusHistoryFragment.binding.statusTitle.text = R.string.we_are_not_founded.getStringRes()
                this@BonusHistoryFragment.binding.statusDescription.text = R.string.bonus_operations_not_founded.getStringRes()
                this@BonusHistoryFragment.binding.bonusesHistoryStatus.show()
            } else {
                this@BonusHistoryFragment.binding.bonusesHistoryStatus.hide()
                this@BonusHistoryFragment.binding.bonuses.show()
                (this@BonusHistoryFragment.binding.bonuses.adapter as BonusHistoryAdapter).submitList(bonuses)
            }
            this@BonusHistoryFragment.binding.variantsSwitcher.setDisactive()
            // The position comes back with each result, so the switcher matches the data shown.
            this@BonusHistoryFragment.binding.variantsSwitcher.setPosition(position)
            this@BonusHistoryFragment.binding.variantsSwitcher.setActive()
        }
    }

    override fun showProgress() {
        binding.progress.show()
    }

    override fun hideProgress() {
        binding.progress.hide()
    }

    /**
     * Replaces the list with the error status; the progress indicator is left as it is.
     */
    override fun showErr() {
        with(binding) {
            bonuses.hide()

            statusErr.setImageResource(R.drawable.ic_error_bonus)
            statusTitle.text = R.string.bonus_history_err.getStringRes()
            statusDescription.text = R.string.pull_for_refresh.getStringRes()

            bonusesHistoryStatus.show()
        }
    }

    override fun onToggle(position: SlidingToggle3SwitchView.Switch3Position) {
        // Each toggle position triggers a new request; the result returns through
        // showBonusHistory.
        presenter.getBonusStories(position)
    }
}
