/*
 * Kodein type token for UserInfoRepo, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo

class AppPresenterHolderUserInfoRepoRef : TypeReference<UserInfoRepo>()
