/*
 * A custom view that shows the basket as a button with up to three stacked product previews and a
 * total item count, fed by BasketComponentPresenter through showProducts. Each list it receives
 * picks a stage equal to the number of products. goToStage loads the last few previews, sets card
 * elevations and animates a constraint change to the matching layout. Showing and hiding slide the
 * view along the Y axis with spring animations, and each change is reported to an optional
 * listener. The init block must inflate the layout and set bind before any stage change touches
 * the views.
 */
package ru.velvovex.android.presentation.components.basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.transition.TransitionManager
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.kodein.di.android.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.BasketBtnBinding
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.components.MvpComponent

class BasketComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MvpComponent<BasketComponent>(context, attrs, defStyleAttr), BasketComponentView {

    /**
     * The DI container is taken from the context, and providePresenter resolves its dependencies
     * from it.
     */
    override val kodein by kodein()

    /**
     * Resolves the three constructor arguments by type from the container, in constructor order:
     * use case, error handler, executor factory provider.
     */
    @ProvidePresenter
    fun providePresenter(): BasketComponentPresenter = with(kodein.direct) {
        BasketComponentPresenter(
                instance(),
                instance(),
                instance()
        )
    }

    /**
     * Assigned by the presenters binder with the instance that providePresenter builds.
     */
    @InjectPresenter
    lateinit var presenter: BasketComponentPresenter

    interface OnVisibilityChangedListener {
        fun change(isVisible: Boolean)
    }

    /**
     * Dropping the listener on detach stops the view from holding, or calling, an outside object
     * after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        onVisibilityChangedListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Zero means no products have been shown yet, and showComponent refuses to appear until a
     * stage of at least 1 is set.
     */
    private var currentStage = 0
    var onVisibilityChangedListener: OnVisibilityChangedListener? = null
    /**
     * Only gates the automatic show inside goToStage; showComponent can still be called directly
     * whatever this holds.
     */
    var canBeVisible = false
    private val springAnimationShow = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0F)
    /**
     * Slides the view 60dp down from its resting place and makes it INVISIBLE when the spring
     * ends, so a hidden button takes no touches.
     */
    private val springAnimationHide =
            SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, context.dip(60).toFloat())
                    .also {
                        it.addEndListener { _, _, _, _ ->
                            visibility = View.INVISIBLE
                        }
                    }
    /**
     * Elevation step in pixels: with three cards the first gets 10, the second 5 and the third 0,
     * so earlier cards sit above later ones.
     */
    private val productCardViewShadow = 5f
    val bind: BasketBtnBinding

    override fun initMvp(parentDelegate: MvpDelegate<*>) {
        super.initMvp(parentDelegate)
    }

    /**
     * For 5 products the stage is 5, and takeLast(3) yields the last three items at indexes 0..2.
     * The first image slot therefore gets the third-from-last product. The cap of 3 keeps the
     * index from reaching the throwing branch.
     */
    private fun goToStage(stageNumber: Int, products: List<BasketItem>) {
        currentStage = stageNumber
        if (canBeVisible) showComponent()
        products.takeLast(if (stageNumber >= 3) 3 else stageNumber)
            .forEachIndexed { index, product ->
                when (index) {
                    0 -> bind.ivBasketButtonFirstProduct.ivProduct
                    1 -> bind.ivBasketButtonSecondProduct.ivProduct
                    2 -> bind.ivBasketButtonThirdProduct.ivProduct
                    else -> throw IllegalArgumentException("Cannot be more 3 elements")
                }.loadWithLightPlaceholder(product.preview)
            }

        when {
            stageNumber == 1 -> {
                changeStateTo(R.layout.basket_btn)
            }
            stageNumber == 2 -> {
                bind.ivBasketButtonFirstProduct.root.cardElevation = productCardViewShadow
                bind.ivBasketButtonSecondProduct.root.cardElevation = 0f
                changeStateTo(R.layout.basket_btn_two_products)
            }
            // Any stage above 3 reuses the three-product layout, since only three slots exist.
            stageNumber >= 3 -> {
                bind.ivBasketButtonFirstProduct.root.cardElevation = productCardViewShadow * 2
                bind.ivBasketButtonSecondProduct.root.cardElevation = productCardViewShadow
                bind.ivBasketButtonThirdProduct.root.cardElevation = 0f
                changeStateTo(R.layout.basket_btn_three_products)
            }
        }
    }

    init {
        // Attaches the inflated layout to this view, so the binding can bind to this view itself.
        LayoutInflater.from(context).inflate(R.layout.basket_btn, this, true)
        bind = BasketBtnBinding.bind(this)
    }

    /**
     * An empty list hides the button; otherwise the product count becomes the stage.
     */
    override fun showProducts(products: List<BasketItem>, totalCount: Int) =
        if (products.isEmpty()) hideComponent()
        else {
            goToStage(products.size, products)
            showCount(totalCount)
        }

    fun showComponent() {
        if (currentStage < 1) return
        visibility = View.VISIBLE
        springAnimationShow.start()
        // Always reports true here, because visibility was just set to VISIBLE.
        onVisibilityChangedListener?.change(visibility == View.VISIBLE)
    }

    fun hideComponent() {
        springAnimationHide.start()
        // Reports the component as hidden as soon as the hide animation starts.
        onVisibilityChangedListener?.change(false)
    }

    private fun showCount(count: Int) {
        bind.tvBasketButtonTotalCount.text =
                context.getString(R.string.label_count_items_basket, count)
    }

    /**
     * Copies the constraints from a layout resource onto the existing root. beginDelayedTransition
     * must come before applyTo so that the constraint change is animated rather than applied
     * instantly.
     */
    private fun changeStateTo(layoutRes: Int) = ConstraintSet().run {
        clone(context, layoutRes)
        TransitionManager.beginDelayedTransition(bind.rootBasket)
        applyTo(bind.rootBasket)
    }

    /**
     * Asks the presenter to load the basket again; the new data arrives through showProducts.
     */
    fun refresh() = presenter.refresh()
}
