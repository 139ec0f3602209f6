/*
 * Declares a Kodein type reference for AddressStorageRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.AddressStorageRepo

class AddressStorageRepoBindTypeRef : TypeReference<AddressStorageRepo>()
