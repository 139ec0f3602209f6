/*
 * Kodein type token carrying UserRatingController for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.UserRatingController

class UserRatingControllerType : TypeReference<UserRatingController>()
