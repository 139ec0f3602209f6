package ru.velvovex.android.presentation.delegates

import androidx.fragment.app.FragmentManager
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.stores.AddToBasketStore.AddToBasketViewEffect
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet

/**
 * Shows the add-to-basket effects of an MVI screen with [AddToBasketBottomSheet]; the sheet reports
 * the chosen size back to the fragment that owns [fragmentManager].
 */
class AddToBasketViewEffectDelegate(
    private val fragmentManager: () -> FragmentManager,
    private val analyticService: AnalyticService
) {

    /**
     * The manager is fetched on each effect, so whichever one is current at that moment is used.
     */
    fun handle(effect: AddToBasketViewEffect) {
        when (effect) {
            is AddToBasketViewEffect.OpenDialog ->
                AddToBasketBottomSheet.create(effect.product, null, analyticService)
                    .show(fragmentManager(), ADD_TO_BASKET_TAG)
            // Only a sheet this delegate opened is touched; with none shown both effects do nothing.
            AddToBasketViewEffect.ShowDialogAnimation -> findSheet()?.showLoading()
            AddToBasketViewEffect.HideDialog -> findSheet()?.dismiss()
        }
    }

    /**
     * Null when no fragment has the tag or when the tagged fragment is of another type.
     */
    private fun findSheet(): AddToBasketBottomSheet? =
        fragmentManager().findFragmentByTag(ADD_TO_BASKET_TAG) as? AddToBasketBottomSheet

    private companion object {
        /**
         * The same tag is used both to show the sheet and to look it up.
         */
        const val ADD_TO_BASKET_TAG = "add_to_basket_effect_sheet"
    }
}
