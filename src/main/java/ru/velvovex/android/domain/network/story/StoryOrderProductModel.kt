/*
 * Describes one product line of a past order, with the JSON "title" field mapped to name and
 * nested Props carrying color, image and size.
 */
package ru.velvovex.android.domain.network.story

import com.google.gson.annotations.SerializedName

class StoryOrderProductModel(
    @SerializedName("title")val name: String,
    val price: Float,
    val status: String,
    val articul: String,
    val count: Int,
    val discounts: List<StoryOrderProductModelDiscount>,
    val props: Props
){
    class Props(
        val color: String?,
        val image: String?,
        val ruColor: String?,
        val size: String,
    )
}
