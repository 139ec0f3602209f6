/*
 * Declares a Kodein type reference for UpdateInfoRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.UpdateInfoRepo

class UpdateInfoRepoBindTypeRef : TypeReference<UpdateInfoRepo>()
