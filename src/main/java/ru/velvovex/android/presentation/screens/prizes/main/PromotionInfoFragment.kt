/*
 * Shows a promotion screen with its title, an optional description, either a points panel or a
 * sign-up panel, and a two-column prize grid. The fragment is the passive view of a Moxy presenter
 * built from Kodein dependencies and the title argument. Taps are forwarded to the presenter,
 * which calls the view methods back to render data or to open dialogs and bottom sheets. The view
 * binding exists only between onViewCreated and onDestroyView, so every view method that touches
 * it must run inside that window.
 */
package ru.velvovex.android.presentation.screens.prizes.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentPromotionBinding
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.model.prizes.RevenueInfo
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.CustomRoutingDialogFragment
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.drawable
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.russianRoubleSymbol
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.prizes.PrizesAdapter
import ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.PrizeQrCodeBottomSheetFragment
import ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.PromoRulesBottomSheetFragment
import ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.point_history.PointsChargeHistoryBottomSheetFragment

class PromotionInfoFragment : RefreshableFragment(), PromotionInfoView {
    companion object {
        private const val ARG_TITLE = "arg_title"
        /**
         * Stores the nullable title in the fragment arguments, where the title delegate reads it
         * back, so the value survives when the framework recreates the fragment.
         */
        fun create(
            title: String?
        ): PromotionInfoFragment {
            val fragment = PromotionInfoFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
            }

            return fragment
        }
    }

    /**
     * Each instance() call is resolved by Kodein from the matching constructor parameter type. The
     * title comes from the arguments, so the presenter depends on create having set them.
     */
    override val presenter: PromotionInfoPresenter by moxyPresenter {
        with(kodein.direct) {
            PromotionInfoPresenter(
                title,
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_promotion
    override val screenName: String get() = getString(R.string.promotion_title_short)

    private val title: String? by argument(ARG_TITLE)

    private var _binding: FragmentPromotionBinding? = null
    /**
     * Throws a NullPointerException if it is read before onViewCreated or after onDestroyView has
     * cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the promotionRoot view found inside the inflated layout, not to the view passed
        // in.
        _binding = FragmentPromotionBinding.bind(view.findViewById(R.id.promotionRoot))

        with(binding) {
            promotionToolbar.apply {
                setNavigationOnClickListener { onBackPressed() }
                // The menu action and the description tap lead to the same presenter call, which
                // later supplies the rules text to openPromotionRulesScreen.
                initPromotionMenu { presenter.openPromotionRulesScreen() }
            }

            promotionDescription.setOnDebouncedClickListener { presenter.openPromotionRulesScreen() }

            with(rvPrizes) {
                // Uses two columns, and the horizontal and vertical decorations below draw the
                // lines between columns and between rows.
                layoutManager = GridLayoutManager(context, 2)
                adapter = PrizesAdapter(
                    onItemPressed = {
                        presenter.openPrizeScreen(it)
                    },
                    onQrPressed = {
                        presenter.openQrCodeScreen(it)
                    }
                )
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.HORIZONTAL
                    ).apply {
                        // If the drawable resolves to null, the decoration keeps its default
                        // divider.
                        drawable(R.drawable.bg_divider)?.let {
                            setDrawable(it)
                        }
                    }
                )
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        drawable(R.drawable.bg_divider)?.let {
                            setDrawable(it)
                        }
                    }
                )
            }

            pointsInfoLayout.tvPointsChargeHistory.setOnDebouncedClickListener {
                presenter.openChargeHistoryScreen()
            }

            pointInfoUnauthLayout.btnRegister.setOnDebouncedClickListener { presenter.openRegisterScreen() }

            // Switches the host to the categories tab. If the activity is not an AppActivity, the
            // tap does nothing.
            pointsInfoLayout.kariPointsOpenCatalog.setOnDebouncedClickListener {
                (activity as? AppActivity)?.also { activity ->
                    activity.setSelectedBottomBarItem(
                        itemId = R.id.bottomBarCategories,
                        withCallNavListener = true
                    )
                }
            }
        }
    }

    override fun displayDescriptionAndRules(descriptionAndRules: Promotion.DescriptionAndRules) {
        // Only the presence of a description decides visibility here, and the rules part is not
        // read.
        binding.promotionDescription.isVisible = descriptionAndRules.description != null
    }

    override fun openLoginScreen() {
        // Opens the phone authorization flow in its own dialog with its own routing, shown without
        // a tag.
        CustomRoutingDialogFragment().apply {
            setRoot(Screens.PhoneAuthorization())

            show(childFragmentManager, null)
        }
    }

    override fun openRegisterScreen() {
        // Opens the same phone authorization dialog as openLoginScreen.
        CustomRoutingDialogFragment().apply {
            setRoot(Screens.PhoneAuthorization())

            show(childFragmentManager, null)
        }
    }

    override fun showTitle(title: String) {
        binding.promotionToolbar.title = getString(R.string.promotion_title, title)
    }

    override fun showUserUnauthorized() {
        // Shows exactly one of the two panels. showPointsData reverses both flags.
        binding.pointsInfoLayout.layoutPointsInfo.isVisible = false
        binding.pointInfoUnauthLayout.root.isVisible = true
    }

    override fun showPointsData(
        balance: Int,
        pointsOnHold: Int,
        revenueInfo: RevenueInfo
    ) {
        binding.pointsInfoLayout.layoutPointsInfo.isVisible = true
        binding.pointInfoUnauthLayout.root.isVisible = false

        // The catalog shortcut appears only for a balance of zero or less. For example, a balance
        // of 0 shows it and a balance of 3 hides it.
        binding.pointsInfoLayout.kariPointsOpenCatalog.isVisible = balance <= 0
        // The press_start font is applied only while a context is available. Without one, the
        // current typeface stays.
        context?.let { context ->
            val font = ResourcesCompat.getFont(context, R.font.press_start)
            binding.pointsInfoLayout.tvPointsCount.typeface = font
        }
        binding.pointsInfoLayout.tvPointsCount.text = getString(
            R.string.you_have,
            context?.quantityString(R.plurals.promotion_points_have, balance)
        )
        // Fills the template with the price followed by the rouble symbol and a plural form picked
        // by the point count. For example, accountedPrice 100 and assessedPoints 1 give "100" plus
        // the symbol and the singular form.
        binding.pointsInfoLayout.tvPointsChargeRate.text = binding.pointsInfoLayout.tvPointsChargeRate.string(
            R.string.promotion_earn_points_description,
            "${revenueInfo.accountedPrice} ${russianRoubleSymbol}",
            binding.pointsInfoLayout.tvPointsChargeRate.quantityString(
                R.plurals.promotion_points_present,
                revenueInfo.assessedPoints
            )
        )
        with(binding.pointsInfoLayout.tvPointsChargeHistory) {
            // The top margin is 15 dp when the balance is positive and the catalog shortcut is
            // hidden, and 25 dp otherwise. It changes only when the parameters support margins.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = dip(if (balance > 0) 15 else 25)
            }
        }
    }

    /**
     * The cast relies on the PrizesAdapter installed in onViewCreated, and submitList hands the
     * new list to that adapter.
     */
    override fun showPrizesData(
        prizes: List<SmallPrize>
    ) {
        (binding.rvPrizes.adapter as PrizesAdapter).submitList(prizes)
        // An empty list shows the noPrises placeholder in place of the grid.
        binding.noPrises.isVisible = prizes.isEmpty()
        binding.rvPrizes.isVisible = prizes.isNotEmpty()
    }

    override fun openQrCodeScreen(qrCode: PrizeQrCode) {
        // Only the QR code value is passed to the bottom sheet.
        PrizeQrCodeBottomSheetFragment
            .create(qrCode.value)
            .show(childFragmentManager, "PrizeQrCodeBSF")
    }

    override fun openPromotionRulesScreen(rules: String) {
        PromoRulesBottomSheetFragment
            .create(rules)
            .show(childFragmentManager, "PromoRulesBSF")
    }

    override fun openChargeHistoryScreen(revenueInfo: RevenueInfo) {
        PointsChargeHistoryBottomSheetFragment
            .create(revenueInfo)
            .show(childFragmentManager, "PointsChargeHistoryBSF")
    }

    override fun openPromotionResultsScreen(promotionId: String) {
        router.navigateTo(Screens.PromotionResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding, because the fragment can outlive its view, for example on the back
        // stack.
        _binding = null
    }
}
