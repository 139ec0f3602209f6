/*
 * Fetches one recommendation block by mapping each Params case to a code from REESMediator.codes
 * and passing that code to reesMediator.getRecommendationProduct. The result pairs the products
 * with the code used. Cases that carry an articul pass it as a second argument; object cases send
 * the code alone. execute is a suspend function, so it must be called from a coroutine.
 */
package ru.velvovex.android.domain.usecases.recommends

import ru.velvovex.android.domain.base.UseCase

class GetRecommendsUseCase(
    private val reesMediator: REESMediator
) : UseCase<GetRecommendsUseCase.Params, GetRecommendsUseCase.GetRecommendsResult> {

    /**
     * recommendationCode is always the same code sent to reesMediator for these products, so a
     * caller can tell which block they belong to.
     */
    data class GetRecommendsResult(
        val recommendationCode: String,
        val products: REESMediator.ProductsWrapper
    )

    /**
     * Params is sealed and execute is an expression-bodied when, so every subclass needs a branch
     * there; a new subclass without one fails to compile.
     */
    sealed class Params {
        data class SimilarProducts(val articul: String) : Params()
        data class WithThisProductBuy(val articul: String) : Params()
        object OuRecentlyWatched : Params()
        object SeeAlso : Params()
        object YouMightLikeIt : Params()
        object YouMayHaveBeenLookingFor : Params()
        data class ComplementYourImage(val articul: String) : Params()
    }

    /**
     * Each branch reads the code twice, once for the request and once for the result, so the two
     * cannot differ.
     */
    override suspend fun execute(params: Params) = when (params) {
        is Params.SimilarProducts -> { GetRecommendsResult(
            recommendationCode = REESMediator.codes.similarProducts,
            products = reesMediator.getRecommendationProduct(
                REESMediator.codes.similarProducts,
                params.articul
            ) )
        }
        is Params.WithThisProductBuy -> { GetRecommendsResult(
            recommendationCode = REESMediator.codes.withThisProductBuy,
            products = reesMediator.getRecommendationProduct(
                REESMediator.codes.withThisProductBuy,
                params.articul
            ) )
        }
        // OuRecentlyWatched uses the youRecentlyWatched code and sends no articul, like the other
        // object cases below.
        Params.OuRecentlyWatched -> { GetRecommendsResult(
            recommendationCode = REESMediator.codes.youRecentlyWatched,
            products = reesMediator.getRecommendationProduct(
                REESMediator.codes.youRecentlyWatched
            ) )
        }
        Params.SeeAlso -> { GetRecommendsResult(
            recommendationCode = REESMediator.codes.seeAlso,
            products = reesMediator.getRecommendationProduct(
                REESMediator.codes.seeAlso
            ) )
        }
        Params.YouMightLikeIt -> { GetRecommendsResult(
            recommendationCode = REESMediator.codes.youMightLikeIt,
            products = reesMediator.getRecommendationProduct(
                REESMediator.codes.youMightLikeIt
            ) )
        }
        Params.YouMayHaveBeenLookingFor -> { GetRecommendsResult(
            recommendationCode = REESMediator.codes.youMayHaveBeenLookingFor,
            products = reesMediator.getRecommendationProduct(
                REESMediator.codes.youMayHaveBeenLookingFor
            ) )
        }
        is Params.ComplementYourImage -> { GetRecommendsResult(
            recommendationCode = REESMediator.codes.complementYourImage,
            products = reesMediator.getRecommendationProduct(
                REESMediator.codes.complementYourImage,
                params.articul
            ) )
        }
    }
}
