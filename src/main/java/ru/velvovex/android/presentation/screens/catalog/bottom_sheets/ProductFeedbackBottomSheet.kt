/*
 * Shows a bottom sheet where the user rates products, one per page of a ViewPager2, with a dot
 * indicator kept in step. Products come from the constructor, or the presenter loads them and
 * returns them through showProductForFeedback. Tapping a star rating runs a timer600MSec block
 * that dismisses the sheet and routes to Screens.NewReview for the product on the current page.
 * The secondary button either asks the presenter to delete the current product from the review
 * questions or just dismisses. The presenter drives progress and closing through the view methods.
 */
package ru.velvovex.android.presentation.screens.catalog.bottom_sheets

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.data.storage.pref.repos.FeedbackRequestRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.catalog.GetGoodsForReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.DeleteQuestionForReviewUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.rate.RateStars

/**
 * The router lives in the constructor, so a sheet recreated by the system has none; it then closes
 * itself instead of offering a rating that could open nothing.
 */
class ProductFeedbackBottomSheet(
    var products: List<ProductReviewInfo>?,
    val router: IRouter?,
    val isNeedToRemoveProductFromFeedbackList: Boolean =  false,
) : WrapContentBottomSheetDialogFragment(), ProductFeedbackBottomSheetView {
    /**
     * Used when the system recreates the fragment: products and router are null and the flag is
     * false, so onCreate dismisses the sheet.
     */
    constructor() : this(null, null)

    /**
     * Each dependency is resolved from the Kodein container through direct. The presenter answers
     * through the view methods below.
     */
    val presenter by moxyPresenter {
        with(direct) {
            ProductFeedbackBottomSheetPresenter(
                instance<DeleteQuestionForReviewUseCase>(),
                instance<GetGoodsForReviewUseCase>(),
                instance<FeedbackRequestRepo>(),
                instance<ErrorHandler>(),
                instance<UseCaseExecutorsFactoryProvider>(),
            )
        }
    }

    override val layoutResId: Int = R.layout.bottomsheet_product_feedback_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The allowing-state-loss variant keeps the dismissal from throwing if state has already
        // been saved.
        if (router == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty list makes the presenter load products. Binding then happens later, in
        // showProductForFeedback.
        if (products.isNullOrEmpty()) {
            presenter.getActualGoodsForReview()
        } else {
            showReviewRequest()
        }
        view.findViewById<ViewPager2>(R.id.viewSlider).apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The indicator is looked up again on every page change, so it follows swipes as
                // well as the initial page.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    view.findViewById<ScrollingPagerIndicator>(R.id.indicatorProducts)
                        .run { setCurrentPosition(position) }
                }
            })
        }
        setupButtonIDontWantToLeave(view)
    }

    private fun setupButtonIDontWantToLeave(
        view: View
    ) {
        view.findViewById<AppCompatTextView>(R.id.iDontWantToLeave).apply {
            // The flag picks both this label and what a tap does below, so the two always match.
            text = if (isNeedToRemoveProductFromFeedbackList) {
                getString(R.string.i_dont_want_to_leave)
            } else {
                getString(R.string.remind_later)
            }
        }
        view.findViewById<View>(R.id.iDontWantToLeave).apply {
            setOnDebouncedClickListener {
                if (isNeedToRemoveProductFromFeedbackList) {
                    // Drop the currently shown product from the review questions
                    val position = view.findViewById<ViewPager2>(R.id.viewSlider)?.currentItem
                    // The pager's current item is used as the index into products, which holds the
                    // same list in the same order as the adapter.
                    position?.let {
                        products?.get(position)?.let { presenter.deleteReviewFromUserQuestions(it.articul) }
                    }
                } else {
                    dismiss()
                }
            }
        }
    }

    private fun showReviewRequest() {
        // The product is read from whichever page is current when the timer block runs, not when
        // the star was tapped. It is sent with the star count, its delivery type and true.
        view?.findViewById<RateStars>(R.id.toRateProduct)?.bind { stars ->
            timer600MSec {
                dismiss()
                view?.findViewById<ViewPager2>(R.id.viewSlider)?.currentItem?.let {
                    products?.get(it)
                        ?.let { product ->
                            router?.navigateTo(
                                Screens.NewReview(
                                    product.articul,
                                    stars,
                                    product.deliveryType,
                                    true
                                )
                            )
                        }
                }
            }
        }
        view?.findViewById<ScrollingPagerIndicator>(R.id.indicatorProducts)?.apply {
            // Falls back to 0 dots when products is null.
            setDotCount(products?.size ?: 0)
        }
        view?.findViewById<ViewPager2>(R.id.viewSlider)?.apply {
            // A fresh adapter is set on every call, so a reloaded list fully replaces the old
            // pages.
            adapter = ProductRateInfoAdapter()
            (adapter as ProductRateInfoAdapter).submitList(products)
        }
    }

    override fun closeBottomSheet() {
        dismiss()
    }

    override fun showProductForFeedback(products: List<ProductReviewInfo>) {
        // Stored so that later page-index lookups in the click handlers use the loaded list.
        this.products = products
        showReviewRequest()
    }

    override fun dismissBottomSheet() {
        // Unlike closeBottomSheet, which dismisses at once, this defers the dismissal to the
        // timer600MSec block.
        timer600MSec {
            dismiss()
        }
    }

    override fun showProgress() {
        // If the view is already gone, the safe calls make this and hideProgress do nothing.
        view?.findViewById<LinearLayoutCompat>(R.id.progress)?.show()
    }

    override fun hideProgress() {
        view?.findViewById<LinearLayoutCompat>(R.id.progress)?.hide()
    }

    companion object {
        private const val TAG = "ProductFeedbackBottomSheet"

        fun getTAG() = TAG
    }
}
