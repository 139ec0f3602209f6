/*
 * Shows a promotion's prizes as a two-column grid that loads more pages as the user scrolls, and
 * passes prize, QR code and rules actions to a presenter. The presenter is built from the
 * promotion id in the fragment arguments, so the fragment is meant to be made through create.
 * Scrolling sets isLoading and asks the presenter for the next page. showPrizes clears that flag
 * and setLastPage records whether more pages exist, so both flags are shared between the scroll
 * listener and the view callbacks. QR codes and promotion rules open as bottom sheets in the child
 * fragment manager.
 */
package ru.velvovex.android.presentation.screens.prizes.prizes_catalog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_prizes_list.view.*
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.base.PaginationListener
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.drawable
import ru.velvovex.android.presentation.screens.prizes.PrizesAdapter
import ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.PrizeQrCodeBottomSheetFragment
import ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.PromoRulesBottomSheetFragment

class PrizesCatalogFragment : RefreshableFragment(), PrizesCatalogView {

    companion object {
        private const val ARG_PROMOTION_ID = "arg_promotion_id"

        /**
         * Stores the id under ARG_PROMOTION_ID, the key the promotionId delegate reads back.
         */
        fun create(promotionId: String) = PrizesCatalogFragment().apply {
            arguments = bundleOf(ARG_PROMOTION_ID to promotionId)
        }
    }

    override val layoutResId: Int = R.layout.fragment_prizes_list

    private var isLoading = false
    /**
     * Updated only through setLastPage, which the presenter calls; the scroll listener reads it to
     * decide whether more pages may be requested.
     */
    private var isLastPage = false

    // Reads the promotion id from the arguments; a missing value or a value of another type fails
    private val promotionId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_PROMOTION_ID)
        if (value != null && value !is String) {
            throw ClassCastException("Property $ARG_PROMOTION_ID has different class type")
        }
        value as String
    }

    /**
     * The six other constructor arguments are resolved from kodein by their parameter types.
     */
    override val presenter: PrizesCatalogPresenter by moxyPresenter {
        with(kodein.direct) {
            PrizesCatalogPresenter(promotionId, instance(), instance(), instance(), instance(), instance(), instance())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.prizesToolbar.apply {
            setNavigationOnClickListener { onBackPressed() }
            initPromotionMenu { presenter.openPromotionRulesScreen() }
        }

        view.rvPrizes.apply {
            // Two cells per row, so the dividers below are added in both orientations to separate
            // columns as well as rows.
            layoutManager = GridLayoutManager(context, 2)
            adapter = PrizesAdapter(
                { presenter.openPrizeScreen(it) },
                { presenter.openQrCodeScreen(it) }
            )
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
                    // If the divider drawable can't be loaded, return@apply skips setDrawable and
                    // the decoration keeps its default divider.
                    setDrawable(drawable(R.drawable.bg_divider) ?: return@apply)
                })
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    setDrawable(drawable(R.drawable.bg_divider) ?: return@apply)
                })
            addOnScrollListener(object : PaginationListener(20, 5) {
                override fun loadMoreItems() {
                    // The flag is set before asking for the page, so further scroll events report
                    // loading and don't request it again until showPrizes clears the flag.
                    this@PrizesCatalogFragment.isLoading = true
                    presenter.onNextPageLoad()
                }

                override fun isLastPage(): Boolean = this@PrizesCatalogFragment.isLastPage

                override fun isLoading(): Boolean = this@PrizesCatalogFragment.isLoading
            })
        }
    }

    override fun showPrizes(prizes: List<SmallPrize>) {
        isLoading = false
        (view?.rvPrizes?.adapter as PrizesAdapter).submitList(prizes)
    }

    override fun setLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    override fun openQrCodeScreen(qrCode: PrizeQrCode) {
        // Only the QR code's value string goes to the sheet; the tag names the sheet within
        // childFragmentManager.
        PrizeQrCodeBottomSheetFragment.create(qrCode.value)
            .show(childFragmentManager, "PrizeQrCodeBSF")
    }

    override fun openPromotionRulesScreen(rules: String) {
        PromoRulesBottomSheetFragment.create(rules)
            .show(childFragmentManager, "PromoRulesBSF")
    }
}
