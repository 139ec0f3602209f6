/*
 * Captures MediaUtils as a runtime type token for Kodein via TypeReference.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.MediaUtils

class MediaUtilsRef :
    TypeReference<MediaUtils>()
