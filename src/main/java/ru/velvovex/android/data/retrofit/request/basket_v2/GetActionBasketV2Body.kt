/*
 * Builds the request body that fetches the basket's current state: an action of type
 * GET_CURRENT_STATE with no payload, sent for a nullable location id.
 */
package ru.velvovex.android.data.retrofit.request.basket_v2

/*
  Запросы для BASKET_V2
 */

class GetActionBasketV2Body(
    val locationId: String?,
    val action: Action
) {

    companion object {
        fun build(locationId: String?): GetActionBasketV2Body {
            return GetActionBasketV2Body(
                locationId = locationId,
                action = Action(type = TypeActionsBasketV2.GET_CURRENT_STATE)
            )
        }
    }

    /**
     * Discards nothing but the old location id, since the action carries no data, so this is
     * equivalent to calling build with the new id.
     */
    fun clone(locationId: String): GetActionBasketV2Body {
        return build(locationId)
    }

    class Action(
        val type: TypeActionsBasketV2
    )
}
