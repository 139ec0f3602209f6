/*
 * Declares a Kodein type reference for PrefAddressStorageRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.PrefAddressStorageRepo

class PrefAddressStorageRepoSingletonTypeRef : TypeReference<PrefAddressStorageRepo>()
