/*
 * Confirmation bottom sheet for removing a basket item. It shows the product and checks the
 * in-memory favourites holder for the item's articul. That check decides the description text and
 * whether the add-to-favourites button is offered. The user's choice is sent through
 * intentMediator as a DeleteBasketItemResult that carries the same item: JUST_DELETE,
 * FAV_AND_DELETE, or DISMISS when the sheet is cancelled.
 */
package ru.velvovex.android.presentation.screens.basket_support.delete_item

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.basic_product.BasicProductComponent
import ru.velvovex.android.presentation.screens.basket_support.delete_item.DeleteBasketItemResult.Type

class DeleteBasketItemBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    /**
     * Read from the fragment arguments under "arg_item", so whoever creates this sheet must put
     * the item there.
     */
    private val deletedBasketItem: BasketItem by argument("arg_item")

    private val favoritesHolder: InMemoryFavoritesHolder by instance()

    private val intentMediator: IntentMediator by instance()

    override val layoutResId: Int = R.layout.fragment_delete_basket_item_bottomsheet

    /**
     * Cancelling by back press or an outside tap still sends a result, typed DISMISS, so the
     * receiver hears back even when no button was pressed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        intentMediator.sendResult(
            requireContext(),
            DeleteBasketItemResult(deletedBasketItem, Type.DISMISS)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<BasicProductComponent>(R.id.deleteBasketItemView)
            .displayProduct(deletedBasketItem)

        view.findViewById<BasicProductComponent>(R.id.deleteBasketItemView)
            .setBackgroundColor(ContextCompat.getColor(view.context,R.color.white))

        // Checked once when the view is created; the UI does not update if favourites change while
        // the sheet is open.
        val hasInFavourites =
            favoritesHolder.contains(deletedBasketItem.articul)

        view.findViewById<AppCompatTextView>(R.id.deleteBasketItemDescription).setText(
            when (hasInFavourites) {
                true -> R.string.delete_basket_item_description_in_favourites
                false -> R.string.delete_basket_item_description_not_favourite
            }
        )

        // The add-to-favourites action is offered only for items not already in favourites.
        view.findViewById<View>(R.id.deleteBasketItemAddToFavourites).visibility = when (hasInFavourites) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        view.findViewById<View>(R.id.deleteBasketItemAccept).setOnDebouncedClickListener {
            // dismiss() does not trigger onCancel, so only this button's JUST_DELETE result is
            // sent, not a DISMISS as well.
            dismiss()
            intentMediator.sendResult(
                requireContext(),
                DeleteBasketItemResult(deletedBasketItem, Type.JUST_DELETE)
            )
        }

        // Sends FAV_AND_DELETE; adding to favourites and deleting are left to whoever receives the
        // result.
        view.findViewById<View>(R.id.deleteBasketItemAddToFavourites).setOnDebouncedClickListener {
            dismiss()
            intentMediator.sendResult(
                requireContext(),
                DeleteBasketItemResult(deletedBasketItem, Type.FAV_AND_DELETE)
            )
        }

    }
}
