/*
 * Subclass fixes MediaUtils as its generic argument for Kodein lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.MediaUtils

class MediaUtilsTypeRef: TypeReference<MediaUtils>()
