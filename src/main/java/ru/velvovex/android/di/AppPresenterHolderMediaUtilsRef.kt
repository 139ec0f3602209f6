/*
 * Kodein type token for MediaUtils, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.MediaUtils

class AppPresenterHolderMediaUtilsRef : TypeReference<MediaUtils>()
