/*
 * Sealed, parcelable item count with four cases: no count, a total, an available number, or a
 * required number against an available one. The helpers unwrap only the total and available cases
 * and give null for any other case.
 */
package ru.velvovex.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ItemCount: Parcelable {

    @Parcelize
    object NoCount : ItemCount()
    @Parcelize
    data class TotalCount(val value: Int) : ItemCount()
    @Parcelize
    data class AvailableCount(val value: Int) : ItemCount()
    @Parcelize
    data class LimitedCount(val required: Int, val available: Int) : ItemCount() {
        /**
         * True when required is at most available; for example, 3 required and 3 available gives
         * true.
         */
        val allItemsAvailable: Boolean
            get() = required <= available
    }

    val asTotalValue: Int?
        get() = (this as? TotalCount)?.value

    val asAvailableValue: Int?
        get() = (this as? AvailableCount)?.value

    /**
     * Runtime class simple name, for example "TotalCount".
     */
    val type: String
        get() = this::class.java.simpleName

    companion object {
        val no = NoCount
        fun asTotalCount(count: Int) = TotalCount(count)
        fun asAvailableCount(count: Int) = AvailableCount(count)
    }
}
