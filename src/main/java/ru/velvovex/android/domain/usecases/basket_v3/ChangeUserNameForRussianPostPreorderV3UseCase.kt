/*
 * Sets the receiver's first name, last name and patronymic on the current location's basket for
 * Russian Post and returns the updated preorder from the reply.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.retrofit.request.basket_v3.ChangeUserNameForRussianPostBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ReceiverChangeUserNameForRussianPostBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.preorder.Preorder

class ChangeUserNameForRussianPostPreorderV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo
) : UseCase<ChangeUserNameForRussianPostPreorderV3UseCase.Params, Preorder?> {

    data class Params(
        val firstName: String,
        val lastName: String,
        val patronymic: String
    )

    override suspend fun execute(params: Params): Preorder? {
        /**
         * The name parts go into a nested receiver object beside the location id. They are passed
         * by position and are all strings, so swapping two of them would compile but send wrong
         * fields.
         */
        val body = ChangeUserNameForRussianPostBasketV3Body(
            locationRepo.locationId,
            ReceiverChangeUserNameForRussianPostBasketV3Body(
                params.firstName,
                params.lastName,
                params.patronymic
            )
        )
        /**
         * Null when there is no body or it holds no data.
         */
        val response = api.changeUserNameForRussianPost(body).body()
        return response?.data
    }
}
