package ru.velvovex.android.data.analytics

import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.basket.BasketItem

internal fun formCsvString(vararg vals: Any?): String {
    // Null values become empty fields, so the position of each value is kept: (1, null, "a") gives
    // "1,,a".
    return vals.joinToString(separator = ",") { it?.toString() ?: "" }
}

private fun Product.Color.serialize(): String {
    // Falls back to the color id, then to the literal "NULL" when both are null.
    return name ?: colorId ?: "NULL"
}

private fun BasketItem.Color.serialize(): String {
    return name ?: ""
}

/**
 * Identity hash code of the instance.
 * */
internal val Any.uniqueId: Int
    get() = System.identityHashCode(this)
