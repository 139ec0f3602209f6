/*
 * Checks a typed address against an address lookup and hands the matching suggestion to the bottom
 * sheet view. toValidateAddress starts the lookup. On success, the last suggestion whose value
 * equals the query (ignoring case) is chosen. For post-office delivery, that suggestion is stored
 * in validatedAddressDData and sent through a second validation, whose city, street and house
 * overwrite the stored copy before it is applied. Other delivery methods apply the suggestion
 * directly. Every failure path reports the error and hides progress.
 */
package ru.velvovex.android.presentation.screens.basket_v2.bottomsheets.select_address

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.usecases.ValidateAddressUseCase
import ru.velvovex.android.domain.usecases.geoservice.GetAddressUseCase
import ru.velvovex.android.presentation.common.base.AddressNormalizationFailedException
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class SelectUserAddressBottomSheetPresenter(
    val locationId: String,
    deliveryMethod: DeliveryMethod.Type,
    getAddressUseCase: GetAddressUseCase,
    validateAddressUseCase: ValidateAddressUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<SelectUserAddressBottomSheetView>(factoryProvider, errorHandler) {

    private val validateAddressDaData =
        executorsFactory.create(
            getAddressUseCase,
            onError = {
                onError(it)
                viewState.hideProgress()
            },
            onSuccess = { params, result ->
                viewState.showProgress()
                val address = result.await().lastOrNull { it.value.equals(params.query, ignoreCase = true) }
                if (address != null) {
                    if (deliveryMethod == DeliveryMethod.Type.POST_OFFICE) {
                        // Kept so the second callback can merge the post validation's result into
                        // this suggestion's remaining fields.
                        validatedAddressDData = address
                        validatePostAddress.execute(ValidateAddressUseCase.Params(DeliveryAddress(address.value)))
                    } else {
                        viewState.applyAddress(address)
                    }
                } else {
                    // No exact match counts as a failure for this query. For example, "LENINA 5"
                    // matches a "lenina 5" suggestion but not "Lenina 5a".
                    onError(AddressNormalizationFailedException(params.query))
                    viewState.hideProgress()
                }
            }
        )

    private val validatePostAddress =
        executorsFactory.create(
            validateAddressUseCase,
            onError = {
                onError(it)
                viewState.hideProgress()
            },
            onSuccess = { _, result ->
                result.await().let { address ->
                    viewState.hideProgress()
                    // Only city, street and house change here; every other field of the stored
                    // suggestion stays as the lookup returned it.
                    validatedAddressDData?.let {
                        viewState.applyAddress(it.copy(city = address.city, street = address.street, house = address.house))
                    }
                }
            }
        )

    /**
     * Written by the lookup callback before the post validation starts, and read once that
     * validation completes.
     */
    var validatedAddressDData: ProfileAddress? = null

    fun toValidateAddress(address: String) {
        // This address string comes back as params.query, and each suggestion's value is compared
        // against it.
        validateAddressDaData.execute(GetAddressUseCase.Params(locationId, address, GetAddressUseCase.BoundType.HOUSE))
    }

}
