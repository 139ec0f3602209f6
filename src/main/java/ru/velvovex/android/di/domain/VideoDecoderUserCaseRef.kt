/*
 * Declares a named TypeReference subclass so Kodein keeps VideoDecoderUserCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.reviews.VideoDecoderUserCase

class VideoDecoderUserCaseRef : TypeReference<VideoDecoderUserCase>()
