/*
 * Creates a VideoDecoderUserCase for a Kodein no-argument binding from an untagged MediaUtils
 * resolved through MediaUtilsTypeRef.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.reviews.VideoDecoderUserCase
import ru.velvovex.android.presentation.common.MediaUtils

object VideoDecoderUseCaseFactory : (NoArgBindingKodein<*>) -> VideoDecoderUserCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): VideoDecoderUserCase {
        // Kodein throws here if no untagged MediaUtils binding is registered.
        val mediaUtils = kodein.dkodein.Instance<MediaUtils>(
            type = TT(MediaUtilsTypeRef()),
            tag = null
        )
        return VideoDecoderUserCase(mediaUtils)
    }
}
