/*
 * Removes one basket item by uuid through the basket API, then brings local state in line with the
 * server's answer. The item's articul is read from the in-memory basket first. After the delete
 * call, any temp token in the response is saved and the returned basket replaces the in-memory
 * one. Finally the product updates hub is told the articul left the basket, but only when no size
 * of it remains.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.retrofit.request.basket_v3.DeleteItemBasketV3Body
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase

@Deprecated(
    message = "This useCase does not guarantee protection against concurrent basket modification" +
            "and should be used only by BasketQueueExecutor",
    replaceWith = ReplaceWith(
        "QueueRemoveFromBasketUseCase",
        "ru.velvovex.android.domain.usecases.basket.QueueRemoveFromBasketUseCase"
    )
)
class RemoveProductFromBasketUseCase(
    private val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val saveTempTokenUseCase: SaveTempTokenUseCase,
    private val smallProductUpdatesHub: SmallProductUpdatesHub,
) : UseCase<RemoveProductFromBasketUseCase.Params, Basket> {
    override suspend fun execute(params: Params): Basket {
        // Read before the delete call and before setBasketResult replaces the in-memory basket. It
        // is null when no local item has this uuid, and then no notification is sent.
        val articul = inMemoryBasketHolder.get().getBasketItems().find {
            it.uuid == params.uuid
        }?.articul

        val body = DeleteItemBasketV3Body(
            locationRepo.locationId,
            params.uuid
        )
        val result = api.deleteItemFromBasket(body).parse() as Basket
        // A temp token is saved only when one is present. expireInSeconds is unwrapped with !! at
        // that point, so it must be present too.
        if (result.tokensData?.tempToken !== null) {
            saveTempTokenUseCase.execute(
                SaveTempTokenUseCase.Params(
                    result.tokensData!!.tempToken!!,
                    result.tokensData!!.expireInSeconds!!
                )
            )
        }
        inMemoryBasketHolder.get().setBasketResult(result, false)
        // For example, removing one of two sizes of the same articul sends nothing, while removing
        // its last size sends one notification.
        if (articul != null && !inMemoryBasketHolder.get().containsAnySize(articul)) {
            smallProductUpdatesHub.notifyItemsRemovedFromBasket(listOf(articul))
        }
        return result
    }

    open class Params(
        val uuid: String,
        val deliveryMethod: DeliveryMethod.Type?,
    )
}
