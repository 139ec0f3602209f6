/*
 * Hosts an alternative category screen: it takes a category id and an optional banner logo from
 * its arguments, hands them to a Moxy presenter built with injected dependencies, and acts as that
 * presenter's view. View binding exists only between onViewCreated and onDestroyView.
 * Add-to-basket and favourite requests from child components reach this fragment through the
 * parent interfaces and are passed on to catalogBasketDelegate or the presenter. Sheet results
 * come back through onActivityResult and finish the basket flow there.
 */
package ru.velvovex.android.presentation.screens.alternative_category

import android.content.Intent
import android.os.Bundle
import android.view.View

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentAlternativeCategoryBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for.YouMayHaveBeenLookingForComponent

/**
 * Implementing both Parent interfaces lets the embedded components call back into this fragment
 * for favourite toggles and add-to-basket presses.
 */
class AlternativeCategoryFragment : RefreshableFragment(), AlternativeCategoryView,
    YouMayHaveBeenLookingForComponent.Parent, AddToBasketBloc.Parent {

    companion object {
        private const val ARG_ID = "arg_id"
        private const val ARG_LOGO = "arg_logo"
        private const val DEEPLINK_KARI_PROMOTION =
            "kari://pages/showPagesList/?type=promotion"
        /**
         * The arguments bundle is filled only here; a null bannerLogo is stored as is and reaches
         * the presenter as null.
         */
        fun create(alternativeCategoryId: String, bannerLogo: String?): AlternativeCategoryFragment =
            AlternativeCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, alternativeCategoryId)
                    putString(ARG_LOGO, bannerLogo)
                }
            }
    }

    private var _binding: FragmentAlternativeCategoryBinding? = null
    /**
     * Throws a NullPointerException if used before onViewCreated or after onDestroyView, so
     * callbacks outside that window must not touch binding.
     */
    private val binding get() = _binding!!

    private val alternativeCategoryId: String by argument(ARG_ID)
    private val alternativeCategoryLogo : String? by argument(ARG_LOGO)

    /**
     * The id and logo come from the arguments; each instance() call is resolved by Kodein from the
     * type of the matching constructor parameter.
     */
    override val presenter: AlternativeCategoryPresenter by moxyPresenter {
        with(kodein.direct) {
            AlternativeCategoryPresenter(
                alternativeCategoryId,
                alternativeCategoryLogo,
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

    override val layoutResId = R.layout.fragment_alternative_category
    override val analyticName: String = Screens.AlternativeCategoryScreen.reportName
    override val listName: String = analyticName

    /**
     * Built again on every read, with the category id placed into the formatted string resource.
     */
    override val screenName: String get() = getString(R.string.report_error_alternative_category_screen_name, alternativeCategoryId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds from the rootAlternative child rather than from the fragment's root view.
        _binding = FragmentAlternativeCategoryBinding.bind(view.findViewById(R.id.rootAlternative))

        with(binding) {
            pageDetailAppbar.setNavigationOnClickListener { onBackPressed() }
            // The delegate is set up with this fragment before any add-to-basket call is forwarded
            // to it.
            catalogBasketDelegate.initMvp(this@AlternativeCategoryFragment)

            view.findViewById<View>(R.id.goOver).setOnDebouncedClickListener {
                (activity as AppActivity).launchDeepLink(DEEPLINK_KARI_PROMOTION)
            }
        }
    }

    private fun titleNameEdit(title: String) {
        // The safe call makes this a no-op when the fragment has no view.
        view?.findViewById<DefaultToolbar>(R.id.pageDetailAppbar)?.apply {
            setTitle(title)
        }
    }

    override fun displayCategoryNotFound() {
        titleNameEdit("Каталог")
        // The banner is hidden and the 404 block is shown instead of the category content.
        with(binding) {
            alternativeCategoryBanner.hide()
            pageDetail404.root.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so view references are not kept after the view is destroyed.
        _binding = null
    }

    override fun onFavoriteToggled(product: ProductSmall) = presenter.onToggleProductInFavs(product)

    override fun onAddToBasketPressed(product: ProductSmall) = with(binding) {
        catalogBasketDelegate.onAddToBasketPressed(product)
    }

    @Deprecated("Конструкция устарела")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A size was picked in the add-to-basket sheet
        if (resultCode == 100) {
            // If no product and size can be read from the intent, nothing is added; otherwise the
            // pair is destructured and confirmed through the delegate.
            AddToBasketBottomSheet.getSize(data)?.let { (product, size) ->
                with(binding) {
                    catalogBasketDelegate.onAddToBasketConfirmed(product, size)
                }
            }
        }
        // Switch to the basket tab
        if (resultCode == 101) {
            (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
        }
    }
}
