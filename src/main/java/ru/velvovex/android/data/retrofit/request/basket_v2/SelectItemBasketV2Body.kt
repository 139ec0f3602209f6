/*
 * Builds the request body that marks one basket item, identified by uuid, as chosen or not chosen
 * for the order. It shares the CHANGE_STATE action type with ChangeItemCountBasketV2Body, so only
 * the isChosenForOrder field in the payload tells the two requests apart.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

class SelectItemBasketV2Body(
    val locationId: String?,
    val action: Action
) {

    companion object {
        fun build(locationId: String?, uuid: String, isChosen: Boolean): SelectItemBasketV2Body {
            return SelectItemBasketV2Body(
                locationId = locationId,
                action = Action(
                    type = TypeActionsBasketV2.CHANGE_STATE,
                    payload = Payload(
                        uuid = uuid,
                        isChosenForOrder = isChosen
                    )
                )
            )
        }
    }

    data class Payload(
        val uuid: String,
        val isChosenForOrder: Boolean
    )

    class Action(
        val type: TypeActionsBasketV2,
        val payload: Payload
    )
}
