/*
 * Kodein type token for IntentMediator, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.IntentMediator

class AppPresenterHolderIntentMediatorRef : TypeReference<IntentMediator>()
