/*
 * Color details attached to a question; every field may be null.
 */
package ru.velvovex.android.data.retrofit.request.questions

data class ProductColor(
        val colorId: String?,
        val hex: String?,
        val name: String?
)
