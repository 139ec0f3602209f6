/*
 * Builds a GetAddressStorageUseCase by resolving its single AddressStorageApiService dependency
 * through Kodein whenever the function is called.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.address_storage.GetAddressStorageUseCase

internal object GetAddressStorageUseCaseProvider: (NoArgBindingKodein<*>) -> GetAddressStorageUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetAddressStorageUseCase {
        // The null tag restricts the lookup to the untagged AddressStorageApiService binding.
        return GetAddressStorageUseCase(kodein.dkodein.Instance(TT(GetAddressStorageUseCaseAddressStorageApiServiceRef()), null))
    }
}
