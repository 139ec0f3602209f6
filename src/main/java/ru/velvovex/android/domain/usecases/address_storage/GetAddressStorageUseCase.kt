/*
 * Fetches the storage address of an item in a store and returns it. A missing body, result or
 * address becomes a CustomException with a localized message.
 */
package ru.velvovex.android.domain.usecases.address_storage

import ru.velvovex.android.App
import ru.velvovex.android.BuildConfig
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.service.AddressStorageApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.address_storage.AddressStorageItem
import ru.velvovex.android.presentation.common.base.CustomException
import timber.log.Timber

class GetAddressStorageUseCase(
    private val api: AddressStorageApiService
) : UseCase<GetAddressStorageUseCase.Params, AddressStorageItem> {

    data class Params(
        val storeId: String,
        val articul: String,
        val size: String?
    )

    override suspend fun execute(params: Params): AddressStorageItem {
        val responseData = api.getAddressStorage(
            storeId = params.storeId,
            articul = params.articul,
            size = params.size,
            BuildConfig.AUTH_ADDRESS_STORAGE
        )
        Timber.i(responseData.toString())
        val response = responseData.body()
        /**
         * Any null link in the chain takes the elvis branch. A non-successful HTTP response, whose
         * Retrofit body() is null, also ends in this not-found exception.
         */
        return response?.result?.address ?: throw CustomException(
            App.instance.getString(R.string.address_not_found)
        )

    }

}
