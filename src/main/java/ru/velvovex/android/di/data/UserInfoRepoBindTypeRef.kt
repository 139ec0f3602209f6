/*
 * Declares a Kodein type reference for UserInfoRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo

class UserInfoRepoBindTypeRef : TypeReference<UserInfoRepo>()
