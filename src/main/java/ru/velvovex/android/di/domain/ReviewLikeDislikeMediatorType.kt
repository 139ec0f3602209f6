/*
 * Gives Kodein a reified type token for ReviewLikeDislikeMediator bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.reviews.ReviewLikeDislikeMediator

class ReviewLikeDislikeMediatorType : TypeReference<ReviewLikeDislikeMediator>()
