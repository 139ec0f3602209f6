/*
 * Builds the request body that sets the basket's delivery method. The companion build fixes the
 * action type to SET_DELIVERY_METHOD and wraps the chosen DeliveryMethod.Type in a one-field
 * payload, so callers supply only the location id and the method.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

import ru.velvovex.android.domain.model.basket.DeliveryMethod

class ChangeDeliveryMethodBasketV2Body(
    val locationId: String?,
    val action: Action
) {

    companion object {
        fun build(locationId: String?, deliveryMethod: DeliveryMethod.Type): ChangeDeliveryMethodBasketV2Body {
            return ChangeDeliveryMethodBasketV2Body(
                locationId = locationId,
                action = Action(
                    type = TypeActionsBasketV2.SET_DELIVERY_METHOD,
                    payload = Payload(deliveryMethod = deliveryMethod)
                )
            )
        }
    }

    data class Payload(
        val deliveryMethod: DeliveryMethod.Type
    )

    class Action(
        val type: TypeActionsBasketV2,
        val payload: Payload
    )
}
