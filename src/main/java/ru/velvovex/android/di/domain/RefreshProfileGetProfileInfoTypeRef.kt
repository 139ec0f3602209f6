/*
 * Subclass fixes GetProfileInfoUseCase as its generic argument for Kodein lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase

class RefreshProfileGetProfileInfoTypeRef : TypeReference<GetProfileInfoUseCase>()
