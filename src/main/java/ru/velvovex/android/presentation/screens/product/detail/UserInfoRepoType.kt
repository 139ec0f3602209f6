/*
 * Kodein type token carrying UserInfoRepo for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo

class UserInfoRepoType : TypeReference<UserInfoRepo>()
