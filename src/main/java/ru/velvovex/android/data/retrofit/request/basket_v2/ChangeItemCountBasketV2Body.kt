/*
 * Builds the request body that sets the count of one basket item, identified by uuid. The action
 * type is CHANGE_STATE, the same one SelectItemBasketV2Body uses, so the payload fields decide
 * which state changes; count is passed without any range check.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

class ChangeItemCountBasketV2Body(
    val locationId: String?,
    val action: Action
) {

    companion object {
        fun build(locationId: String?, uuid: String, count: Int): ChangeItemCountBasketV2Body {
            return ChangeItemCountBasketV2Body(
                locationId = locationId,
                action = Action(
                    type = TypeActionsBasketV2.CHANGE_STATE,
                    payload = Payload(
                        uuid = uuid,
                        count = count
                    )
                )
            )
        }
    }

    data class Payload(
        val uuid: String,
        val count: Int
    )

    class Action(
        val type: TypeActionsBasketV2,
        val payload: Payload
    )
}
