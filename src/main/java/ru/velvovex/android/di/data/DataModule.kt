/*
 * Registers this app's local stores as Kodein singletons, so each is built on first retrieval and
 * then reused. Requests for LocalStore receive a LocalStoreInterceptor wrapped around
 * LocalStoreImpl, not the implementation itself. Untagged `bind() from singleton` entries are
 * keyed by the concrete class the block returns. Some constructors pull tagged instances named by
 * LocalStore constants, so a container importing this module must also bind those tags, or
 * resolving those stores throws.
 */
package ru.velvovex.android.di.data

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * Binding the same type and tag twice in one container is an override, which Kodein rejects unless
 * overrides are allowed.
 */
val localStoreModule = Kodein.Module(name = "localStoreModule", init = {
    bind<LocalStore>() with singleton { LocalStoreInterceptor(LocalStoreImpl(instance(), instance())) }
    bind<IChangeCityLocalStore>() with singleton { ChangeCityLocalStore(instance(), instance(), instance()) }
    bind<IWaitReviewLocalStore>() with singleton { WaitReviewLocalStore(instance()) }
    bind<IAuthLocalStore>() with singleton { AuthLocalStore(instance(), instance()) }
    bind<IMobileConfigLocalStore>() with singleton { MobileConfigLocalStore(instance()) }
    bind<IStoreInfoLocalStore>() with singleton { StoreInfoLocalStore(instance()) }
    bind<IShowCaseLocalStore>() with singleton { ShowCaseLocalStore(instance()) }
    bind<ICheckVisibilityLocalStore>() with singleton { CheckVisibilityLocalStore(instance()) }
    bind<ICatalogLocalStore>() with singleton { CatalogLocalStore(instance()) }
    bind<IProductInfoLocalStore>() with singleton { ProductInfoLocalStore(instance()) }
    bind<IFavoritesLocalStore>() with singleton { FavoritesLocalStore(instance()) }

    bind<IProductTabsLocalStore>() with singleton { ProductTabsLocalStore(instance()) }
    bind<ISkuSetsLocalStore>() with singleton { SkuSetsLocalStore(instance()) }
    bind<ILoyaltyProgramInfoLocalStore>() with singleton { LoyaltyProgramInfoLocalStore(instance()) }
    bind<IProductLinksLocalStore>() with singleton { ProductLinksLocalStore(instance()) }
    bind<IAddressesLocalStore>() with singleton { AddressesLocalStore(instance()) }
    bind<IShopsLocalStore>() with singleton { ShopsLocalStore(instance()) }
    bind() from singleton { MainLocalStore(instance(), instance(), instance()) }

    // One shop details store per delivery method, tagged with the method's value
    DeliveryMethod.Type.values().forEach { type ->
        bind<IShopDetailsLocalStore>(type.value) with singleton { ShopDetailsLocalStore(instance(), type.value) }
    }

    bind() from singleton { ClubLocalStore(default = instance()) }
    bind() from singleton { AllShopsLocalStore(default = instance()) }
    bind() from singleton { AllStocksLocalStore(default = instance()) }
    bind() from singleton { AllEventsLocalStore(default = instance()) }
    bind() from singleton { NewModelLocalStore(catalogStore = instance(LocalStore.SECTION_CATALOG)) }
    bind() from singleton { AllPromoLocalStore(default = instance()) }
    bind() from singleton { CategoryListLocalStore(default = instance()) }
    bind() from singleton { TotalPriceComparisonLocalStore(default = instance()) }
    bind() from singleton {
        // Named arguments pick two different tagged sections, product info and auth, for this
        // store's two dependencies.
        ProductQuestionsLocalStore(
            productsStore = instance(LocalStore.SECTION_PRODUCT_INFO),
            authStore = instance(LocalStore.SECTION_AUTH)
        )
    }
    bind() from singleton { ChatContactsLocalStore(instance()) }
    bind() from singleton { SearchHintLocalStore(instance()) }
    bind() from singleton { SearchClueLocalStore(instance()) }
    bind() from singleton { SearchCategoryLocalStore(instance()) }
    bind() from singleton { SearchResultProductsLocalStore(instance(), instance()) }
    bind() from singleton { ChatRoomLocalStore(instance()) }

    bind() from singleton {
        // The four seen-search stores below all request the GLUED_SEARCH_ANIMATION tag, so they
        // resolve through one shared binding.
        SeenSearchHintLocalStore(instance(LocalStore.GLUED_SEARCH_ANIMATION))
    }
    bind() from singleton {
        // Uses the same GLUED_SEARCH_ANIMATION tag as the seen-hint store above.
        SeenSearchCategoryLocalStore(instance(LocalStore.GLUED_SEARCH_ANIMATION))
    }
    bind() from singleton {
        // Uses the same GLUED_SEARCH_ANIMATION tag as the seen-hint and seen-category stores.
        SeenSearchClueLocalStore(instance(LocalStore.GLUED_SEARCH_ANIMATION))
    }
    bind() from singleton {
        // Last of the four stores sharing the GLUED_SEARCH_ANIMATION tag.
        SeenSearchResultProductsLocalStore(instance(LocalStore.GLUED_SEARCH_ANIMATION))
    }
    bind() from singleton {
        // The shop store comes from the SHOP_SEARCH_ANIMATION tag, while both storage stores are
        // resolved untagged by their parameter types.
        SeenAddressesLocalStore(
            shopsStore = instance(LocalStore.SHOP_SEARCH_ANIMATION),
            addressesStorageLocalStore = instance(),
            cpsStorageLocalStore = instance()
        )
    }
    bind() from singleton {
        // Shares the SHOP_SEARCH_ANIMATION tag with SeenAddressesLocalStore and adds a second
        // tagged source, PROVINCES_CACHE.
        SeenShopsLocalStore(
            shopsStore = instance(LocalStore.SHOP_SEARCH_ANIMATION),
            provincesStore = instance(LocalStore.PROVINCES_CACHE),
            storage = instance()
        )
    }
    bind() from singleton {
        // Unlike TotalPriceComparisonLocalStore, which takes the untagged default, this store
        // reads the PRICE_COMPARISON_ANIMATION tag.
        SeenTotalPriceComparisonLocalStore(instance(LocalStore.PRICE_COMPARISON_ANIMATION))
    }
    bind() from singleton {
        // Unlike the seen shop stores, shopStore is requested without a tag, so it resolves from
        // the untagged binding for its parameter type.
        ShopSearchCategoryLocalStore(shopStore = instance(), storage = instance())
    }
})
