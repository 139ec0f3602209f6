/*
 * Subclassing TypeReference keeps MediaUtils as a runtime type argument for Kodein type lookups.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.MediaUtils

class MediaUtilsToken : TypeReference<MediaUtils>()
