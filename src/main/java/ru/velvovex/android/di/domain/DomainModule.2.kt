package ru.velvovex.android.di.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

import ru.velvovex.android.domain.usecases.auth.LogOutAndUpdateTokenUseCase
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.domain.usecases.profile.DeleteProfileUseCase
import ru.velvovex.android.domain.usecases.profile.GetKariClubBannersUseCase
import ru.velvovex.android.domain.usecases.profile.GetKariClubUseCase
import ru.velvovex.android.domain.usecases.profile.GetSubscriptionInformationUseCase
import ru.velvovex.android.domain.usecases.profile.KariClubUseCase
import ru.velvovex.android.domain.usecases.profile.ProcessProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.UpdateProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.UpdateProfileSubscriptionsUseCase
import ru.velvovex.android.domain.usecases.reviews.DislikeReviewUseCase

/**
 * Every binding here uses a provider, so each injection builds a new use case and no use case
 * keeps state between callers. Anything that must be shared has to be bound as a singleton in
 * another module and fetched through instance().
 */
val domainModule = Kodein.Module("domainModule ") {

    // The module name string ends with a space, and Kodein matches it exactly when checking for
    // duplicate module imports.
    bind<UpdateTokenUseCase>() with provider { UpdateTokenUseCase(authApiService = instance()) }

    bind<GetCategoryUseCase>() with provider {
        GetCategoryUseCase(
            catalogService = instance(),
            locationRepo = instance()
        )
    }

    bind<GetCategoryInsetsUseCase>() with provider {
        GetCategoryInsetsUseCase(
            bannerService = instance(),
            locationRepo = instance()
        )
    }

    bind<GetProductsByArticulsUseCase>() with provider {
        GetProductsByArticulsUseCase(
            apiService = instance(),
            locationRepo = instance()
        )
    }

    // This is the only binding that passes the container itself (di), so the use case can resolve
    // further dependencies lazily at run time. A missing binding then fails at call time, not when
    // this use case is constructed.
    bind<CheckTokenUseCase>() with provider {
        CheckTokenUseCase(
            authApiService = instance(),
            sharedPreferences = instance(),
            locationRepo = instance(),
            kodein = di
        )
    }

    bind<GetShopListUseCase>() with provider {
        GetShopListUseCase(
            shopService = instance(),
            storageDao = instance()
        )
    }

    bind<GetProductByIdUseCase>() with provider {
        GetProductByIdUseCase(
            productService = instance(),
            productsRepo = instance()
        )
    }

    bind<GetProductListByIdListUseCase>() with provider {
        GetProductListByIdListUseCase(
            productService = instance(),
            productsRepo = instance()
        )
    }

    bind<GetFeaturedProductListUseCase>() with provider {
        GetFeaturedProductListUseCase(
            productService = instance(),
            locationRepo = instance()
        )
    }

    bind<SearchProductsUseCase>() with provider {
        SearchProductsUseCase(
            searchApiService = instance(),
            locationRepo = instance()
        )
    }

    bind<GetTopBannersUseCase>() with provider {
        GetTopBannersUseCase(
            bannersApiService = instance(),
            locationRepo = instance()
        )
    }

    bind<GetBottomBannersUseCase>() with provider {
        GetBottomBannersUseCase(
            bannersApiService = instance(),
            locationRepo = instance()
        )
    }

    bind<DownloadUpdateUseCase>() with provider {
        DownloadUpdateUseCase(
            checkUpdateApiService = instance()
        )
    }

    bind<GetCategoryProductsUseCase>() with provider {
        GetCategoryProductsUseCase(
            categoryApiService = instance(),
            locationRepo = instance()
        )
    }

    bind<GetReviewsForProductUseCase>() with provider {
        GetReviewsForProductUseCase(
            reviewsService = instance()
        )
    }

    bind<GetGaleriesForShopsUseCase>() with provider {
        GetGaleriesForShopsUseCase(
            shopGaleriesService = instance()
        )
    }

    bind<GetBrandsUseCase>() with provider {
        GetBrandsUseCase(
            brandService = instance(),
            locationRepo = instance()
        )
    }

    bind<GetBrandProductsUseCase>() with provider {
        GetBrandProductsUseCase(
            brandService = instance(),
            locationRepo = instance()
        )
    }

    bind<FilterProductsUseCase>() with provider {
        FilterProductsUseCase(
            productsApiService = instance()
        )
    }

    // Most network use cases take locationRepo, presumably so requests can carry the user's
    // current location. Changing how LocationRepo is bound affects every binding that takes it.
    bind<AuthUsePhoneCase>() with provider {
        AuthUsePhoneCase(
            authApiService = instance(),
            authStorage = instance(),
            locationRepo = instance()
        )
    }

    bind<RegisterNewEmployeeUseCase>() with provider {
        RegisterNewEmployeeUseCase(
            authApiService = instance(),
            authStorage = instance()
        )
    }

    bind<AuthUseCase>() with provider {
        AuthUseCase(
            authApiService = instance(),
            authStorage = instance(),
            locationRepo = instance()
        )
    }

    bind<LogOutUseCase>() with provider {
        LogOutUseCase(
            authApiService = instance(),
            sharedPreferences = instance()
        )
    }

    // ConfirmCode2UseCase and PhoneAuthUseCase depend only on firebaseAuth and never on
    // authApiService. Their confirmation step goes through Firebase, not the app's own auth API.
    bind<ConfirmCode2UseCase>() with provider {
        ConfirmCode2UseCase(
            firebaseAuth = instance()
        )
    }

    // This use case writes to authStorage, kariDatabase and fcmTokenStorage. All four dependencies
    // must be bound, or resolution fails when the use case is requested.
    bind<ConfirmCodeUseCase>() with provider {
        ConfirmCodeUseCase(
            authApiService = instance(),
            authStorage = instance(),
            kariDatabase = instance(),
            fcmTokenStorage = instance()
        )
    }

    bind<PhoneAuthUseCase>() with provider {
        PhoneAuthUseCase(
            firebaseAuth = instance()
        )
    }

    bind<GetNotificationsUseCase>() with provider {
        GetNotificationsUseCase(
            notificationsService = instance(),
            locationRepo = instance()
        )
    }

    bind<GetNotificationCategoriesUseCase>() with provider {
        GetNotificationCategoriesUseCase(
            notificationCategoriesService = instance()
        )
    }

    bind<GetUnreadNotificationsCountUseCase>() with provider {
        GetUnreadNotificationsCountUseCase(
            notificationsService = instance()
        )
    }

    bind<MarkNotificationsAsReadUseCase>() with provider {
        MarkNotificationsAsReadUseCase(
            notificationsService = instance()
        )
    }

    bind<ProfileOrdersUseCase>() with provider {
        ProfileOrdersUseCase(
            locationRepo = instance(),
            profileApiService = instance()
        )
    }

    // This binding gets both authStorage and oldTokenStorage, so the old token can be handled
    // separately from the new one. It also takes kariDatabase, so local data is involved as well.
    bind<LogOutAndUpdateTokenUseCase>() with provider {
        LogOutAndUpdateTokenUseCase(
            authApiService = instance(),
            authStorage = instance(),
            oldTokenStorage = instance(),
            locationRepo = instance(),
            kariDatabase = instance()
        )
    }

    // DeleteProfileUseCase pulls LogOutAndUpdateTokenUseCase from this same module. Because that
    // binding is a provider, each deletion gets its own fresh logout instance.
    bind<DeleteProfileUseCase>() with provider {
        DeleteProfileUseCase(
            profileApiService = instance(),
            logOutAndUpdateTokenUseCase = instance()
        )
    }

    bind<SendFcmTokenOnServerUseCase>() with provider {
        SendFcmTokenOnServerUseCase(
            profileApiService = instance()
        )
    }

    bind<SendLocationUseCase>() with provider {
        SendLocationUseCase(
            locationRepo = instance(),
            profileApiService = instance()
        )
    }

    bind<KariClubUseCase>() with provider {
        KariClubUseCase(
            profileApiService = instance()
        )
    }

    // subscriptionTimer is shared with UpdateProfileSubscriptionsUseCase. If UserSubscriptionTimer
    // is bound as a singleton elsewhere, both use cases see the same timer state.
    bind<ProcessProfileInfoUseCase>() with provider {
        ProcessProfileInfoUseCase(
            userInfoRepo = instance(),
            subscriptionTimer = instance(),
            firebaseAnalytics = instance()
        )
    }

    bind<GetKariClubUseCase>() with provider {
        GetKariClubUseCase(
            apiService = instance(),
            kariClubCardRepo = instance()
        )
    }

    bind<GetKariClubBannersUseCase>() with provider {
        GetKariClubBannersUseCase(
            locationRepo = instance(),
            apiService = instance()
        )
    }

    bind<UpdateProfileInfoUseCase>() with provider {
        UpdateProfileInfoUseCase(
            profileApiService = instance()
        )
    }

    bind<GetSubscriptionInformationUseCase>() with provider {
        GetSubscriptionInformationUseCase(
            profileApiService = instance()
        )
    }

    bind<UpdateProfileSubscriptionsUseCase>() with provider {
        UpdateProfileSubscriptionsUseCase(
            profileApiService = instance(),
            subscriptionTimer = instance()
        )
    }

    bind<UpdateCartCountViewsUseCase>() with provider {
        UpdateCartCountViewsUseCase(
            cartApiService = instance()
        )
    }

    bind<GetCartUseCase>() with provider {
        GetCartUseCase(
            cartApiService = instance()
        )
    }

    bind<GetCartInfoUseCase>() with provider {
        GetCartInfoUseCase(
            cartApiService = instance()
        )
    }

    bind<AddCartItemUseCase>() with provider {
        AddCartItemUseCase(
            cartApiService = instance()
        )
    }

    bind<DeleteCartItemUseCase>() with provider {
        DeleteCartItemUseCase(
            cartApiService = instance()
        )
    }

    bind<DeleteCartItemsUseCase>() with provider {
        DeleteCartItemsUseCase(
            cartApiService = instance()
        )
    }

    bind<ClearCartUseCase>() with provider {
        ClearCartUseCase(
            cartApiService = instance()
        )
    }

    bind<GetCartItemsCountUseCase>() with provider {
        GetCartItemsCountUseCase(
            cartApiService = instance()
        )
    }

    bind<DislikeReviewUseCase>() with provider {
        DislikeReviewUseCase(
            reviewService = instance()
        )
    }

    bind<SendReviewUseCase>() with provider {
        SendReviewUseCase(
            reviewService = instance()
        )
    }

    bind<AddReviewResponseUseCase>() with provider {
        AddReviewResponseUseCase(
            reviewService = instance()
        )
    }

    bind<DeleteReviewUseCase>() with provider {
        DeleteReviewUseCase(
            reviewService = instance()
        )
    }

    bind<AddReviewToFeaturedUseCase>() with provider {
        AddReviewToFeaturedUseCase(
            reviewService = instance()
        )
    }

    bind<LikeReviewUseCase>() with provider {
        LikeReviewUseCase(
            reviewService = instance()
        )
    }

    bind<GetFavoritesUseCase>() with provider {
        GetFavoritesUseCase(
            favoritesService = instance()
        )
    }

    bind<DeleteFromFavoritesUseCase>() with provider {
        DeleteFromFavoritesUseCase(
            favoritesService = instance()
        )
    }

    bind<AddToFavoritesUseCase>() with provider {
        AddToFavoritesUseCase(
            favoritesService = instance()
        )
    }

    bind<GetProductsForFavoritesListUseCase>() with provider {
        GetProductsForFavoritesListUseCase(
            productService = instance(),
            productsRepo = instance(),
            locationRepo = instance()
        )
    }

    bind<GetNotificationDetailUseCase>() with provider {
        GetNotificationDetailUseCase(
            notificationApiService = instance()
        )
    }

    // UpdateUserNameTask is bound here like a use case, even though its name ends in Task. It is
    // resolved by that exact type.
    bind<UpdateUserNameTask>() with provider {
        UpdateUserNameTask(authApiService = instance())
    }

    bind<GetCountriesUseCase>() with provider {
        GetCountriesUseCase(
            locationService = instance()
        )
    }

    bind<GetCitiesInCountryUseCase>() with provider {
        GetCitiesInCountryUseCase(
            locationService = instance()
        )
    }

    bind<GetUserAddressesUseCase>() with provider {
        GetUserAddressesUseCase(
            profileApiService = instance()
        )
    }

    bind<AddNewAddressUseCase>() with provider {
        AddNewAddressUseCase(
            profileApiService = instance()
        )
    }

    bind<DeleteUserAddressUseCase>() with provider {
        DeleteUserAddressUseCase(
            profileApiService = instance()
        )
    }

    bind<GetPaymentMethodsUseCase>() with provider {
        GetPaymentMethodsUseCase(
            paymentMethodsApiService = instance()
        )
    }

    bind<CreateOrderUseCase>() with provider {
        CreateOrderUseCase(
            checkoutService = instance()
        )
    }

    bind<CreatePaymentUseCase>() with provider {
        CreatePaymentUseCase(
            checkoutService = instance()
        )
    }

    bind<CreateCourierOrderUseCase>() with provider {
        CreateCourierOrderUseCase(
            checkoutService = instance()
        )
    }

    // The two SberPay use cases share one checkoutService with the other order and payment
    // creators. Each still gets its own instance through its provider.
    bind<CreateSberPayOrderUseCase>() with provider {
        CreateSberPayOrderUseCase(
            checkoutService = instance()
        )
    }

    bind<CreateSberPaySelfPickupUseCase>() with provider {
        CreateSberPaySelfPickupUseCase(
            checkoutService = instance()
        )
    }
}
