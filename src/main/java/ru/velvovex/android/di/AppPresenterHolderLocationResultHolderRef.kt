/*
 * Kodein type token for LocationResultHolder, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.screens.LocationResultHolder

class AppPresenterHolderLocationResultHolderRef : TypeReference<LocationResultHolder>()
