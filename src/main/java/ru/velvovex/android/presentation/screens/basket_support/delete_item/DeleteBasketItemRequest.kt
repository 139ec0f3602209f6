/*
 * Packages a basket item into a request with a fixed request code, building a fresh Bundle each
 * time it is read.
 */
package ru.velvovex.android.presentation.screens.basket_support.delete_item

import android.os.Bundle
import android.os.Parcelable
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.IntentMediator

data class DeleteBasketItemRequest(val item: BasketItem) : IntentMediator.IRequest {

    companion object {
        const val ARG_ITEM = "arg_item"
        const val CODE = 30127
    }

    override val requestCode: Int
        get() = CODE
    override val bundle: Bundle
        get() = Bundle().apply {
            // The item is stored as a Parcelable under ARG_ITEM, while the matching result carries
            // it as JSON instead.
            putParcelable(ARG_ITEM, item as Parcelable)
        }
}
