/*
 * Kodein type token carrying IntentMediator for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.IntentMediator

class IntentMediatorType : TypeReference<IntentMediator>()
