/*
 * Type token that lets Kodein resolve IntentMediator by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.IntentMediator

class SaveLocationIntentMediatorRef : TypeReference<IntentMediator>()
