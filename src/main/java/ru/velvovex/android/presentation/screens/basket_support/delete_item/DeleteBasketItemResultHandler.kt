/*
 * Decodes a delete-item result Intent and passes the chosen product uuid and delete type to
 * onDeleteTypeChosen, which implementers supply.
 */
package ru.velvovex.android.presentation.screens.basket_support.delete_item

import android.content.Intent
import com.google.gson.Gson
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.IntentMediator

interface DeleteBasketItemResultHandler: IntentMediator.IResultHandler {

    fun onDeleteTypeChosen(productUUID: String, type: DeleteBasketItemResult.Type)

    /**
     * Sharing DeleteBasketItemResult.CODE is what pairs this handler with that result.
     */
    override val resultCode: Int
        get() = DeleteBasketItemResult.CODE

    override fun handle(intent: Intent) {
        // The whole item is rebuilt from its JSON string, but only its uuid is kept.
        val productUUID = Gson().fromJson(intent.getStringExtra(DeleteBasketItemResult.ARG_ITEM), BasketItem::class.java).uuid
        // The cast assumes the extra was written by encodeToIntent as a Type.
        val type = intent.getSerializableExtra(DeleteBasketItemResult.ARG_TYPE) as DeleteBasketItemResult.Type
        onDeleteTypeChosen(productUUID, type)
    }
}
