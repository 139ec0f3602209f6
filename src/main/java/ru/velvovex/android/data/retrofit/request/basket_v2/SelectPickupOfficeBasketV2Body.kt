/*
 * Builds the request body that chooses a pickup point for the basket: build wraps the point id in
 * a Payload, tags it with the SELECT_PICKUP_POINT action type and passes locationId through as
 * given, null included.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

class SelectPickupOfficeBasketV2Body(
    val locationId: String?,
    val action: Action,
) {
    class Action(
        val type: TypeActionsBasketV2,
        val payload: Payload,
    )

    data class Payload(
        val pointId: String,
    )

    companion object {
        /**
         * pointId is non-null, so a missing point must be handled before calling.
         */
        fun build(locationId: String?, pointId: String, ): SelectPickupOfficeBasketV2Body {
            return SelectPickupOfficeBasketV2Body(
                locationId = locationId,
                action = Action(
                    type = TypeActionsBasketV2.SELECT_PICKUP_POINT,
                    payload = Payload(pointId),
                ),
            )
        }
    }
}
