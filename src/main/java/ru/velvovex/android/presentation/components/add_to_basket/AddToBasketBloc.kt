/*
 * Embeds an add-to-basket flow in a host screen: button presses go to AddToBasketBlocPresenter
 * with the parent's analytic and list names, and the presenter calls back through
 * AddToBasketBlocView. Those callbacks open a size bottom sheet, close it and report the result to
 * optional callbacks. The sheet is found again by ADD_TO_BASKET_TAG in the parent's child fragment
 * manager. initMvp must run before any press or presenter callback, because parent is lateinit.
 */
package ru.velvovex.android.presentation.components.add_to_basket

import android.content.Context
import android.util.AttributeSet

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.catalog.GetRecommendsSizeUseCase
import ru.velvovex.android.presentation.common.base.AnalyticScreen
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.FirebaseAnalyticsListScreen
import ru.velvovex.android.presentation.components.MvpComponent
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet

class AddToBasketBloc @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): MvpComponent<AddToBasketBloc>(context, attrs, defStyleAttr), AddToBasketBlocView {

    interface Parent : MvpComponent.Parent, AnalyticScreen, FirebaseAnalyticsListScreen

    companion object {
        const val ADD_TO_BASKET_TAG = "add_to_basket_tag"
    }

    private val analyticService: AnalyticService by instance()

    @InjectPresenter
    lateinit var presenter: AddToBasketBlocPresenter


    /**
     * Called only with a non-null product; if left null, the result is simply dropped.
     */
    var onProductAdded: ((ProductSmall) -> Unit)? = null
    var onProductNotAdded: ((ProductSmall) -> Unit)? = null

    private lateinit var parent: Parent

    /**
     * Passed to the bottom sheet when it opens, so it must be set before openAddToBasketDialog
     * runs to take effect.
     */
    private var preselectSize: String? = null

    @ProvidePresenter
    fun providePresenter(): AddToBasketBlocPresenter{
        // Resolves all six presenter dependencies from the component's Kodein container at
        // creation time.
        return kodein.direct.run {
            AddToBasketBlocPresenter(
                instance<InMemoryBasketHolder>(),
                instance<AnalyticService>(),
                instance<QueueAddToBasketUseCase>(),
                instance<GetRecommendsSizeUseCase>(),
                instance<ErrorHandler>(),
                instance<UseCaseExecutorsFactoryProvider>()
            )
        }
    }

    /**
     * Attaches this view's presenter to the parent's MVP delegate and stores parent, which later
     * calls need for fragments and analytics names.
     */
    fun initMvp(
        parent: Parent,
        onProductAdded: ((ProductSmall) -> Unit)? = null,
        onProductNotAdded: ((ProductSmall) -> Unit)? = null
    ){
        this.initMvp(parent.getMvpDelegate())
        this.parent = parent
        this.onProductAdded = onProductAdded
        this.onProductNotAdded = onProductNotAdded
    }

    fun setPreselectSize(preselectSize: String?){
        this.preselectSize = preselectSize
    }

    /**
     * The shared tag lets showDialogLoading and hideDialogLoading locate this same sheet later.
     */
    override fun openAddToBasketDialog(product: ProductSmall) {
        AddToBasketBottomSheet.create(
            product,
            preselectSize,
            analyticService
        ).show(parent.getChildFragmentManager(), ADD_TO_BASKET_TAG)
    }

    override fun productAdded(product: ProductSmall?) {
        product?.let { onProductAdded?.invoke(it) }
    }

    override fun productNotAdded(product: ProductSmall?) {
        product?.let { onProductNotAdded?.invoke(it) }
    }

    override fun showDialogLoading() {
        // If no fragment has the tag, or it is another type, the safe cast gives null and nothing
        // happens.
        val dialogFragment = parent.getChildFragmentManager().findFragmentByTag(ADD_TO_BASKET_TAG)
        (dialogFragment as? AddToBasketBottomSheet)?.showLoading()
    }

    /**
     * Ends loading by dismissing the whole sheet, not only its spinner.
     */
    override fun hideDialogLoading() {
        val dialogFragment = parent.getChildFragmentManager().findFragmentByTag(ADD_TO_BASKET_TAG)
        (dialogFragment as? AddToBasketBottomSheet)?.dismiss()
    }

    fun onAddToBasketPressed(product: ProductSmall){
        // Analytic and list names are read from parent at press time, not cached.
        presenter.onAddToBasketPressed(product, parent.analyticName, parent.listName)
    }

    fun onAddToBasketConfirmed(product: ProductSmall, size: GenericSize){
        presenter.onAddToBasketConfirmedFromDialog(product, size)
    }

}
