/*
 * Builds the request body that assigns one store to basket items, tagged with the SELECT_STORE
 * action type, with locationId passed through as given.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

class SelectStoreBasketV2Body(
    val locationId: String?,
    val action: Action,
) {
    class Action(
        val type: TypeActionsBasketV2,
        val payload: Payload,
    )

    data class Payload(
        val items: List<PayloadItem>
    )

    data class PayloadItem(
        val uuid: String,
        val chosenStore: String
    )

    companion object {
        /**
         * Each uuid becomes its own PayloadItem sharing storeUuid, so ["a", "b"] with "s1" gives
         * two items that both choose "s1"; an empty list gives empty items.
         */
        fun build(
            locationId: String?,
            storeUuid: String,
            uuidItems: List<String>,
        ) = SelectStoreBasketV2Body(
            locationId = locationId,
            action = Action(
                type = TypeActionsBasketV2.SELECT_STORE,
                payload = Payload(uuidItems.map {PayloadItem(uuid = it, chosenStore = storeUuid)})
            ),
        )
    }
}
