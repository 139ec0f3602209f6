/*
 * Fetches the preorder for the stored location through the preorder API and unwraps its payload.
 */
package ru.velvovex.android.domain.usecases.preorder

import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.service.PreorderApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.preorder.Preorder

class GetPreorderUseCase(
    val api: PreorderApiService,
    private val locationRepo: LocationRepo
) : UseCase<Unit, Preorder?> {
    /**
     * The location is read on every call, so a changed location takes effect; a missing body or
     * missing data gives null.
     */
    override suspend fun execute(params: Unit): Preorder? =
        api.getPreorder(locationRepo.locationId).body()?.data
}
