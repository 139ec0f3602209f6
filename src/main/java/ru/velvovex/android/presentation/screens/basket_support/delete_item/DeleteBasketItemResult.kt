/*
 * Carries the user's choice for a basket item back through an Intent under a fixed result code,
 * and DeleteBasketItemResultHandler reads these same extras.
 */
package ru.velvovex.android.presentation.screens.basket_support.delete_item

import android.content.Intent
import com.google.gson.Gson
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.IntentMediator

class DeleteBasketItemResult(val item: BasketItem, val type: Type): IntentMediator.IResult {

    companion object {
        const val ARG_ITEM = "arg_item"
        const val ARG_TYPE = "arg_type"
        const val CODE = 30199
    }

    override val resultCode: Int
        get() = CODE

    override fun encodeToIntent(intent: Intent) {
        // The enum is written as a Serializable extra, which the handler reads back with
        // getSerializableExtra.
        intent.putExtra(ARG_TYPE, type)
        // The item travels as a JSON string so Gson can rebuild it on the receiving side.
        intent.putExtra(ARG_ITEM, Gson().toJson(item))
    }

    enum class Type {
        DISMISS, JUST_DELETE, FAV_AND_DELETE
    }
}
