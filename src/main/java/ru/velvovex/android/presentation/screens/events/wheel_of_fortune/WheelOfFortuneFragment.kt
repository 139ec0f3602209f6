/*
 * Runs a wheel-of-fortune promotion screen: it spins a wheel, reveals the promo code that was won
 * with its category, and lists recommended products that can be put in the basket. The Moxy
 * presenter does the loading. onViewCreated starts it with getActionInfo, and the presenter
 * answers through the view callbacks below: a fresh spin, a restored earlier result,
 * recommendations, progress and errors. Basket actions from the product list go through the
 * AddToBasketBloc view in the layout, whose bottom-sheet results return through onActivityResult.
 * Every callback reads the binding that onCreateView sets.
 */
package ru.velvovex.android.presentation.screens.events.wheel_of_fortune

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import org.kodein.di.direct
import org.kodein.di.generic.instance

import moxy.ktx.moxyPresenter

import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.FragmentWheelOfFortuneBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.WheelOfFortuneInfo
import ru.velvovex.android.presentation.common.base.AnalyticScreen
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.copyToClipboard
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.SimpleLayoutBottomSheet

class WheelOfFortuneFragment : BaseFragment(), WheelOfFortuneView, AnalyticScreen,
    AddToBasketBloc.Parent {
    override val analyticName = "empty_search"
    private val analyticService: AnalyticService by instance()

    /**
     * Moxy creates the presenter and keeps it across configuration changes. Its ten dependencies
     * come from Kodein by position, so their order must match the constructor.
     */
    private val presenter: WheelOfFortunePresenter by moxyPresenter {
        kodein.direct.run {
            WheelOfFortunePresenter(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
        }
    }
    override val layoutResId = R.layout.fragment_wheel_of_fortune

    override val listName get() = getString(R.string.wheel_of_fortune)

    private var _binding: FragmentWheelOfFortuneBinding? = null
    /**
     * This throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is built only when recommendations first arrive. Its add-to-basket callback
     * looks up the bloc at click time, so it acts on the current view and does nothing if there is
     * no view.
     */
    private val listAdapter by lazy {
        CatalogAdapter(
            recommendationCode = null,
            onItemPressed = { presenter.onProductPressed(it) },
            onToggleFavPressed = { presenter.onToggleProductInFavs(it) },
            onAddToBasketPressed = {
                view?.findViewById<AddToBasketBloc>(R.id.productsBasketDelegate)?.onAddToBasketPressed(it)
            },
            analyticService = analyticService,
            screenName = AnalyticService.ScreenName.WHEEL_OF_FORTUNE_FRAGMENT.alias
        )
    }

    @Deprecated("\u041a\u043e\u043d\u0441\u0442\u0440\u0443\u043a\u0446\u0438\u044f \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // a size was picked in the add-to-basket sheet
        if (resultCode == 100) {
            // getSize can return null, and then nothing is added. Otherwise the pair goes to the
            // bloc as (first, second) to confirm the addition.
            val size = AddToBasketBottomSheet.getSize(data)
            if (size != null) {
                view?.findViewById<AddToBasketBloc>(R.id.productsBasketDelegate)
                    ?.onAddToBasketConfirmed(size.first, size.second)
            }
        }
        // the user chose to open the basket
        if (resultCode == 101) {
            (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWheelOfFortuneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These steps rely on binding, which onCreateView has already set.
        setupAppBar()
        setupBanner()
        binding.moreInformation.setOnDebouncedClickListener {
            presenter.showPromotionInformation()
        }
        // Loading starts here, and the results come back through showWheelOfFortuneInfo or
        // restoreWheelOfFortuneInfo.
        presenter.getActionInfo()
        // This registers this fragment as the bloc's Parent before any basket action can reach it.
        view.findViewById<AddToBasketBloc>(R.id.productsBasketDelegate)?.initMvp(this)
        view.findViewById<LinearLayoutCompat>(R.id.shareDiscount)?.setOnDebouncedClickListener {
            presenter.toShareLinkForWheelOfFortune()
        }

        // After each successful addition, the presenter refreshes the recommendations so the list
        // reflects the basket.
        view.findViewById<AddToBasketBloc>(R.id.productsBasketDelegate)?.onProductAdded = {
            presenter.updateRecommendationProducts(it)
        }
    }

    private fun setupBanner() {
        // The banner is a fixed remote image, and tapping it is passed to the presenter.
        binding.bannerForPresent.loadWithLargePlaceholder("https://cdn.store.example/www/wheel_banner.png")
        binding.bannerForPresent.setOnDebouncedClickListener {
            presenter.openBanner()
        }
    }

    private fun setupAppBar() {
        binding.appbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * This is used for a spin that has not been seen yet. The onCompleted callback runs once the
     * wheel stops. It saves the state so a later visit can restore instead of spin, reveals the
     * discount, and after 500 ms scrolls for 900 ms to the top of the winner block. If that block
     * is missing, it scrolls to 0.
     */
    override fun showWheelOfFortuneInfo(info: WheelOfFortuneInfo) {
        val wheelOfFortuneWheel = binding.wheelOfFortune
        wheelOfFortuneWheel.setup(
            info.fortuneWheelSectionId,
            wheelUrl = info.fortuneWheelImageURL,
            onCompleted = {
                presenter.saveWheelOfFortuneWheelState(info)
                val discontLayout = view?.findViewById<LinearLayoutCompat>(R.id.youWinnerLayout)
                if (discontLayout != null) {
                    showDiscountInfo(info)
                }
                timerXMSec(500) {
                    // discontLayout.top is read when the timer fires, after showDiscountInfo has
                    // made the block visible.
                    binding.mainScrollView.smoothScrollTo(
                        0,
                        discontLayout?.top ?: 0,
                        900
                    )
                }
            }
        )
    }

    /**
     * The winner block is filled only if youWinnerLayout exists in the layout. The recommendation
     * container is shown in either case.
     */
    private fun showDiscountInfo(info: WheelOfFortuneInfo) {
        view?.findViewById<LinearLayoutCompat>(R.id.youWinnerLayout)?.let {
            it.show()
            binding.additionInfo.show()
            view?.findViewById<AppCompatTextView>(R.id.discountName)?.text = info.promoCode
            view?.findViewById<LinearLayoutCompat>(R.id.promocodeLayout)?.setOnDebouncedClickListener {
                // Tapping the promo code shows a confirmation and copies the code to the
                // clipboard.
                notifications.showPlain(it.getString(ru.velvovex.android.R.string.promocode_copied))
                it.context?.copyToClipboard(info.promoCode)
            }
            // The full-catalog button opens the category deep link that came with the same info.
            view?.findViewById<AppCompatTextView>(R.id.discontInformation)?.text = info.description
            view?.findViewById<MaterialButton>(R.id.toSeeFullCatalog)?.setOnDebouncedClickListener {
                (activity as AppActivity).launchDeepLink(info.categoryDL)
            }
            view?.findViewById<AppCompatTextView>(R.id.productTitle)?.text = info.categoryName
        }

        view?.findViewById<LinearLayoutCompat>(R.id.recommendationLayout)?.show()
    }

    override fun showProgress() {
        binding.progressLayout.show()
    }

    override fun hideProgress() {
        binding.progressLayout.hide()
    }

    /**
     * Any failure to load the promotion closes the screen.
     */
    override fun errorGettingActionInfo() {
        router.exit()
    }

    /**
     * This is used when a result was saved earlier. The discount shows at once, and the wheel is
     * set to the saved section with no onCompleted, so nothing is saved or scrolled again.
     */
    override fun restoreWheelOfFortuneInfo(info: WheelOfFortuneInfo) {
        showDiscountInfo(info)
        val wheelOfFortuneWheel = binding.wheelOfFortune
        wheelOfFortuneWheel.setup(
            currentPosition = info.fortuneWheelSectionId,
            wheelUrl = info.fortuneWheelImageURL
        )
    }

    /**
     * This runs only when the recommendation RecyclerView exists. An empty list hides the title,
     * the list and their container.
     */
    override fun putRecommendationProducts(products: List<ProductSmall>) {

        val recommendationProducts = view?.findViewById<RecyclerView>(R.id.recommendationProducts)

        if (recommendationProducts != null) {
            val productTitle = view?.findViewById<AppCompatTextView>(R.id.productTitle)
            val recommendationProductsView =
                view?.findViewById<RecyclerView>(R.id.recommendationProducts)
            val recommendationLayout =
                view?.findViewById<LinearLayoutCompat>(R.id.recommendationLayout)
            if (products.isEmpty()) {
                productTitle?.hide()
                recommendationProductsView?.hide()
                recommendationLayout?.hide()
            } else {
                // The offset decoration is added only when the title is not yet visible. For
                // example, the first non-empty list with a hidden title shows the title and the
                // list and adds a right offset of 10 dp. A later list, with the title now visible,
                // adds no second offset.
                if (productTitle != null && productTitle.visibility != View.VISIBLE) {
                    productTitle.show()
                    recommendationProductsView?.show()
                    recommendationProducts.addItemDecoration(
                        OffsetDecoration.Builder()
                            .right(recommendationProducts.dip(10))
                            .build()
                    )
                }
            }
            // The adapter is set and the list submitted on every call, so an empty list also
            // clears the shown items.
            recommendationProducts.adapter = listAdapter
            (recommendationProducts.adapter as CatalogAdapter).submitList(products)
        }
    }

    /**
     * The position is the index of the item in the list that was last submitted.
     */
    override fun updateRecommendationProduct(position: Int) {
        view?.findViewById<RecyclerView>(R.id.recommendationProducts)?.adapter?.notifyItemChanged(position)
    }

    /**
     * This shares the link as plain text through the system chooser, which has no title.
     */
    override fun shareLinkForDiscount(link: String) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }.also {
            startActivity(Intent.createChooser(it, null))
        }
    }

    override fun showPromotionInfo(info: String) {
        // The sheet inflates its own layout, and the callback fills in the promotion description.
        SimpleLayoutBottomSheet(R.layout.fragment_about_wheel_of_fortune) {
            it.findViewById<AppCompatTextView>(R.id.descriptionOfAction).text = info
        }.show(parentFragmentManager, "SimpleLayoutBottomSheet")
    }

    /**
     * The base loading calls share the same progress overlay as showProgress and hideProgress.
     */
    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }
}
