/*
 * Pairs articul with size, both declared as non-null strings.
 */
package ru.velvovex.android.data.retrofit.response

data class ProductForPvz(
    val articul: String,
    val size: String
)
