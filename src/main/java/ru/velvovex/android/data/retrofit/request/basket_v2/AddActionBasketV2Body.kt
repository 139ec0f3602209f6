/*
 * Builds the request body that asks the basket service to add products: a nullable location id
 * plus an action whose type is fixed to ADD_TO_BASKET and whose payload is the given product list,
 * which may be empty.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

class AddActionBasketV2Body(
    val locationId: String?,
    val action: Action
) {

    companion object {
        fun build(locationId: String?, products: List<AddPayloadBasketV2>): AddActionBasketV2Body {
            return AddActionBasketV2Body(
                locationId = locationId,
                action = Action(
                    type = TypeActionsBasketV2.ADD_TO_BASKET,
                    payload = products
                )
            )
        }
    }

    /**
     * Rebuilds the body for a non-null location id through build, passing the same payload list
     * object rather than a copy.
     */
    fun clone(locationId: String): AddActionBasketV2Body {
        return build(
            locationId = locationId,
            products = action.payload
        )
    }

    class Action(
        val type: TypeActionsBasketV2,
        val payload: List<AddPayloadBasketV2>
    )

    data class AddPayloadBasketV2(
        val articul: String,
        val count: Int,
        val uuid: String,
        val chosenSize: String,
        val chosenStoreId: String?
    )
}
