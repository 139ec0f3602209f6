/*
 * Kodein type token carrying ReviewsRepository for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository

class ReviewsRepositoryType : TypeReference<ReviewsRepository>()
