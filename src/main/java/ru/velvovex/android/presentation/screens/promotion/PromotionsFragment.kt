/*
 * Shows a vertical, paged list of promotions and opens a bottom sheet for a chosen one. The Moxy
 * presenter drives the screen through PromotionsView: it pushes lists to showPromotions and a
 * chosen page to showPromotion. In the other direction, the list's end-of-page callback and row
 * taps are forwarded to the presenter. The view binding exists only between onViewCreated and
 * onDestroyView.
 */
package ru.velvovex.android.presentation.screens.promotion

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPromotionsBinding
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.castom.HorizontalDividerDecoration
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.screens.promotion.promotion_info.PromotionInfoDescriptionBottomSheet

class PromotionsFragment : RefreshableFragment(), PromotionsView {

    /**
     * Moxy creates the presenter, and each of its six constructor arguments is resolved by type
     * from the Kodein container.
     */
    override val presenter by moxyPresenter {
        with(kodein.direct) {
            PromotionsPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    private var _binding: FragmentPromotionsBinding? = null
    /**
     * Reading this throws if it happens before onViewCreated or after onDestroyView, because the
     * backing field is null then.
     */
    private val binding: FragmentPromotionsBinding get() = _binding!!

    override val layoutResId: Int = R.layout.fragment_promotions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child view with id root, not to the fragment's own view.
        _binding = FragmentPromotionsBinding.bind(view.findViewById(R.id.root))
        binding.promotionsAppbar.setNavigationOnClickListener { onBackPressed() }
        initNewsList()
    }

    /**
     * The safe cast makes this do nothing if the adapter is not yet installed. submitList diffs
     * the new list against the current one using the adapter's item callback.
     */
    override fun showPromotions(promotions: List<Page>) {
        (binding.promotionList.adapter as? PromotionsAdapter)?.submitList(promotions)
    }

    override fun showPromotion(page: Page) {
        // The tag names the sheet within the child fragment manager.
        PromotionInfoDescriptionBottomSheet(page).show(
            childFragmentManager,
            "PromotionInfoDescriptionBottomSheet"
        )
    }

    private fun initNewsList() {
        binding.promotionList.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(
                HorizontalDividerDecoration.Builder()
                    .color(color(R.color.divider))
                    .size(dip(1))
                    .rightMargin(dip(16))
                    .leftMargin(dip(16))
                    .build()
            )
            // pageSize and onPageEnd are properties of the list view, and its end-of-page event is
            // forwarded to the presenter.
            pageSize = 5
            onPageEnd = { presenter.onPageEnd() }
            // Row taps go to the presenter instead of opening the sheet directly.
            adapter = PromotionsAdapter { promotion ->
                presenter.selectPromotion(promotion)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no view references after its view is
        // destroyed.
        _binding = null
    }
}
