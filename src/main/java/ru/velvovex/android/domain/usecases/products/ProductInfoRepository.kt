/*
 * Loads products for the key's articuls and store ids, then feeds recommendation, review and
 * search-query streams from them. refresh runs the products loader in a background scope and, when
 * that flow ends, emits one signal on refreshBroadcast. Each signal-driven obtain flow maps every
 * such signal to a productsHolder read and a use case call on the IO dispatcher. The shared flow
 * has no replay, so a flow must already be collected when the signal fires or it misses it.
 */
package ru.velvovex.android.domain.usecases.products

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ProductReview
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.recomendations.SimilarQuery
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.domain.usecases.recommends.GetSimilarQueriesUseCase
import ru.velvovex.android.domain.usecases.reviews.GetReviewStatisticsForAllColors
import ru.velvovex.android.domain.usecases.reviews.GetReviewsUseCase
import ru.velvovex.android.presentation.common.base.AsyncHolder

class ProductInfoRepository(
    val key: RepositoryKey,
    private val getProductsByArticulsUseCase: GetProductsByArticulsUseCase,
    private val getReviewsUseCase: GetReviewsUseCase,
    private val getReviewStatisticsForAllColors: GetReviewStatisticsForAllColors,
    private val getRecommendsUseCase: GetRecommendsUseCase,
    private val getSimilarQueriesUseCase: GetSimilarQueriesUseCase,
) {

    private val articuls get() = key.articuls

    private val storeIds get() = key.storeIds

    /** Широковещательная рассылка на обновление данных [products] и зависимых [Flow]. */
    private val refreshBroadcast = MutableSharedFlow<Unit>()

    /**
     * Read with get() by every signal-driven obtain flow except obtainRecentlySeeProducts, and by
     * the review paging flow.
     */
    private var productsHolder = AsyncHolder<GetProductsByArticulsUseCase.Result>()

    private var storesHolder = AsyncHolder<List<Store>>()

    /** Базовый список товаров. */
    private val products: Flow<GetProductsByArticulsUseCase.Result> = productsHolder.flow {
        // Built from the key on each run, so the request always carries the articuls and store ids
        // the repository was created with.
        val params = GetProductsByArticulsUseCase.Params(articuls, storeIds)
        emit(getProductsByArticulsUseCase.execute(params))
    }

    /** Стреляет на обновление данных. */
    suspend fun refresh() {
        // flowOf plus flattenMerge just collects products once. onCompletion also runs on failure
        // or cancellation, so listeners get the signal either way. The fresh scope means refresh
        // returns before loading ends.
        flowOf(products).flattenMerge()
            .onCompletion { refreshBroadcast.emit(Unit) }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

    /** Вернёт флоу базового списка товаров. */
    fun obtainProducts() = refreshBroadcast.map {
        productsHolder.get()
    }.flowOn(Dispatchers.IO)

    /**
     * Постранично вернёт отзывы к товару.
     * @param readySignal канал готовности обработчика данных, когда в него придут данные.
     */
    fun obtainNextReviewPhotos(pageSize: Int, readySignal: Channel<Unit>): Flow<ProductReview> = flow {
        // Paging starts at page 2 here. With pages = 4 it fetches pages 2, 3 and 4 and stops when
        // nextPageNumber becomes 5.
        var nextPageNumber = 2
        do {
            // Waits for the consumer's ready signal before each request. If the channel is closed,
            // receive throws and the flow ends.
            readySignal.receive()
            val response = withContext(Dispatchers.IO) {
                val reviewsParam = GetReviewsUseCase.Params(
                    articuls = productsHolder.get().products.map { it.articul },
                    page = nextPageNumber, pageSize = pageSize, hasAnyPhoto = true,
                )
                getReviewsUseCase.execute(reviewsParam)
            }
            // Skips a page past the last. With pages = 1, page 2 is still requested once but not
            // emitted.
            if (response.page <= response.pages) {
                emit(response)
            }
            nextPageNumber += 1
        } while (nextPageNumber <= response.pages)
    }

    /** Вернёт флоу получаения списка похожих товаров. */
    fun obtainSimilarProducts() = refreshBroadcast.map {
        // Recommendations use only the first product, and first() throws if the loaded list is
        // empty.
        val codeArticul = productsHolder.get().products.first().articul
        getRecommendsUseCase.execute(GetRecommendsUseCase.Params.SimilarProducts(codeArticul))
    }.flowOn(Dispatchers.IO)

    /** Вернёт флоу получения списка товаров, дополняющих образ. */
    fun obtainComplementYourImage() = refreshBroadcast.map {
        val codeArticul = productsHolder.get().products.first().articul
        getRecommendsUseCase.execute(
            GetRecommendsUseCase.Params.ComplementYourImage(codeArticul)
        )
    }.flowOn(Dispatchers.IO)

    /** Вернёт флоу получения списка товаров, которые покупают вместе с этим. */
    fun obtainBoughtTogetherProducts() = refreshBroadcast.map {
        val codeArticul = productsHolder.get().products.first().articul
        getRecommendsUseCase.execute(
            GetRecommendsUseCase.Params.WithThisProductBuy(codeArticul)
        )
    }.flowOn(Dispatchers.IO)

    /** Вернёт флоу получения списка недавно просмотренных товаров. */
    fun obtainRecentlySeeProducts() = refreshBroadcast.map {
        // Needs no product data, so the signal serves only as a trigger.
        getRecommendsUseCase.execute(GetRecommendsUseCase.Params.OuRecentlyWatched)
    }.flowOn(Dispatchers.IO)

    /** Вернёт флоу получения списка похожих запросов к поисковой строке. */
    fun obtainSimilarQueries(): Flow<List<SimilarQuery>> = refreshBroadcast.map {
        val product = productsHolder.get().products.first()
        // Searches by label, falling back to the name when the label is null.
        val request: String = product.label ?: product.name
        getSimilarQueriesUseCase.execute(request)
    }.flowOn(Dispatchers.IO)

    /** Поиск магазинов, в которых указанный товар доступен в искомом размере. */
    private fun List<Store>.getStoresWithAvailableProduct(product: Product, size: String) =
        filter { store ->
            store.sizeAvailability
                ?.any { it.key == product.articul + (if (product.isDimensionless) "EMPTY_SIZE" else size) && it.value.avail }
                ?: false
        }

    /**
     * Equality includes id, which defaults to a random UUID, so two keys with the same articuls
     * differ unless the id is passed.
     */
    data class RepositoryKey(
        val articuls: List<String>,
        val id: String = UUID.randomUUID().toString(),
        val storeIds: List<String>?,
    ) : Parcelable {

        /**
         * Write order must match the reads in createFromParcel: articuls, id, storeIds.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(articuls)
            parcel.writeString(id)
            // A null storeIds is written as null, and createStringArrayList reads it back as null.
            parcel.writeStringList(storeIds)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RepositoryKey> {
            override fun createFromParcel(parcel: Parcel): RepositoryKey {
                // The !! on articuls and id holds because writeToParcel writes both non-null.
                return RepositoryKey(
                    articuls = parcel.createStringArrayList()!!,
                    id = parcel.readString()!!,
                    storeIds = parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<RepositoryKey?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For example, articul A1 with message timeout gives "Size availability for product A1 not
     * obtained: timeout".
     */
    class NoAvailabilityInfoException(articul: String, message: String) :
        RuntimeException("Size availability for product $articul not obtained: $message")
}
