/*
 * Shows a bottom sheet with the user's paged history of points charges, or, when the history is
 * empty, a description of how many points are given for a spent amount, plus a button that opens
 * the catalogue. The fragment reads its RevenueInfo argument, builds the list, and forwards
 * scroll-to-end events to the presenter. The presenter loads pages and pushes each one back
 * through showHistory. The view binding lives only between onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.point_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import org.kodein.di.direct
import org.kodein.di.generic.instance

import moxy.ktx.moxyPresenter

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPromotionPointsHistoryBinding
import ru.velvovex.android.domain.model.prizes.PointRevenue
import ru.velvovex.android.domain.model.prizes.RevenueInfo
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.HorizontalDividerDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.screens.AppActivity

class PointsChargeHistoryBottomSheetFragment : BaseBottomSheetDialogFragment(), PointsChargeHistoryView {

    companion object {
        const val TAG = "PointsChargeHistoryBSF"

        private const val ARG_REVENUE = "arg_revenue"

        /**
         * Stores the RevenueInfo in the fragment arguments under ARG_REVENUE, where the argument
         * delegate reads it back, so it must be a type bundleOf accepts; otherwise bundleOf throws
         * IllegalArgumentException.
         */
        fun create(revenueInfo: RevenueInfo) = PointsChargeHistoryBottomSheetFragment().apply {
            arguments = bundleOf(
                ARG_REVENUE to revenueInfo
            )
        }
    }

    override val layoutResId = R.layout.fragment_promotion_points_history

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPromotionPointsHistoryBinding? = null

    private val revenueInfo by argument<RevenueInfo>(ARG_REVENUE)
    /**
     * The three constructor arguments are resolved from kodein by parameter type: repository,
     * executors factory provider, error handler.
     */
    private val presenter: PointsChargeHistoryPresenter by moxyPresenter {
        kodein.direct.run {
            PointsChargeHistoryPresenter(
                instance(),
                instance(),
                instance(),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPromotionPointsHistoryBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        // Fills the format string with two plural phrases. For example, accountedPrice 100 and
        // assessedPoints 5 pick the plural forms matching 100 and 5.
        binding.pointsHistoryEmptyStateDescription.text = view.string(
            R.string.promotion_points_history_charge_rate,
            view.quantityString(R.plurals.rub_amount, revenueInfo.accountedPrice),
            view.quantityString(R.plurals.promotion_points_history_charge_rate_cost, revenueInfo.assessedPoints)
        )

        // Closes the sheet first, then switches the bottom bar to categories only if the host is
        // an AppActivity; any other host just sees the dismiss.
        binding.startShopping.setOnDebouncedClickListener {
            dismiss()
            (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarCategories, true)
        }
    }

    override fun showHistory(items: List<PointRevenue>) {
        // If the adapter is missing or of another type, nothing is submitted, but the visibility
        // toggles below still run.
        binding.pointsHistory.adapter?.let { it as? PointsHistoryAdapter }?.submitList(items)

        // Exactly one group is visible: the list for a non-empty page, and the empty-state
        // description for an empty one.
        binding.groupPointsHistory.isVisible = items.isNotEmpty()
        binding.groupPointsHistoryEmpty.isVisible = items.isEmpty()
    }

    private fun initRecyclerView() {
        binding.pointsHistory.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(requireContext())

            recycler.addItemDecoration(
                HorizontalDividerDecoration.Builder()
                    .color(recycler.color(R.color.divider))
                    .size(recycler.dip(1))
                    .rightMargin(recycler.dip(16))
                    .leftMargin(recycler.dip(16))
                    .build()
            )

            // Every end-of-list event goes to the presenter, which ignores it while a load is
            // running or after the last page.
            recycler.onPageEnd = {
                presenter.onPageEnd()
            }

            recycler.adapter = PointsHistoryAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
