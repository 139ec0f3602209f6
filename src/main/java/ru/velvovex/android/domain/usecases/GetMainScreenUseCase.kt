/*
 * Builds the main screen model and caches it in the main screen holder. When the user is logged in
 * and no favorites are held, it first loads them. It then returns the cached screen if there is
 * one. Otherwise it fetches a list of raw JSON blocks, maps each recognised type to a typed block
 * and stores the result sorted by priority. Product blocks are marked against the favorites and
 * basket holders and then given delivery data, banner-style blocks preload their first image, and
 * category and brand items are sorted by priority.
 */
package ru.velvovex.android.domain.usecases

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rees46.sdk.REES46
import kotlinx.coroutines.runBlocking
import ru.velvovex.android.data.retrofit.response.FavoritesResponse
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryInformationResponseItemV3
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.ImagePreLoader
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.BannersScreenBlock
import ru.velvovex.android.domain.model.BrandCategoriesScreenBlock
import ru.velvovex.android.domain.model.CategoriesScreenBlock
import ru.velvovex.android.domain.model.MainScreenModel
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.ProductsScreenBlock
import ru.velvovex.android.domain.model.ScreenBlock
import ru.velvovex.android.domain.model.storises.HighlightsBlock
import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.presentation.screens.main.controllers.banners.BannersBlockVH
import ru.velvovex.android.presentation.screens.main.controllers.banners.additional_info.AdditionalInfoBannersVH
import timber.log.Timber

class GetMainScreenUseCase(
    private val api: ScreenApiService,
    private val apiFavorites: FavoritesApiService,
    private val locationRepo: LocationRepo,
    private val inMemoryMainScreenHolder: InMemoryMainScreenHolder,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val imagePreLoader: ImagePreLoader,
    private val tokensRepo: TokensRepo,
    private val getGoodsDeliveryInformationCatalogUseCase: GetGoodsDeliveryInformationCatalogUseCase,
) : UseCase<GetMainScreenUseCase.Params, MainScreenModel> {

    data class Params(
        val sid: String,
    )

    override suspend fun execute(params: Params): MainScreenModel {
        /**
         * This runs before the cache check, so favorites are loaded even when a cached screen is
         * returned. It also fills the holder that checkFavoritesAndBasket reads. A failure here is
         * not caught and ends execute.
         */
        if (tokensRepo.isLogin && inMemoryFavoritesHolder.getItems().isEmpty()) {
            val favs = apiFavorites.getFavorites().parse<FavoritesResponse>()
            inMemoryFavoritesHolder.addAll(favs.favs)
        }

        val m = inMemoryMainScreenHolder.item

        /**
         * A cached model is returned unchanged, so its inFavorite, inBasket and delivery values
         * are the ones computed when it was built.
         */
        if (m != null) {
            return m
        }

        val res = api.getMainScreen(
            locationId = locationRepo.locationId,
            did = REES46.getDid(),
            shopId = REESMediator.codes.shopId,
            seance = params.sid,
            segment = REESMediator.segment,
            country = locationRepo.countryType.alias,
        ).parse<List<JsonObject>>()

        val gson = Gson()
        val screenBlocks = mutableListOf<ScreenBlock<*>>()

        res.forEach {
            // The type is read outside tryCatchBlock, so an error here propagates out of execute
            // instead of skipping the block. Types matching no branch below are dropped silently.
            val type = it.getAsJsonPrimitive("type").asString

            if (type == ScreenBlock.Type.PRODUCTS.value || type == ScreenBlock.Type.PRODUCTS_HOT.value) {
                tryCatchBlock {
                    val block = gson.fromJson(it, ProductsScreenBlock::class.java)
                    // Favorite and basket flags are set first, and the resulting copy is then
                    // given delivery methods.
                    screenBlocks.add(checkForDelivery(checkFavoritesAndBasket(block)))
                }
            } else if (type == ScreenBlock.Type.CATEGORIES.value) {
                tryCatchBlock {
                    val block = gson.fromJson(it, CategoriesScreenBlock::class.java)
                    // Items are sorted by ascending priority, so priorities 3, 1, 2 come out as 1,
                    // 2, 3.
                    screenBlocks.add(block.copy(items = block.items.sortedBy { it.priority }))
                }
            } else if (type == ScreenBlock.Type.SLIDER.value) {
                tryCatchBlock {
                    val block = gson.fromJson(it, BannersScreenBlock::class.java)
                    screenBlocks.add(block)
                    // Only the first banner's image is preloaded, sized by the slider view
                    // holder's width function.
                    block.items.firstOrNull()?.image?.let {
                        imagePreLoader.preload(it, BannersBlockVH.Companion::getBannerWidth)
                    }
                }
            } else if (type == ScreenBlock.Type.BRANDS.value) {
                tryCatchBlock {
                    val block = gson.fromJson(it, BrandCategoriesScreenBlock::class.java)
                    // Brand categories with null or empty items are removed. For example, three
                    // categories where one is empty give two, each with its own items sorted;
                    // those two are then sorted by priority.
                    val brandCats = block.items.mapNotNull {
                        if (it.items.isNullOrEmpty()) {
                            null
                        } else {
                            it.copy(items = it.items.sortedBy { it.priority })
                        }
                    }
                    screenBlocks.add(block.copy(items = brandCats.sortedBy { it.priority }))
                }
            } else if (type == ScreenBlock.Type.ADDITIONAL_INFOS.value || type == ScreenBlock.Type.FINDS.value) {
                tryCatchBlock {
                    val block = gson.fromJson(it, BannersScreenBlock::class.java)
                    screenBlocks.add(block)
                    block.items.firstOrNull()?.image?.let {
                        imagePreLoader.preload(it, AdditionalInfoBannersVH.Companion::getBannerWidth)
                    }
                }
            } else if (type == ScreenBlock.Type.HIGHLIGHT.value) {
                tryCatchBlock {
                    val block = gson.fromJson(it, HighlightsBlock::class.java)
                    screenBlocks.add(block)
                }
            }

        }

        /**
         * The stored model is returned by every later call while the holder keeps it.
         */
        val result = MainScreenModel(screenBlocks.sortedBy { it.priority })
        inMemoryMainScreenHolder.item = result
        return result
    }

    /**
     * Any Exception thrown in a block's parsing or enrichment is logged with only its message.
     * That block is then missing from the screen, and the other blocks are kept.
     */
    private fun tryCatchBlock(code: () -> Unit) {
        try {
            code()
        } catch (e: Exception) {
            Timber.e("Err main screen block parsing: ${e.message}")
        }
    }

    private fun checkFavoritesAndBasket(block: ProductsScreenBlock): ProductsScreenBlock {
        return block.copy(
            items = block.items.map {
                it.copy(
                    inFavorite = inMemoryFavoritesHolder.contains(it.articul),
                    inBasket = inMemoryBasketHolder.get().containsAnySize(it.articul)
                )
            }
        )
    }

    private fun checkForDelivery(block: ProductsScreenBlock): ProductsScreenBlock {
        // runBlocking blocks the calling thread until the delivery lookup finishes. This happens
        // once per products block.
        return runBlocking {
            val arts = block.items.map {
                // Each product is requested by articul, with null as the second value.
                GetGoodsDeliveryInformationCatalogUseCase.ParamsProduct(it.articul, null)
            }
            val delivery =
                getGoodsDeliveryInformationCatalogUseCase.execute(
                    GetGoodsDeliveryInformationCatalogUseCase.Params(
                        arts
                    )
                )

            // A null response leaves the block unchanged, so its items keep the deliveryMethod
            // they were parsed with.
            if (delivery != null) {
                return@runBlocking block.copy(
                    items = block.items.map { item ->
                        val deliverInfo = delivery.lastOrNull { it.articul == item.articul }
                        val method = deliverInfo?.toProductDeliveryMethod()
                        item.copy(deliveryMethod = method)
                    }
                )
            } else {
                block
            }
        }
    }

    private fun GoodsDeliveryInformationResponseItemV3.toProductDeliveryMethod(): ProductSmall.DeliveryMethod {
        return ProductSmall.DeliveryMethod.make(this)
    }
}
