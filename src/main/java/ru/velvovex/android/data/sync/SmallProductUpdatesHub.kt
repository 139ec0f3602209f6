/*
 * Broadcasts favourite, basket and button-animation changes, keyed by articul, to product lists
 * and item views. Each notify method wraps a non-empty articul list into a Change and emits it on
 * one shared flow. updatesOf rebuilds a caller's product list with the matching flags set, while
 * onUpdatesOf only signals that its articul was touched. notifyBasketChanges diffs two basket
 * snapshots on a background scope and reports real additions and removals through the same notify
 * methods.
 */
package ru.velvovex.android.data.sync

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.basket.BasketItem

class SmallProductUpdatesHub {

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and a change emitted while nobody collects is lost.
     */
    private val changes = MutableSharedFlow<Change>()
    private val changesFlow = changes as Flow<Change>

    /**
     * The callback's lists are replaced before each diff. Two items are the same item when their
     * uuids match, and unchanged only when the whole BasketItem is equal.
     */
    private val basketCallback = object : DiffUtil.Callback() {

        lateinit var oldList: List<BasketItem>
        lateinit var newList: List<BasketItem>

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].uuid == newList[newItemPosition].uuid
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * SupervisorJob keeps a failed diff from cancelling later ones.
     */
    private val diffUtilScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * getArticul is read again for each change, so a view that now shows another product filters
     * by its current articul.
     */
    fun onUpdatesOf(getArticul: () -> String): Flow<Unit> {
        return changes
            .mapNotNull {
                if (it.articuls.contains(getArticul())) {
                    Unit
                } else {
                    null
                }
            }
    }

    /**
     * Each change triggers a fresh getProducts() call, and only products whose articul is in the
     * change get that type's flag. distinctUntilChanged drops a list equal to the previous
     * emission. For example, a favourite change for articuls not on screen rebuilds an identical
     * list, and nothing is emitted after the first time.
     */
    fun updatesOf(getProducts: () -> List<ProductSmall>): Flow<List<ProductSmall>> {
        return changesFlow.map { change ->
            when (change.type) {
                ChangeType.ADDED_TO_FAV -> getProducts().map { product ->
                    if (change.articuls.contains(product.articul)) {
                        product.copy(inFavorite = true)
                    } else {
                        product
                    }
                }

                ChangeType.REMOVED_FROM_FAV -> getProducts().map { product ->
                    if (change.articuls.contains(product.articul)) {
                        product.copy(inFavorite = false)
                    } else {
                        product
                    }
                }

                // A basket change also ends the button animation
                ChangeType.ADDED_TO_BASKET -> getProducts().map { product ->
                    if (change.articuls.contains(product.articul)) {
                        product.copy(inBasket = true, hasPendingAnimation = false)
                    } else {
                        product
                    }
                }

                ChangeType.REMOVED_FROM_BASKET -> getProducts().map { product ->
                    if (change.articuls.contains(product.articul)) {
                        product.copy(inBasket = false, hasPendingAnimation = false)
                    } else {
                        product
                    }
                }

                ChangeType.BUTTON_ANIMATION_ON -> getProducts().map { product ->
                    if (change.articuls.contains(product.articul)) {
                        product.copy(hasPendingAnimation = true)
                    } else {
                        product
                    }
                }

                ChangeType.BUTTON_ANIMATION_OFF -> getProducts().map { product ->
                    if (change.articuls.contains(product.articul)) {
                        product.copy(hasPendingAnimation = false)
                    } else {
                        product
                    }
                }
            }
        }
            .distinctUntilChanged()
    }

    /**
     * Empty lists are dropped, and duplicate articuls collapse into the set. Emission runs in a
     * coroutine on a new MainScope, so the caller never waits for collectors.
     */
    fun notifyItemsAddedToFavorites(articuls: List<String>) {
        if (articuls.isNotEmpty()) {
            MainScope().launch() {
                changes.emit(Change(articuls.toSet(), ChangeType.ADDED_TO_FAV))
            }
        }
    }

    fun notifyItemsRemovedFromFavorites(articuls: List<String>) {
        if (articuls.isNotEmpty()) {
            MainScope().launch() {
                changes.emit(Change(articuls.toSet(), ChangeType.REMOVED_FROM_FAV))
            }
        }
    }

    fun notifyItemsAddedToBasket(articuls: List<String>) {
        if (articuls.isNotEmpty()) {
            MainScope().launch() {
                changes.emit(Change(articuls.toSet(), ChangeType.ADDED_TO_BASKET))
            }
        }
    }

    fun notifyItemsRemovedFromBasket(articuls: List<String>) {
        if (articuls.isNotEmpty()) {
            MainScope().launch() {
                changes.emit(Change(articuls.toSet(), ChangeType.REMOVED_FROM_BASKET))
            }
        }
    }

    fun notifyButtonAnimationCompleted(articuls: List<String>) {
        if (articuls.isNotEmpty()) {
            MainScope().launch() {
                changes.emit(Change(articuls.toSet(), ChangeType.BUTTON_ANIMATION_OFF))
            }
        }
    }

    fun notifyButtonAnimationStarted(articuls: List<String>) {
        if (articuls.isNotEmpty()) {
            MainScope().launch() {
                changes.emit(Change(articuls.toSet(), ChangeType.BUTTON_ANIMATION_ON))
            }
        }
    }

    @Suppress("DEPRECATION")
    fun notifyBasketChanges(
        receivedItems: List<BasketItem>,
        oldItems: List<BasketItem>,
    ) {
        // The diff reads oldItems and receivedItems after this method returns, on an IO thread.
        diffUtilScope.launch { synchronized(basketCallback) {
            // The callback object is shared by every launched diff, so diffs run one at a time
            // while holding it.
            basketCallback.oldList = oldItems
            basketCallback.newList = receivedItems
            // detectMoves is true, so reordered items arrive through onMoved, which ignores them,
            // instead of as a removal plus an insertion.
            DiffUtil.calculateDiff(basketCallback, true).dispatchUpdatesTo(
                object : ListUpdateCallback {
                    override fun onInserted(position: Int, count: Int) {
                        // position refers to the list while it is being rewritten, so it is mapped
                        // to an index in receivedItems. If no index is found, the insertion is not
                        // reported.
                        val currentInsertionIndex = getCurrentInsertionIndex(position) ?: return
                        val insertedBasketItems = List(count) { index ->
                            receivedItems[currentInsertionIndex + index]
                        }
                        // An item counts as added only when no old item shares its articul. For
                        // example, old [a1] and new [a1, a2], both with articul A, notify nothing.
                        val trueInserted = insertedBasketItems
                            .filter { insertedItem ->
                                oldItems.none { oldItem ->
                                    oldItem.articul == insertedItem.articul
                                }
                            }
                            .map { it.articul }
                        notifyItemsAddedToBasket(trueInserted)
                    }

                    override fun onRemoved(position: Int, count: Int) {
                        val removedBasketItems = List(count) { index ->
                            oldItems[position + index]
                        }
                        // Likewise, an item counts as removed only when its articul is gone from
                        // the new list entirely.
                        val trueRemoved = removedBasketItems
                            .filter { removedItem ->
                                receivedItems.none { receivedItem ->
                                    receivedItem.articul == removedItem.articul
                                }
                            }
                            .map { it.articul }
                        notifyItemsRemovedFromBasket(trueRemoved)
                    }

                    override fun onMoved(fromPosition: Int, toPosition: Int) = Unit

                    override fun onChanged(position: Int, count: Int, payload: Any?) = Unit

                    // At 0 the insertion starts the list. Otherwise it lands just after the old
                    // item preceding it, matched first by equality and then by uuid, so an edited
                    // item still anchors. Example: old [A,B], new [A,B',C] with B' sharing B's
                    // uuid, event 2: B is not found by equality, uuid match at 1, result 2.
                    private fun getCurrentInsertionIndex(eventIndex: Int): Int? {
                        if (eventIndex == 0) {
                            return eventIndex
                        }
                        var index: Int? = receivedItems.indexOf(oldItems[eventIndex - 1])
                        if (index!! < 0) {
                            index = receivedItems.indexOfFirst { it.uuid == oldItems[eventIndex - 1].uuid }
                                .takeIf { it >= 0 }
                        }
                        // When the preceding old item is not present in the new list, even by uuid,
                        // this falls back to the first item of the last run of new items whose uuid
                        // is absent from the old list.
                        return index?.plus(1) ?: receivedItems.getIndexOfUniqueItem(oldItems)
                    }
                }
            )
        } }
    }

    /**
     * Returns the start of the last run of items whose uuid is absent from listForEquals. It
     * returns null when this list is not longer or has no such item. Example: this [A,X,B,Y,Z],
     * listForEquals [A,B]: last unique Z is at 4, Y at 3 is also absent, B at 2 is present, so the
     * result is 3.
     */
    internal fun List<BasketItem>.getIndexOfUniqueItem(listForEquals: List<BasketItem>): Int? {
        if (this.size > listForEquals.size) {
            val uniqueListItems = filterNot { item ->
                listForEquals.findLast { it.uuid == item.uuid } != null
            }
            if (uniqueListItems.isNotEmpty()) {
                var start = indexOf(uniqueListItems.last())
                while (start > 0 && listForEquals.none { it.uuid == this[start - 1].uuid }) start--
                return start
            }
        }
        return null
    }

    enum class ChangeType {
        ADDED_TO_FAV, REMOVED_FROM_FAV,
        ADDED_TO_BASKET, REMOVED_FROM_BASKET,
        BUTTON_ANIMATION_ON, BUTTON_ANIMATION_OFF
    }

    /**
     * Because articuls is a set, contains checks in the collectors are hash lookups.
     */
    data class Change(val articuls: Set<String>, val type: ChangeType)
}
