/*
 * These payload markers are returned by the diff callback and checked by the partial bind.
 * Anything outside supportedPayloads forces a full bind.
 */
@file:JvmName("ReviewsComponentAdapterKt")

package ru.velvovex.android.presentation.components.reviews.adapter

internal const val likeDislikeToggledPayload = "likeDislikeToggledPayload"

internal const val userChangedPayload = "userChangedPayload"

internal val supportedPayloads = setOf(
    likeDislikeToggledPayload,
    userChangedPayload
)
