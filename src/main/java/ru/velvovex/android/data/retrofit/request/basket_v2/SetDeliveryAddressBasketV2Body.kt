/*
 * Builds the request body that sets a delivery address for the basket: build copies fields of a
 * ProfileAddress into a ClientAddressDeliveryInfo, wraps it in a Payload and tags it with the
 * SELECT_ADDRESS action type, keeping locationId as given.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

import ru.velvovex.android.domain.model.geoservice.ClientAddressDeliveryInfo
import ru.velvovex.android.domain.model.geoservice.ProfileAddress

class SetDeliveryAddressBasketV2Body(
    val locationId: String?,
    val action: Action,
) {
    class Action(
        val type: TypeActionsBasketV2,
        val payload: Payload,
    )

    data class Payload(
        val address: ClientAddressDeliveryInfo
    )

    companion object {
        fun build(locationId: String?, profileAddress: ProfileAddress): SetDeliveryAddressBasketV2Body {
            return SetDeliveryAddressBasketV2Body(
                locationId = locationId,
                action = Action(
                    type = TypeActionsBasketV2.SELECT_ADDRESS,
                    payload = Payload(
                        address = ClientAddressDeliveryInfo(
                            city = profileAddress.city ?: "",
                            street = profileAddress.street ?: "",
                            house = profileAddress.house ?: "",
                            fullAddressString = profileAddress.value ?: "",
                            kladrId = profileAddress.kladrId ?: "",
                            flat = profileAddress.flat ?: "",
                        ),
                    ),
                ),
            )
        }
    }
}
