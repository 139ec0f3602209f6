/*
 * Carries a new product question, with the product's name, image, color and anonymity flag.
 */
package ru.velvovex.android.data.retrofit.request.questions

data class GoodQuestionModel(
        val articul: String,
        val text: String,
        val productImage: String?,
        val productName: String,
        val productColor: ProductColor,
        val isAnonymous: Boolean
)
