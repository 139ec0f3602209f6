package ru.velvovex.android.domain.usecases.recommends

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.evvivio.Api
import com.evvivio.Params
import com.evvivio.Params.Parameter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.rees46.sdk.REES46
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.GsonMap
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.catalog.BasicFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.model.catalog.CatalogPriceRange
import ru.velvovex.android.domain.model.notification.NotificationType
import ru.velvovex.android.domain.model.recomendations.SearchCategory
import ru.velvovex.android.domain.network.rees.ReesProductModel
import ru.velvovex.android.domain.network.rees.toProductSmall
import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The app's face of the REES46 SDK: search (instant, full, suggestions), recommendation blocks,
 * back-in-stock and price-drop subscriptions, the push token and push clicks. Answers are parsed
 * with the app's Gson (which knows SearchResponse.Filters), and products get the in-app favorite,
 * basket and delivery marks.
 */
class REESMediator(
    val gson: Gson,
    private val locationRepo: LocationRepo,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val getGoodsDeliveryInformationCatalogUseCase: GetGoodsDeliveryInformationCatalogUseCase,
) {

    /**
     * Products of a recommendation block; articul is the product the block is built for, if any.
     * Any failure gives an empty block.
     */
    suspend fun getRecommendationProduct(code: String, articul: String? = null): ProductsWrapper =
        withContext(Dispatchers.IO) {
            // The continuation goes to the callback, which must resume it exactly once. A second
            // resume throws IllegalStateException, and no resume leaves this call suspended for
            // good.
            suspendCoroutine { continuation ->
                val params = Params()
                // ITEM is sent only when an articul is given; without it the block is not tied to
                // any product.
                articul?.let { params.put(Parameter.ITEM, it) }
                REES46.recommend(code, params, RecommendationProductCallback(continuation, this@REESMediator))
            }
        }

    /**
     * Results for the text typed so far. An SDK error fails this call with a RuntimeException
     * carrying the code and message, so callers must catch it.
     */
    suspend fun getInstantSearchResponse(query: String): SearchResponse = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            REES46.instantSearch(query, object : Api.OnApiCallbackListener() {
                override fun onSuccess(response: JSONObject?) {
                    // The JSON text goes through the app's Gson, so its own adapters apply to the
                    // nested fields.
                    continuation.resume(gson.fromJson("$response", SearchResponse::class.java))
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    // The failure is thrown from withContext in the caller.
                    continuation.resumeWith(
                        Result.failure(RuntimeException("Rees instant search error code = $code, msg=$msg"))
                    )
                }
            })
        }
    }

    /**
     * Recent queries and suggestions shown before anything is typed.
     */
    suspend fun getSearchSuggestions(): SearchResponse = withContext(Dispatchers.IO) {
        // A callback that resumes with null gives an empty SearchResponse, with every field at its
        // default.
        suspendCoroutine { continuation ->
            REES46.searchBlank(SearchSuggestionsCallback(continuation, this@REESMediator))
        } ?: SearchResponse()
    }

    /**
     * One page of the full search; filters are REES46 param keys to the chosen values, and only a
     * fully selected price range narrows the products.
     */
    suspend fun getFullSearchResponse(
        query: String,
        size: Int,
        page: Int,
        sort: ReesSort?,
        filters: GsonMap,
        priceRange: CatalogPriceRange?,
        noClarification: Boolean
    ): SearchResponse = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            val params = Params()
                .put(Parameter.PAGE, page)
                .put(Parameter.LIMIT, size)
                .put(Parameter.NO_CLARIFICATION, noClarification)
            // With no sort the SDK's own order applies. POPULAR and DISCOUNT send SORT_BY without
            // ORDER.
            sort?.let {
                params.put(Parameter.SORT_BY, it.sortBy)
                it.order?.let { order -> params.put(Parameter.ORDER, order) }
            }
            // Empty filters are left out of the request. A HashMap copy is sent, so later changes
            // to the caller's map do not reach the params.
            if (filters.isNotEmpty()) params.put(Parameter.FILTERS, HashMap(filters))
            // Both bounds are sent together, or neither.
            priceRange?.selected?.let { (min, max) ->
                params.put(Parameter.PRICE_MIN, min)
                params.put(Parameter.PRICE_MAX, max)
            }
            // Page, limit and clarification are always sent; sort, filters and price are optional.
            REES46.search(query, params, FullSearchCallback(continuation, this@REESMediator))
        }
    }

    /**
     * Returns whether REES46 accepted the request.
     */
    suspend fun subscribeForBackInStore(
        action: SubscribeActions,
        articul: String,
        size: String?,
        email: String?
    ): Boolean = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            val callback = BackInStoreCallback(continuation)
            when (action) {
                SubscribeActions.Subscribe -> REES46.subscribeForBackInStock(articul, size, email, null, callback)
                SubscribeActions.Unsubscribe -> REES46.unsubscribeForBackInStock(articul, size, email, null, callback)
            }
        }
    }

    /**
     * Returns whether REES46 accepted the request; the price is the current one, without currency.
     */
    suspend fun subscribeForPriceDrop(
        subscribeAction: SubscribeActions,
        articul: String,
        productPriceInteger: Float?,
        email: String?,
        phone: String?
    ): Boolean = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            val callback = PriceDropCallback(continuation)
            // A missing price is sent as 0.0.
            val price = productPriceInteger?.toDouble() ?: 0.0
            when (subscribeAction) {
                SubscribeActions.Subscribe -> REES46.subscribeForPriceDrop(articul, price, email, phone, callback)
                SubscribeActions.Unsubscribe -> REES46.unsubscribeForPriceDrop(articul, price, email, phone, callback)
            }
        }
    }

    /**
     * Nothing reports back whether REES46 accepted the token.
     */
    fun updatePushToken(token: String) {
        REES46.setPushTokenNotification(token, UpdatePushTokenCallback())
    }

    /**
     * Tells REES46 that a notification of the notification center was opened.
     */
    fun markOfSubscribe(contentType: NotificationType, code: String) {
        // The enum constant's name is sent as the type, so renaming a NotificationType constant
        // changes what REES46 receives.
        REES46.notificationClicked(contentType.name, code, null)
    }

    fun sortFiltersByCount(items: Map<CatalogFilters.Type, List<BasicFilterOption>>) {
        val action = SortFiltersByCountAction(items)
        // This iterates over a snapshot (toMap), so the action may change items without disturbing
        // the loop.
        items.toMap().forEach { (type, options) -> action(type, options) }
    }

    fun sortFiltersByName(items: Map<CatalogFilters.Type, List<BasicFilterOption>>, filterType: CatalogFilters.Type) {
        val action = SortFiltersByNameAction(filterType, items)
        // This also iterates over a snapshot; every type is passed to the action, not only
        // filterType.
        items.toMap().forEach { (type, options) -> action(type, options) }
    }

    /**
     * Sets each product's delivery method from the catalog service. The callbacks that call this
     * run on an IO thread, so the request is waited for; without an answer the products stay
     * without delivery info.
     */
    fun fillDeliveryInfoForProductCard(products: List<ReesProductModel>?) {
        if (products.isNullOrEmpty()) return
        try {
            // runBlocking holds this thread until the request ends. Calling this from the main
            // thread would freeze the UI.
            val delivery = runBlocking {
                getGoodsDeliveryInformationCatalogUseCase.execute(
                    GetGoodsDeliveryInformationCatalogUseCase.Params.make(products.map { it.articul })
                )
            }
            // If an articul has several entries, the last one wins. A product with no entry gets
            // null, which clears an earlier value.
            products.forEach { product ->
                product.deliveryMethod = delivery.lastOrNull { it.articul == product.articul }
                    ?.let { ProductSmall.DeliveryMethod.make(it) }
            }
        } catch (e: Exception) {
            // If the request fails, the products keep whatever deliveryMethod they had.
            Timber.e(e)
        }
    }

    /**
     * Null recommends give an empty list. The favorite and basket marks are read now, so later
     * changes need a new mapping; a product counts as in the basket in any size.
     */
    fun toProductSmall(response: RecommendsResponse): List<ProductSmall> =
        response.recommends.orEmpty().map {
            it.toProductSmall(
                inMemoryFavoritesHolder.contains(it.articul),
                inMemoryBasketHolder.get().containsAnySize(it.articul)
            )
        }

    data class ProductsWrapper(
        val title: String?,
        val products: List<ProductSmall>
    )

    /**
     * There is no SerializedName here, so the property names must match the JSON keys.
     */
    data class RecommendsResponse(
        val title: String?,
        val recommends: List<ReesProductModel>?
    )

    /**
     * A REES46 search answer; which fields are present depends on the kind of search. Every field
     * has a default, so Gson keeps the defaults of absent ones.
     */
    data class SearchResponse(
        @SerializedName("search_query") val search_query: String? = null,
        val products: List<ReesProductModel>? = null,
        @SerializedName("products_total") val productsTotal: Int? = null,
        @SerializedName("categories") val reesCategories: List<SearchCategory>? = null,
        val queries: List<Named>? = null,
        @SerializedName("search_query_redirect") val searchQueryRedirect: Redirect? = null,
        val brands: List<Brand> = emptyList(),
        val filters: Filters? = null,
        @SerializedName("price_range") val priceRange: PriceRange? = null,
        @SerializedName("last_queries") val lastQueries: List<Named>? = null,
        val suggests: List<Named>? = null,
    ) {
        data class Named(val name: String)

        data class Redirect(@SerializedName("deep_link") val deepLink: String?)

        data class Brand(val name: String, val picture: String?, val count: Int)

        /**
         * Either bound may be null.
         */
        data class PriceRange(override val min: Float?, override val max: Float?) : CatalogFilters.PriceRange

        /**
         * The facets of a search, built by ReesFiltersDeserializer; availablePrices is set from
         * the answer's price range when both bounds are known.
         */
        class Filters(
            val items: Map<CatalogFilters.Type, List<BasicFilterOption>>,
            var availablePrices: CatalogFilters.PriceRange?
        ) : Parcelable {

            /**
             * The write order must match createFromParcel exactly: the type count, then for each
             * type the type, its option count and its options; then a 0/1 flag and, only when 1,
             * the two bounds.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(items.size)
                items.forEach { (type, options) ->
                    parcel.writeParcelable(type, flags)
                    parcel.writeInt(options.size)
                    options.forEach { parcel.writeParcelable(it, flags) }
                }
                val prices = availablePrices
                parcel.writeInt(if (prices == null) 0 else 1)
                if (prices != null) {
                    // writeValue keeps a null bound and the Float type, so readValue can give
                    // Float? back.
                    parcel.writeValue(prices.min)
                    parcel.writeValue(prices.max)
                }
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Filters> {
                override fun createFromParcel(parcel: Parcel): Filters {
                    // Without this class loader, readParcelable could not find the app's classes.
                    val loader = Filters::class.java.classLoader
                    // After unparcelling, the types come in HashMap order, not in the order they
                    // were written.
                    val items = HashMap<CatalogFilters.Type, List<BasicFilterOption>>()
                    repeat(parcel.readInt()) {
                        // A null type or option in the parcel throws here.
                        val type: CatalogFilters.Type = parcel.readParcelable(loader)!!
                        items[type] = List(parcel.readInt()) { parcel.readParcelable<BasicFilterOption>(loader)!! }
                    }
                    // availablePrices always comes back as a SearchResponse.PriceRange, whatever
                    // class it had before.
                    val prices = if (parcel.readInt() == 0) null else PriceRange(
                        parcel.readValue(loader) as Float?,
                        parcel.readValue(loader) as Float?
                    )
                    return Filters(items, prices)
                }

                override fun newArray(size: Int) = arrayOfNulls<Filters>(size)
            }
        }
    }

    /**
     * sortBy and order are the REES46 search parameters.
     */
    enum class ReesSort(val sortBy: String, val order: String?) {
        POPULAR("popular", null),
        DISCOUNT("discount", null),
        PRICE_ASC("price", "asc"),
        PRICE_DSC("price", "desc")
    }

    enum class SubscribeActions {
        Subscribe,
        Unsubscribe
    }

    /**
     * Codes of the REES46 recommendation blocks, and the shop id (placeholder) the SDK is started
     * with.
     */
    object codes {
        const val shopId = "REES46_SHOP_ID"
        const val similarProducts = "similar_products"
        const val withThisProductBuy = "with_this_product_buy"
        const val youRecentlyWatched = "you_recently_watched"
        const val seeAlso = "see_also"
        const val youMightLikeIt = "you_might_like_it"
        const val youMayHaveBeenLookingFor = "you_may_have_been_looking_for"
        const val complementYourImage = "complement_your_image"
    }

    companion object {
        /**
         * Data keys of a REES46 push that the notification puts into the intent it opens.
         */
        const val PUSH_TYPE = "type"
        const val PUSH_CODE = "id"
        const val PUSH_URL = "url"

        /**
         * A/B segment of the device, sent with the main screen request; REES46 does not report one
         * here, so none is sent.
         */
        val segment: String = ""

        fun initRees(context: Context) {
            REES46.initialize(context, codes.shopId)
        }

        /**
         * Handles an intent opened from a REES46 push: reports the click and opens the push's
         * link in the app. Returns false for any other intent.
         */
        fun tryHandlePushIntent(intent: Intent, activity: Activity): Boolean {
            // A push needs both type and id; without either the intent is left to the caller.
            val type = intent.getStringExtra(PUSH_TYPE) ?: return false
            val code = intent.getStringExtra(PUSH_CODE) ?: return false
            REES46.notificationClicked(type, code, null)
            // An empty url opens nothing. setPackage keeps the link inside this app. If no
            // activity here handles it, startActivity throws ActivityNotFoundException.
            intent.getStringExtra(PUSH_URL)?.takeIf { it.isNotEmpty() }?.let { url ->
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName)
                )
            }
            // The result is true even when no link was opened, because the click was still
            // reported.
            return true
        }
    }
}
