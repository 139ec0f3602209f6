/*
 * Captures AppPresenterHolder as a Kodein type token, so the subclass keeps the type despite
 * erasure.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.screens.AppPresenterHolder

class AppPresenterHolderRef :
    TypeReference<AppPresenterHolder>()
