/*
 * Presents a list as a practically endless pager: with two or more items it reports Int.MAX_VALUE
 * pages and maps each page back to an item by modulo.
 */
package ru.velvovex.android.presentation.common.castom

import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter

abstract class InfiniteSliderAdapter<T : Any> : BaseAdapter<T, BaseAdapter.ViewHolder>() {

    companion object {
        const val FAKE_COUNT = Integer.MAX_VALUE
    }

    // Если в слайдере только 1 слайд, то показываем его как обычный адаптер, иначе Int.MAX_VALUE
    override fun getItemCount(): Int {
        return if (items.size > 1) FAKE_COUNT else items.size
    }

    fun getItem(position: Int): T =
        items[getRealPosition(position)]

    fun getRealCount(): Int = items.size

    fun getRealPosition(adapterPosition: Int): Int {
        return adapterPosition % items.size
    }

    /**
     * The largest multiple of the item count not above half the fake count, so the start page maps
     * to item 0; with 5 items it is 1073741820.
     */
    fun getMiddlePosition(): Int = FAKE_COUNT/2 - (FAKE_COUNT/2) % items.size

    val T.realPosition: Int
        get() = items.indexOf(this)
}
