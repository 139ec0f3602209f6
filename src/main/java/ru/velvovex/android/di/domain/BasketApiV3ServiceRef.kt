/*
 * Subclassing keeps BasketApiV3Service's generic type readable at runtime despite erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service

class BasketApiV3ServiceRef : TypeReference<BasketApiV3Service>()
