/*
 * Builds the request body that deletes basket items by their uuids, with action type DELETE.
 * Unlike the other bodies here, locationId is non-null in both the constructor and build.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

class DeleteActionBasketV2Body(
    val locationId: String,
    val action: Action
) {

    companion object {
        fun build(locationId: String, uuids: List<String>): DeleteActionBasketV2Body {
            return DeleteActionBasketV2Body(
                locationId = locationId,
                action = Action(
                    type = TypeActionsBasketV2.DELETE,
                    payload = PayloadBasketV2(uuids = uuids)
                )
            )
        }
    }

    /**
     * Rebuilds the body for another location through build, keeping the same uuid list object.
     */
    fun clone(locationId: String): DeleteActionBasketV2Body {
        return build(locationId, action.payload.uuids)
    }

    class Action(
        val type: TypeActionsBasketV2,
        val payload: PayloadBasketV2
    )

    data class PayloadBasketV2(
        val uuids: List<String>
    )
}
