/*
 * Resolves the untagged ReviewsApiService from the Kodein container and wraps it in a new
 * GetPopularReviewsOfProductUseCase whenever the binding is invoked.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.usecases.reviews.GetPopularReviewsOfProductUseCase

/*
 * Provider binding: builds GetPopularReviewsOfProductUseCase from the ReviewsApiService instance.
 */
internal object GetPopularReviewsOfProductUseCaseProvider : Function1<NoArgBindingKodein<*>, GetPopularReviewsOfProductUseCase> {
    /**
     * The type token comes from a dedicated TypeReference subclass, so its generic argument has to
     * match the constructor's parameter type or resolution fails.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): GetPopularReviewsOfProductUseCase = GetPopularReviewsOfProductUseCase((provider as DKodeinAware).dkodein.Instance(TT(GetPopularReviewsOfProductUseCaseProviderTypeRef()), null))
}
