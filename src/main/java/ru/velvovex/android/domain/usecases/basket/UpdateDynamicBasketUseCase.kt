/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package ru.velvovex.android.domain.usecases.basket

class UpdateDynamicBasketUseCase
