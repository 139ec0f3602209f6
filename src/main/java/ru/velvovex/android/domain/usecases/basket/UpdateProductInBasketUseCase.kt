/*
 * Updates one basket product's count, size, order selection and delivery method on the server,
 * after a local capacity check against the in-memory basket. The response is parsed into a Basket
 * and written back into the in-memory holder, so later isFull checks see the server's state. The
 * deprecation message says concurrent calls are not guarded and that calls should go through the
 * queue executor.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.errors.FullBasketException
import ru.velvovex.android.data.retrofit.request.basket.UpdateProductBasketBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.BasketApiService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod

@Deprecated(
    message = "This useCase does not guarantee protection against concurrent basket modificationand should be used only by BasketQueueExecutor",
    replaceWith = ReplaceWith(
        expression = "QueueUpdateProductInBasketUseCase",
        "ru.velvovex.android.domain.usecases.basket.QueueUpdateProductInBasketUseCase"
    )
)
class UpdateProductInBasketUseCase constructor(
    private val api: BasketApiService,
    private val locationRepo: LocationRepo,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder
) : UseCase<UpdateProductInBasketUseCase.Params, Basket> {

    override suspend fun execute(params: Params): Basket {
        // isFull is given the item's uuid and the requested count. When it returns true,
        // FullBasketException is thrown before any network call is made.
        if (inMemoryBasketHolder.get().isFull(params.uuid, params.count))
            throw FullBasketException()

        return with(params) {
            api.updateInBasket(
                UpdateProductBasketBody(
                    locationId = locationRepo.locationId,
                    uuid = uuid,
                    articul = articul,
                    count = count,
                    chosenSize = size,
                    isChosenForOrder = isChosenForOrder,
                    deliveryMethod = deliveryMethod?.value
                )
            ).parse()
        }.also {
            // The holder is written only after parse returns, so an exception from the request or
            // from parse leaves the local basket as it was.
            inMemoryBasketHolder.get().setBasketResult(it, false)
        }
    }

    /**
     * size and deliveryMethod may be null. A null delivery method is sent as null instead of its
     * value.
     */
    open class Params(
        val uuid: String,
        val articul: String,
        val size: String?,
        val count: Int,
        val isChosenForOrder: Boolean,
        val deliveryMethod: DeliveryMethod.Type?,
    )
}
