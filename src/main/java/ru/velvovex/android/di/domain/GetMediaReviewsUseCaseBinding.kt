/*
 * Supplies a GetMediaReviewsUseCase to a Kodein binding, resolving its one dependency through
 * generic instance() by inferred type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.reviews.GetMediaReviewsUseCase

internal val GetMediaReviewsUseCaseBinding: NoArgBindingKodein<Any?>.() -> GetMediaReviewsUseCase = {
    GetMediaReviewsUseCase(instance())
}
