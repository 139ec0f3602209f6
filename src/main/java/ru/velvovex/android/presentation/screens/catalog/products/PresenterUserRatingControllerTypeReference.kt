/*
 * Kodein type token that lets the container resolve UserRatingController by its captured type.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.UserRatingController

class PresenterUserRatingControllerTypeReference : TypeReference<UserRatingController>()
