/*
 * Builds a request body whose action type is SELECT_OTHER_STORE, carrying the id of the chosen
 * store in a one-field payload. The location id may be null, while chosenStore must not be.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

class RemoveStoreBasketV2Body(
    val locationId: String?,
    val action: Action
) {

    companion object {
        fun build(locationId: String?, chosenStore: String): RemoveStoreBasketV2Body {
            return RemoveStoreBasketV2Body(
                locationId = locationId,
                action = Action(
                    type = TypeActionsBasketV2.SELECT_OTHER_STORE,
                    payload = Payload(chosenStore = chosenStore)
                )
            )
        }
    }

    data class Payload(
        val chosenStore: String
    )

    class Action(
        val type: TypeActionsBasketV2,
        val payload: Payload
    )
}
