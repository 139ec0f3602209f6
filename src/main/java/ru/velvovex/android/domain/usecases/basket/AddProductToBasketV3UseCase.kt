/*
 * Adds an item to the basket through the v3 API, but first checks that the cached basket is not
 * full. It then copies the server's basket into the in-memory holder and saves any temporary token
 * that came back, with its expiry, through SaveTempTokenUseCase. It returns null when the response
 * has no body or data.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.errors.FullBasketException
import ru.velvovex.android.data.retrofit.request.basket_v3.AddItemToBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase

class AddProductToBasketV3UseCase(
    private val locationRepo: LocationRepo,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val api: BasketApiV3Service,
    private val saveTempTokenUseCase: SaveTempTokenUseCase,
) : UseCase<AddProductToBasketV3UseCase.Params, Basket?> {

    open class Params(
        val articul: String,
        val size: GenericSize? = null,
        val count: Int,
        val iStoreId: String?,
        val pickPointId: String?,
    )

    override suspend fun execute(params: Params): Basket? {
        /**
         * This uses the cached basket, so a full basket throws FullBasketException before any
         * request is made.
         */
        if (inMemoryBasketHolder.get().isFull()) {
            throw FullBasketException()
        }

        /**
         * When no size is given, chosenSize is sent as the literal "EMPTY_SIZE".
         */
        val body = AddItemToBasketV3Body(
            locationId = locationRepo.locationId,
            articul = params.articul,
            chosenSize = params.size?.size ?: "EMPTY_SIZE",
            count = params.count,
            iStoreId = params.iStoreId,
            pickPointId = params.pickPointId,
        )
        /**
         * This body may be null, and each later step uses safe calls, so a missing body or missing
         * data skips the update and the token save and makes the method return null.
         */
        val response = api.addItemToBasket(body).body()

        response?.data?.let {
            inMemoryBasketHolder.get().setBasketResult(it, true)
        }
        /**
         * The token is saved only when tempToken is present. Its expireInSeconds is passed on as
         * the lifetime that SaveTempTokenUseCase adds to the current time.
         */
        response?.data?.tokensData?.tempToken?.let {
            val tokenData = response.data.tokensData
            saveTempTokenUseCase.execute(
                SaveTempTokenUseCase.Params(
                    tempToken = it,
                    tokenLifeTime = tokenData.expireInSeconds
                )
            )
        }

        return response?.data
    }
}
