/*
 * Kodein type token carrying CheckProductOnInFavoritesAndInBasket, used to resolve that use case
 * by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.CheckProductOnInFavoritesAndInBasket

class CheckProductOnInFavoritesAndInBasketType : TypeReference<CheckProductOnInFavoritesAndInBasket>()
