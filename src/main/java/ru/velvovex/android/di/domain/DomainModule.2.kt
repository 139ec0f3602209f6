/*
 * Registers the domain use cases, stores, mediators and several result holders in one Kodein
 * module, each bound by its exact type to a factory object that builds it from the binding
 * context. The first twelve bindings are singletons, built on first retrieval and then reused for
 * the life of the container. The rest are providers, which run their factory again on every
 * retrieval. Nothing is built while the module is declared. Each factory resolves its own
 * dependencies only when its type is first asked for, so declaration order does not decide
 * construction order, and a missing dependency shows up only at that retrieval.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

import ru.velvovex.android.domain.TimerProvider
import ru.velvovex.android.domain.stores.AddToBasketStore
import ru.velvovex.android.domain.stores.FavoritesStore
import ru.velvovex.android.domain.usecases.GetColorGroupsUseCase
import ru.velvovex.android.domain.usecases.GetContentPagesUseCase
import ru.velvovex.android.domain.usecases.GetMainScreenUseCase
import ru.velvovex.android.domain.usecases.GetPageUseCase
import ru.velvovex.android.domain.usecases.GetStoresIdsUseCase
import ru.velvovex.android.domain.usecases.GetStoresUseCase
import ru.velvovex.android.domain.usecases.GetTableSizesUseCase
import ru.velvovex.android.domain.usecases.UploadImageUseCase
import ru.velvovex.android.domain.usecases.UploadVideoUseCase
import ru.velvovex.android.domain.usecases.ValidateAddressUseCase
import ru.velvovex.android.domain.usecases.address_storage.GetAddressStorageUseCase
import ru.velvovex.android.domain.usecases.auth.ConfirmCodeUseCase
import ru.velvovex.android.domain.usecases.auth.GetCaptchaUseCase
import ru.velvovex.android.domain.usecases.auth.GetVerifyPhoneCodeUseCase
import ru.velvovex.android.domain.usecases.auth.LogInViaPhoneUseCase
import ru.velvovex.android.domain.usecases.auth.LogInViaVKUseCase
import ru.velvovex.android.domain.usecases.auth.LogInViaYandexUseCase
import ru.velvovex.android.domain.usecases.auth.LogOutAndUpdateTokenUseCase
import ru.velvovex.android.domain.usecases.auth.LogOutUseCase
import ru.velvovex.android.domain.usecases.auth.ProcessAuthInfoUseCase
import ru.velvovex.android.domain.usecases.auth.RefreshTokenUseCase
import ru.velvovex.android.domain.usecases.auth.RegisterUserUseCase
import ru.velvovex.android.domain.usecases.auth.RegistrationClientByCodeUseCase
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase
import ru.velvovex.android.domain.usecases.auth.UpdateUserPushTokenUseCase
import ru.velvovex.android.domain.usecases.basket.AddProductToBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket.ChangeCountItemInBasketUseCase
import ru.velvovex.android.domain.usecases.basket.ChangeDeliveryMethodUseCase
import ru.velvovex.android.domain.usecases.basket.GetBasketItemsForComponentUseCase
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.basket.QueueRemoveFromBasketUseCase
import ru.velvovex.android.domain.usecases.basket.QueueUpdateProductInBasketUseCase
import ru.velvovex.android.domain.usecases.basket.RemoveProductFromBasketUseCase
import ru.velvovex.android.domain.usecases.basket.RemoveSelectedStoreBasketV2UseCase
import ru.velvovex.android.domain.usecases.basket.SelectAddressBasketV2UseCase
import ru.velvovex.android.domain.usecases.basket.SelectItemBasketUseCase
import ru.velvovex.android.domain.usecases.basket.SelectPickupOfficeBasketV2UseCase
import ru.velvovex.android.domain.usecases.basket.SelectStoreBasketV2UseCase
import ru.velvovex.android.domain.usecases.basket.UpdateProductInBasketUseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyCouponsBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPersonalCouponsPreorderV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodeBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodePreorderV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ChangeChargeBasketBonusesBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ChangeChargeBonusesBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ChangePaymentTypeBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ChangeUserNameForRussianPostPreorderV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.GetBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.GetDeliveryMethodsBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.GetPVZPointBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ResetParcelOfficePointBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ResetPromocodesBasketV3UseCase
import ru.velvovex.android.domain.usecases.brands.BrandsRepository
import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase
import ru.velvovex.android.domain.usecases.catalog.GetCategoriesUseCase
import ru.velvovex.android.domain.usecases.catalog.GetFastCategoriesUseCase
import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase
import ru.velvovex.android.domain.usecases.catalog.GetGoodsForReviewUseCase
import ru.velvovex.android.domain.usecases.catalog.GetRecommendsSizeUseCase
import ru.velvovex.android.domain.usecases.clientOrder.CreateOrderUserCase
import ru.velvovex.android.domain.usecases.clientOrder.CreateQuickOrderUserCase
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesForMapV2UseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesFromMemoryHolderUseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesUseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresFromIdsUseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresFromMemoryHolderUseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresIdsForMapV2UseCase
import ru.velvovex.android.domain.usecases.favorites.GetFavoriteArticulsUseCase
import ru.velvovex.android.domain.usecases.favorites.GetFavoriteStoresUseCase
import ru.velvovex.android.domain.usecases.favorites.GetFavoritesUseCase
import ru.velvovex.android.domain.usecases.favorites.SetFavoriteStateUseCase
import ru.velvovex.android.domain.usecases.favorites.ToggleFavoritesUseCase
import ru.velvovex.android.domain.usecases.geoservice.GetAddressUseCase
import ru.velvovex.android.domain.usecases.geoservice.GetDeliveryAddressUseCase
import ru.velvovex.android.domain.usecases.geoservice.GetProfileAddressesUseCase
import ru.velvovex.android.domain.usecases.highlights.ChangeViewedHighlightStatusUseCase
import ru.velvovex.android.domain.usecases.highlights.GetHighlightsUseCase
import ru.velvovex.android.domain.usecases.highlights.GetMainHighLightUseCase
import ru.velvovex.android.domain.usecases.installment_plan.CheckSMSCodeInstallmentPlanUseCase
import ru.velvovex.android.domain.usecases.installment_plan.GetFinmollLimitUseCase
import ru.velvovex.android.domain.usecases.installment_plan.GetInstallmentPlanSessionIdUseCase
import ru.velvovex.android.domain.usecases.live_stream.LiveStreamUseCase
import ru.velvovex.android.domain.usecases.live_stream.LiveStreamsUseCase
import ru.velvovex.android.domain.usecases.location.GetCitiesUseCase
import ru.velvovex.android.domain.usecases.location.SaveLocationUseCase
import ru.velvovex.android.domain.usecases.location.UpdateLocationIdUseCase
import ru.velvovex.android.domain.usecases.network.GetLocationUseCase
import ru.velvovex.android.domain.usecases.notification_center.GetNotificationCountUseCase
import ru.velvovex.android.domain.usecases.notification_center.GetNotificationsUseCase
import ru.velvovex.android.domain.usecases.order.CancelOrderUseCase
import ru.velvovex.android.domain.usecases.order.ConfirmNotGatheredOrderUseCase
import ru.velvovex.android.domain.usecases.order.ConfirmPostOrderUseCase
import ru.velvovex.android.domain.usecases.order.GetOrderInfoUseCase
import ru.velvovex.android.domain.usecases.preorder.GetPreorderUseCase
import ru.velvovex.android.domain.usecases.prizes.ConfirmPromotionParticipationUseCase
import ru.velvovex.android.domain.usecases.prizes.GetMainPrizeInfoUseCase
import ru.velvovex.android.domain.usecases.prizes.GetPrizeQrCodeUseCase
import ru.velvovex.android.domain.usecases.prizes.GetPrizesUseCase
import ru.velvovex.android.domain.usecases.prizes.GetPromotionCouponsUseCase
import ru.velvovex.android.domain.usecases.prizes.GetPromotionMainInfoUseCase
import ru.velvovex.android.domain.usecases.prizes.GetPromotionPrizeHistoryUseCase
import ru.velvovex.android.domain.usecases.prizes.GetQRCodeForPresentUserCase
import ru.velvovex.android.domain.usecases.prizes.GetWheelOfFortuneUseCase
import ru.velvovex.android.domain.usecases.prizes.RejectQrCodeUseCase
import ru.velvovex.android.domain.usecases.products.CheckAvailableReviewForProductUseCase
import ru.velvovex.android.domain.usecases.products.CheckProductOnInFavoritesAndInBasket
import ru.velvovex.android.domain.usecases.products.GetBarcodeScanMatchingProductUseCase
import ru.velvovex.android.domain.usecases.products.GetGoodsDeliveryInformationCardUseCase
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.domain.usecases.products.GetShortProductDetailsUseCase
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SubscribeForBackInStoreUseCase
import ru.velvovex.android.domain.usecases.products.SubscribeForPriceDropUseCase
import ru.velvovex.android.domain.usecases.products.UnsubscribeForBackInStoreUseCase
import ru.velvovex.android.domain.usecases.products.UnsubscribeForPriceDropUseCase
import ru.velvovex.android.domain.usecases.products.UpdateSubscribeFavoriteUseCase
import ru.velvovex.android.domain.usecases.profile.DeleteProfileUseCase
import ru.velvovex.android.domain.usecases.profile.GetBonusHistoryUseCase
import ru.velvovex.android.domain.usecases.profile.GetKariClubBannersUseCase
import ru.velvovex.android.domain.usecases.profile.GetKariClubUseCase
import ru.velvovex.android.domain.usecases.profile.GetPersonalCouponsUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileUseCase
import ru.velvovex.android.domain.usecases.profile.GetSubscriptionInformationUseCase
import ru.velvovex.android.domain.usecases.profile.GetUserInfoUseCase
import ru.velvovex.android.domain.usecases.profile.KariClubUseCase
import ru.velvovex.android.domain.usecases.profile.ProcessProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.RefreshProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.RefreshProfileUseCase
import ru.velvovex.android.domain.usecases.profile.UpdateProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.UpdateProfileSubscriptionsUseCase
import ru.velvovex.android.domain.usecases.profile.address.UpdateAddressesUsesCase
import ru.velvovex.android.domain.usecases.profile.children.AddChildUseCase
import ru.velvovex.android.domain.usecases.profile.children.DeleteChildUseCase
import ru.velvovex.android.domain.usecases.profile.children.EditChildUseCase
import ru.velvovex.android.domain.usecases.questions.DeleteQuestionUseCase
import ru.velvovex.android.domain.usecases.questions.GetClientQuestionUseCase
import ru.velvovex.android.domain.usecases.questions.GetGoodQuestionsUseCase
import ru.velvovex.android.domain.usecases.questions.PostNewGoodQuestionUseCase
import ru.velvovex.android.domain.usecases.questions.UpdateQuestionUseCase
import ru.velvovex.android.domain.usecases.recommends.GetCustomRecommendsUseCase
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.domain.usecases.recommends.GetSimilarQueriesUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.domain.usecases.reviews.CreateReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.DeleteQuestionForReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.DeleteReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.DislikeReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.GetMediaReviewsUseCase
import ru.velvovex.android.domain.usecases.reviews.GetPopularReviewsOfProductUseCase
import ru.velvovex.android.domain.usecases.reviews.GetReviewProductUseCase
import ru.velvovex.android.domain.usecases.reviews.GetReviewStatisticsForAllColors
import ru.velvovex.android.domain.usecases.reviews.GetReviewsOfClientUseCase
import ru.velvovex.android.domain.usecases.reviews.GetReviewsUseCase
import ru.velvovex.android.domain.usecases.reviews.LikeReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.MakeComplainReportForReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.ReviewLikeDislikeMediator
import ru.velvovex.android.domain.usecases.reviews.UpdateReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.VideoDecoderUserCase
import ru.velvovex.android.domain.usecases.search.GetSearchSuggestionsUseCase
import ru.velvovex.android.domain.usecases.search.RunFullSearchUseCase
import ru.velvovex.android.domain.usecases.search.RunInstantSearchUseCase
import ru.velvovex.android.domain.usecases.story_orders.ExtensionOfOrderProcessingTimeUseCase
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrderV2UseCase
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrdersUseCase
import ru.velvovex.android.domain.usecases.support.EmailSupportUseCase
import ru.velvovex.android.domain.usecases.support.RatingUseCase
import ru.velvovex.android.domain.usecases.support.ReportErrorUseCase
import ru.velvovex.android.presentation.screens.LocationResultHolder
import ru.velvovex.android.presentation.screens.profile.AsyncProfileHolder
import ru.velvovex.android.presentation.screens.profile.UpdatedProfileResultHolder
import ru.velvovex.android.presentation.screens.profile.ok_auth.OkAuthorizationResultHolder
import ru.velvovex.android.presentation.screens.profile.vk_auth.VkAuthorizationResultHolder

/**
 * Use cases are bound with provider, so each injection builds a new use case and no use case keeps
 * state between callers. The holders, stores and mediators that must be shared come first and are
 * singletons.
 */
val domainModule = Kodein.Module("domainModule ") {
    // The this handed to every factory is the binding context Kodein supplies inside the lambda,
    // and factories resolve their dependencies through it. Here the first retrieval runs
    // TimerProviderProvider once, and every later retrieval returns that same object.
    bind<TimerProvider>() with singleton { TimerProviderProvider(this) }
    // One FavoritesStore per container, so every class that injects it works on the same store
    // object, and any state the store keeps is seen by all of them.
    bind<FavoritesStore>() with singleton { FavoritesStoreProvider(this) }
    // Unlike most use cases here this one is a singleton, so anything it keeps between calls is
    // shared by every caller for as long as the container lives.
    bind<GetColorGroupsUseCase>() with singleton { ColorGroupsUseCaseProvider(this) }
    // Also a singleton. Whatever GetLocationUseCaseFactory resolves on the first retrieval stays
    // with this one instance, even when those dependencies are themselves bound with provider.
    bind<GetLocationUseCase>() with singleton { GetLocationUseCaseFactory(this) }
    // Every holder of RefreshProfileInfoUseCase gets the same object, whereas
    // RefreshProfileUseCase, further down, is built anew for each retrieval.
    bind<RefreshProfileInfoUseCase>() with singleton { RefreshProfileInfoUseCaseFactory(this) }
    // Kodein matches on the bound type, so this must be requested as
    // GetReviewStatisticsForAllColors itself and not as a supertype. It is built lazily the first
    // time any class asks for it.
    bind<GetReviewStatisticsForAllColors>() with singleton { GetReviewStatisticsForAllColorsFactory(this) }
    // One mediator per container, so every class that injects it talks to the same object.
    // REESMediator, by contrast, is bound with provider further down.
    bind<ReviewLikeDislikeMediator>() with singleton { ReviewLikeDislikeMediatorProvider(this) }
    // Being a singleton, this holder is the same object for every injector, so a value one class
    // stores in it can be read by another class that injects the same type.
    bind<LocationResultHolder>() with singleton { LocationResultHolderProvider(this) }
    // Same instance for all injectors. Whatever it holds outlives the classes that wrote it and
    // lasts until the container itself goes away.
    bind<AsyncProfileHolder>() with singleton { AsyncProfileHolderProvider(this) }
    // Shared like the holders above: a class that injects it after another has set a value
    // receives the object that carries that value.
    bind<UpdatedProfileResultHolder>() with singleton { UpdatedProfileResultHolderProvider(this) }
    // Singleton, so two classes that inject it share one instance and can pass data through it.
    bind<OkAuthorizationResultHolder>() with singleton { OkAuthorizationResultHolderProvider(this) }
    // Last of the twelve singleton bindings; every binding after this one is a provider.
    bind<VkAuthorizationResultHolder>() with singleton { VkAuthorizationResultHolderProvider(this) }
    // Bound with provider, unlike FavoritesStore. Every retrieval builds a separate
    // AddToBasketStore, so two classes that inject it do not share one through the container.
    bind<AddToBasketStore>() with provider { AddToBasketStoreProvider(this) }
    // From here on each retrieval runs the factory again and hands back a new object. A class that
    // keeps the injected value holds its own instance, which nothing else receives from the
    // container.
    bind<GetContentPagesUseCase>() with provider { GetContentPagesUseCaseProvider(this) }
    // Two retrievals of GetMainScreenUseCase yield two objects, so nothing set on one is visible
    // through the other.
    bind<GetMainScreenUseCase>() with provider { GetMainScreenUseCaseProvider(this) }
    // Whatever the suffix on the factory object, each factory here is called the same way, with
    // the binding context as its only argument, and it must return the bound type or the module
    // does not compile.
    bind<GetPageUseCase>() with provider { GetPageUseCaseProvider(this) }
    // Built by GetStoresIdsUseCaseBinding on every retrieval. Any dependencies it resolves are
    // looked up again for each new use case.
    bind<GetStoresIdsUseCase>() with provider { GetStoresIdsUseCaseBinding(this) }
    // Separate from GetStoresIdsUseCase above. Each of the two is bound to its own factory, and
    // they share nothing through their bindings.
    bind<GetStoresUseCase>() with provider { GetStoresUseCaseBinding(this) }
    bind<GetTableSizesUseCase>() with provider { GetTableSizesProvider(this) }
    // The upload use cases for images and videos are rebuilt per retrieval, so no upload state
    // carries over from one retrieved instance to the next.
    bind<UploadImageUseCase>() with provider { UploadImageUseCaseProvider(this) }
    bind<UploadVideoUseCase>() with provider { UploadVideoUseCaseProvider(this) }
    bind<ValidateAddressUseCase>() with provider { ValidateAddressUseCaseProvider(this) }
    // A new GetAddressStorageUseCase per retrieval. Any storage it reads must come through the
    // dependencies its factory resolves, since the use case itself is not shared.
    bind<GetAddressStorageUseCase>() with provider { GetAddressStorageUseCaseProvider(this) }
    // The use cases from the auth package are all providers, so each flow that retrieves one
    // starts from a newly built object.
    bind<ConfirmCodeUseCase>() with provider { ConfirmCodeUseCaseProvider(this) }
    bind<GetCaptchaUseCase>() with provider { GetCaptchaUseCaseProvider(this) }
    bind<GetVerifyPhoneCodeUseCase>() with provider { GetVerifyPhoneCodeUseCaseProvider(this) }
    // Bound by its declared type only, so code asking for LogInViaPhoneUseCase must name that
    // exact class for Kodein to find this binding.
    bind<LogInViaPhoneUseCase>() with provider { LogInViaPhoneUseCaseProvider(this) }
    bind<LogInViaVKUseCase>() with provider { LogInViaVkUseCaseProvider(this) }
    bind<LogInViaYandexUseCase>() with provider { LogInViaYandexUseCaseProvider(this) }
    // DeleteProfileProvider resolves this binding while building DeleteProfileUseCase, so each new
    // DeleteProfileUseCase carries its own new LogOutAndUpdateTokenUseCase.
    bind<LogOutAndUpdateTokenUseCase>() with provider { LogOutAndUpdateTokenUseCaseProvider(this) }
    // Separate from LogOutAndUpdateTokenUseCase: the two are different bound types with different
    // factories, and neither retrieval returns the other.
    bind<LogOutUseCase>() with provider { LogOutUseCaseProvider(this) }
    // Built by ProcessAuthInfoFactory each time it is retrieved. It is not shared with
    // RefreshTokenUseCase or any other binding here.
    bind<ProcessAuthInfoUseCase>() with provider { ProcessAuthInfoFactory(this) }
    bind<RefreshTokenUseCase>() with provider { RefreshTokenUseCaseProvider(this) }
    bind<RegisterUserUseCase>() with provider { RegisterUserUseCaseProvider(this) }
    bind<RegistrationClientByCodeUseCase>() with provider { RegistrationClientByCodeUseCaseProvider(this) }
    // Rebuilt on each retrieval. Any token kept between calls has to live in whatever this use
    // case's factory resolves, not in the use case itself.
    bind<SaveTempTokenUseCase>() with provider { SaveTempTokenProvider(this) }
    bind<UpdateUserPushTokenUseCase>() with provider { UpdateUserPushTokenUseCaseProvider(this) }
    // Basket use cases are providers while AddToBasketStore is also a provider, so no
    // basket-related binding in this module hands out a shared instance.
    bind<AddProductToBasketV3UseCase>() with provider { AddProductToBasketV3Factory(this) }
    bind<ChangeCountItemInBasketUseCase>() with provider { ChangeCountItemInBasketUseCaseProvider(this) }
    bind<ChangeDeliveryMethodUseCase>() with provider { ChangeDeliveryMethodUseCaseProvider(this) }
    bind<GetBasketItemsForComponentUseCase>() with provider { GetBasketItemsForComponentUseCaseProvider(this) }
    bind<GetBasketUseCase>() with provider { GetBasketUseCaseProvider(this) }
    // A queue kept inside this use case belongs to that one instance. Two classes that each
    // retrieve QueueAddToBasketUseCase get two separate queues.
    bind<QueueAddToBasketUseCase>() with provider { QueueAddToBasketFactory(this) }
    // Same rule as the add queue: a fresh QueueRemoveFromBasketUseCase per retrieval, so removals
    // queued in one instance are not seen by another.
    bind<QueueRemoveFromBasketUseCase>() with provider { QueueRemoveFromBasketFactory(this) }
    // The update queue follows the same pattern and is independent of both the add and remove
    // queue use cases above.
    bind<QueueUpdateProductInBasketUseCase>() with provider { QueueUpdateProductInBasketUseCaseProvider(this) }
    bind<RemoveProductFromBasketUseCase>() with provider { RemoveProductFromBasketUseCaseProvider(this) }
    bind<RemoveSelectedStoreBasketV2UseCase>() with provider { RemoveSelectedStoreBasketV2UseCaseProvider(this) }
    // The BasketV2 selection use cases each get their own binding and factory. Changing one
    // factory leaves the others untouched.
    bind<SelectAddressBasketV2UseCase>() with provider { SelectAddressBasketV2UseCaseProvider(this) }
    bind<SelectItemBasketUseCase>() with provider { SelectItemBasketUseCaseProvider(this) }
    bind<SelectPickupOfficeBasketV2UseCase>() with provider { SelectPickupOfficeBasketV2UseCaseProvider(this) }
    bind<SelectStoreBasketV2UseCase>() with provider { SelectStoreBasketV2UseCaseProvider(this) }
    bind<UpdateProductInBasketUseCase>() with provider { UpdateProductInBasketProvider(this) }
    // The basket_v3 package starts here. Every one of these bindings is a provider, built per
    // retrieval from its own factory.
    bind<ApplyCouponsBasketV3UseCase>() with provider { ApplyCouponsBasketV3UseCaseProvider(this) }
    bind<ApplyPersonalCouponsPreorderV3UseCase>() with provider { ApplyPersonalCouponsPreorderV3UseCaseProvider(this) }
    bind<ApplyPromocodeBasketV3UseCase>() with provider { ApplyPromocodeBasketV3UseCaseProvider(this) }
    bind<ApplyPromocodePreorderV3UseCase>() with provider { ApplyPromocodePreorderV3UseCaseProvider(this) }
    // ChangeChargeBasketBonusesBasketV3UseCase and ChangeChargeBonusesBasketV3UseCase on the next
    // line are distinct types. Each lookup reaches only its own binding.
    bind<ChangeChargeBasketBonusesBasketV3UseCase>() with provider { ChangeChargeBasketBonusesBasketV3UseCaseProvider(this) }
    bind<ChangeChargeBonusesBasketV3UseCase>() with provider { ChangeChargeBonusesBasketV3UseCaseProvider(this) }
    bind<ChangePaymentTypeBasketV3UseCase>() with provider { ChangePaymentTypeBasketV3UseCaseProvider(this) }
    bind<ChangeUserNameForRussianPostPreorderV3UseCase>() with provider { ChangeUserNameForRussianPostPreorderV3UseCaseProvider(this) }
    // Each class asking for GetBasketV3UseCase receives its own instance, built by
    // GetBasketV3UseCaseProvider at the moment of retrieval.
    bind<GetBasketV3UseCase>() with provider { GetBasketV3UseCaseProvider(this) }
    bind<GetDeliveryMethodsBasketV3UseCase>() with provider { GetDeliveryMethodsBasketV3Factory(this) }
    bind<GetPVZPointBasketV3UseCase>() with provider { GetPVZPointBasketV3UseCaseProvider(this) }
    // Built by ResetParcelOfficePointBasketV3Factory. Like its neighbours, it shares no instance
    // with other retrievals.
    bind<ResetParcelOfficePointBasketV3UseCase>() with provider { ResetParcelOfficePointBasketV3Factory(this) }
    bind<ResetPromocodesBasketV3UseCase>() with provider { ResetPromocodesBasketV3UseCaseProvider(this) }
    // A repository bound with provider: each retrieval builds its own BrandsRepository, so data
    // one instance loads is not held for the next one retrieved.
    bind<BrandsRepository>() with provider { BrandsRepositoryProvider(this) }
    // The catalog package's use cases begin here. Their factories run on every retrieval,
    // resolving dependencies again each time.
    bind<GetCatalogUseCase>() with provider { GetCatalogProvider(this) }
    bind<GetCategoriesUseCase>() with provider { GetCategoriesProvider(this) }
    bind<GetFastCategoriesUseCase>() with provider { GetFastCategoriesProvider(this) }
    bind<GetGoodsDeliveryInformationCatalogUseCase>() with provider { GetGoodsDeliveryInformationCatalogUseCaseProvider(this) }
    bind<GetGoodsForReviewUseCase>() with provider { GetGoodsForReviewProvider(this) }
    bind<GetRecommendsSizeUseCase>() with provider { GetRecommendsSizeUseCaseProvider(this) }
    // Bound under its declared name CreateOrderUserCase. Requesting it under any other name or
    // supertype finds no binding.
    bind<CreateOrderUserCase>() with provider { CreateOrderFactory(this) }
    // Bound by CreateQuickOrderFactory separately from CreateOrderUserCase, so the two never
    // receive the same object.
    bind<CreateQuickOrderUserCase>() with provider { CreateQuickOrderFactory(this) }
    // Delivery point use cases begin here. Each retrieval runs its Binding or Provider factory
    // again.
    bind<GetParcelOfficesForMapV2UseCase>() with provider { GetParcelOfficesForMapV2UseCaseBinding(this) }
    // A new GetParcelOfficesFromMemoryHolderUseCase per retrieval. Data shared between instances
    // can only come through the dependencies its factory resolves, since the use case itself is
    // not shared.
    bind<GetParcelOfficesFromMemoryHolderUseCase>() with provider { GetParcelOfficesFromMemoryHolderUseCaseBinding(this) }
    bind<GetParcelOfficesUseCase>() with provider { GetParcelOfficesUseCaseBinding(this) }
    bind<GetStoresFromIdsUseCase>() with provider { GetStoresFromIdsUseCaseProvider(this) }
    // Same as the parcel office variant: a fresh GetStoresFromMemoryHolderUseCase each time, with
    // any shared data reached only through what its factory resolves.
    bind<GetStoresFromMemoryHolderUseCase>() with provider { GetStoresFromMemoryHolderUseCaseBinding(this) }
    bind<GetStoresIdsForMapV2UseCase>() with provider { GetStoresIdsForMapV2UseCaseBinding(this) }
    // The favorites use cases are providers, while FavoritesStore is a singleton. Any instance
    // whose factory resolves FavoritesStore therefore reaches the one shared store.
    bind<GetFavoriteArticulsUseCase>() with provider { GetFavoriteArticulsUseCaseProvider(this) }
    bind<GetFavoriteStoresUseCase>() with provider { GetFavoriteStoresUseCaseProvider(this) }
    bind<GetFavoritesUseCase>() with provider { GetFavoritesUseCaseProvider(this) }
    bind<SetFavoriteStateUseCase>() with provider { SetFavoriteStateUseCaseProvider(this) }
    // Each retrieval builds a separate ToggleFavoritesUseCase, so two classes toggling favourites
    // hold different use case objects.
    bind<ToggleFavoritesUseCase>() with provider { ToggleFavoritesUseCaseProvider(this) }
    // Geoservice use cases: three provider bindings, each with its own factory and no instance
    // shared among them.
    bind<GetAddressUseCase>() with provider { GetAddressUseCaseProvider(this) }
    bind<GetDeliveryAddressUseCase>() with provider { GetDeliveryAddressUseCaseProvider(this) }
    bind<GetProfileAddressesUseCase>() with provider { GetProfileAddressesUseCaseProvider(this) }
    // Highlight use cases are rebuilt per retrieval. State about what has been viewed is not held
    // by the binding between calls.
    bind<ChangeViewedHighlightStatusUseCase>() with provider { ChangeViewedHighlightStatusUseCaseProvider(this) }
    bind<GetHighlightsUseCase>() with provider { GetHighlightsUseCaseProvider(this) }
    bind<GetMainHighLightUseCase>() with provider { GetMainHighLightUseCaseProvider(this) }
    // Installment plan use cases, each a provider, so a session or limit fetched by one instance
    // is not visible through another retrieval.
    bind<CheckSMSCodeInstallmentPlanUseCase>() with provider { CheckSMSCodeInstallmentPlanUseCaseProvider(this) }
    bind<GetFinmollLimitUseCase>() with provider { GetFinmollLimitUseCaseProvider(this) }
    bind<GetInstallmentPlanSessionIdUseCase>() with provider { GetInstallmentPlanSessionIdUseCaseProvider(this) }
    // LiveStreamUseCase and LiveStreamsUseCase are two distinct bound types with their own
    // factories.
    bind<LiveStreamUseCase>() with provider { LiveStreamUseCaseProvider(this) }
    bind<LiveStreamsUseCase>() with provider { LiveStreamsUseCaseProvider(this) }
    // Location use cases are providers, while LocationResultHolder above is a singleton. A use
    // case wanting shared location data has to reach it through what its factory resolves.
    bind<GetCitiesUseCase>() with provider { GetCitiesUseCaseProvider(this) }
    bind<SaveLocationUseCase>() with provider { SaveLocationUseCaseProvider(this) }
    bind<UpdateLocationIdUseCase>() with provider { UpdateLocationIdUseCaseProvider(this) }
    // Notification use cases begin here. Note that GetNotificationCountUseCase uses a
    // Binding-suffixed factory, but it is invoked the same way as the rest.
    bind<GetNotificationCountUseCase>() with provider { GetNotificationCountUseCaseBinding(this) }
    bind<GetNotificationsUseCase>() with provider { GetNotificationsUseCaseProvider(this) }
    // Order package use cases: each is built per retrieval by its own factory.
    bind<CancelOrderUseCase>() with provider { CancelOrderUseCaseBinding(this) }
    bind<ConfirmNotGatheredOrderUseCase>() with provider { ConfirmNotGatheredOrderUseCaseProvider(this) }
    bind<ConfirmPostOrderUseCase>() with provider { ConfirmPostOrderUseCaseProvider(this) }
    bind<GetOrderInfoUseCase>() with provider { GetOrderInfoUseCaseProvider(this) }
    // GetPreorderUseCase is a provider like the basket_v3 preorder use cases, so none of them
    // share an instance through the container.
    bind<GetPreorderUseCase>() with provider { GetPreorderUseCaseProvider(this) }
    // The prizes package's use cases begin here; all ten are providers.
    bind<ConfirmPromotionParticipationUseCase>() with provider { ConfirmPromotionParticipationUseCaseProvider(this) }
    bind<GetMainPrizeInfoUseCase>() with provider { GetMainPrizeInfoUseCaseProvider(this) }
    // Built by GetPrizeQrCodeUseCaseFactory each time. It is separate from
    // GetQRCodeForPresentUserCase and RejectQrCodeUseCase below.
    bind<GetPrizeQrCodeUseCase>() with provider { GetPrizeQrCodeUseCaseFactory(this) }
    bind<GetPrizesUseCase>() with provider { GetPrizesUseCaseFactory(this) }
    bind<GetPromotionCouponsUseCase>() with provider { GetPromotionCouponsUseCaseProvider(this) }
    bind<GetPromotionMainInfoUseCase>() with provider { GetPromotionMainInfoUseCaseFactory(this) }
    bind<GetPromotionPrizeHistoryUseCase>() with provider { GetPromotionPrizeHistoryUseCaseFactory(this) }
    // Bound under the declared name GetQRCodeForPresentUserCase, which is the exact type a caller
    // must request.
    bind<GetQRCodeForPresentUserCase>() with provider { GetQRCodeForPresentUserCaseFactory(this) }
    bind<GetWheelOfFortuneUseCase>() with provider { GetWheelOfFortuneUseCaseProvider(this) }
    bind<RejectQrCodeUseCase>() with provider { RejectQrCodeUseCaseProvider(this) }
    // The products package's use cases begin here, each rebuilt per retrieval.
    bind<CheckAvailableReviewForProductUseCase>() with provider { CheckAvailableReviewForProductUseCaseProvider(this) }
    // The bound type CheckProductOnInFavoritesAndInBasket has no UseCase suffix, but Kodein only
    // needs the exact type to match the request.
    bind<CheckProductOnInFavoritesAndInBasket>() with provider { CheckProductOnInFavoritesAndInBasketProvider(this) }
    bind<GetBarcodeScanMatchingProductUseCase>() with provider { GetBarcodeScanMatchingProductUseCaseProvider(this) }
    bind<GetGoodsDeliveryInformationCardUseCase>() with provider { GetGoodsDeliveryInformationCardUseCaseProvider(this) }
    // Built by GetProductsByArticulsProvider from CatalogApiService and LocationRepo, both
    // resolved again for every new use case.
    bind<GetProductsByArticulsUseCase>() with provider { GetProductsByArticulsProvider(this) }
    bind<GetShortProductDetailsUseCase>() with provider { GetShortProductDetailsUseCaseProvider(this) }
    // Removing from and saving to favourites are separate provider bindings. Each instance gets
    // whatever FavoritesStore-related dependencies its own factory resolves.
    bind<RemoveProductFromFavoritesUseCase>() with provider { RemoveProductFromFavoritesUseCaseProvider(this) }
    bind<SaveProductInFavoritesUseCase>() with provider { SaveProductInFavoritesUseCaseProvider(this) }
    // The four subscribe and unsubscribe bindings are independent providers, and none returns the
    // same object twice.
    bind<SubscribeForBackInStoreUseCase>() with provider { SubscribeForBackInStoreUseCaseProvider(this) }
    bind<SubscribeForPriceDropUseCase>() with provider { SubscribeForPriceDropUseCaseProvider(this) }
    bind<UnsubscribeForBackInStoreUseCase>() with provider { UnsubscribeForBackInStoreUseCaseProvider(this) }
    bind<UnsubscribeForPriceDropUseCase>() with provider { UnsubscribeForPriceDropUseCaseProvider(this) }
    // Rebuilt on each retrieval, like the subscribe bindings just above.
    bind<UpdateSubscribeFavoriteUseCase>() with provider { UpdateSubscribeFavoriteUseCaseProvider(this) }
    // DeleteProfileProvider needs untagged ProfileApiService and LogOutAndUpdateTokenUseCase
    // bindings. The latter is declared above with provider, so it is built anew inside each use
    // case.
    bind<DeleteProfileUseCase>() with provider { DeleteProfileProvider(this) }
    // Profile package use cases begin here; every one is a provider.
    bind<GetBonusHistoryUseCase>() with provider { GetBonusHistoryUseCaseProvider(this) }
    // GetKariClubBannersProvider resolves LocationRepo and KariClubInfoBannerService at each
    // retrieval, so a banner use case is only as shared as those two bindings make it.
    bind<GetKariClubBannersUseCase>() with provider { GetKariClubBannersProvider(this) }
    // GetKariClubProvider pairs ProfileApiService with KariClubCardRepo. The use case gets
    // whatever instances those bindings hand out at the moment of retrieval.
    bind<GetKariClubUseCase>() with provider { GetKariClubProvider(this) }
    // Each retrieval of GetPersonalCouponsUseCase builds a new one; coupons it fetched earlier are
    // not held by the binding.
    bind<GetPersonalCouponsUseCase>() with provider { GetPersonalCouponsUseCaseProvider(this) }
    bind<GetProfileInfoUseCase>() with provider { GetProfileInfoUseCaseProvider(this) }
    // GetProfileUseCase and GetProfileInfoUseCase on the line above are two separate types and
    // factories.
    bind<GetProfileUseCase>() with provider { GetProfileUseCaseProvider(this) }
    // GetSubscriptionInformationProvider builds this from ProfileApiService alone.
    bind<GetSubscriptionInformationUseCase>() with provider { GetSubscriptionInformationProvider(this) }
    bind<GetUserInfoUseCase>() with provider { GetUserInfoUseCaseProvider(this) }
    // Like GetSubscriptionInformationUseCase, KariClubProvider builds this from ProfileApiService
    // alone, so the two differ only in the use case class they construct.
    bind<KariClubUseCase>() with provider { KariClubProvider(this) }
    // ProcessProfileInfoProvider needs UserInfoRepo, UserSubscriptionTimer and FirebaseAnalytics
    // bindings. The use case is new per retrieval even when those three are shared.
    bind<ProcessProfileInfoUseCase>() with provider { ProcessProfileInfoProvider(this) }
    // A provider, whereas RefreshProfileInfoUseCase is a singleton. Retrieving this one never
    // returns the shared refresh instance.
    bind<RefreshProfileUseCase>() with provider { RefreshProfileUseCaseProvider(this) }
    // UpdateProfileInfoProvider passes only ProfileApiService to the use case.
    bind<UpdateProfileInfoUseCase>() with provider { UpdateProfileInfoProvider(this) }
    // Shares the UserSubscriptionTimer dependency type with ProcessProfileInfoUseCase. Both get
    // the same timer only if that type's binding returns one instance.
    bind<UpdateProfileSubscriptionsUseCase>() with provider { UpdateProfileSubscriptionsProvider(this) }
    // Bound under its declared name UpdateAddressesUsesCase, which callers must request exactly.
    bind<UpdateAddressesUsesCase>() with provider { UpdateAddressesUsesCaseProvider(this) }
    // The three children use cases are separate providers, each built fresh by its own factory.
    bind<AddChildUseCase>() with provider { AddChildUseCaseProvider(this) }
    bind<DeleteChildUseCase>() with provider { DeleteChildUseCaseProvider(this) }
    bind<EditChildUseCase>() with provider { EditChildUseCaseProvider(this) }
    // The questions package's use cases begin here; five provider bindings with no shared
    // instance.
    bind<DeleteQuestionUseCase>() with provider { DeleteQuestionUseCaseProvider(this) }
    bind<GetClientQuestionUseCase>() with provider { GetClientQuestionUseCaseProvider(this) }
    bind<GetGoodQuestionsUseCase>() with provider { GetGoodQuestionsUseCaseProvider(this) }
    bind<PostNewGoodQuestionUseCase>() with provider { PostNewGoodQuestionUseCaseProvider(this) }
    bind<UpdateQuestionUseCase>() with provider { UpdateQuestionUseCaseProvider(this) }
    // Recommendation use cases begin here, and each is rebuilt per retrieval.
    bind<GetCustomRecommendsUseCase>() with provider { GetCustomRecommendsUseCaseProvider(this) }
    bind<GetRecommendsUseCase>() with provider { GetRecommendsUseCaseProvider(this) }
    bind<GetSimilarQueriesUseCase>() with provider { GetSimilarQueriesUseCaseProvider(this) }
    // Unlike ReviewLikeDislikeMediator, this mediator is a provider. Each retrieval gets a
    // separate REESMediator, so classes that inject it do not share one.
    bind<REESMediator>() with provider { REESMediatorProvider(this) }
    // Review use cases begin here. Every one is a provider, built anew for each retrieval.
    bind<CreateReviewUseCase>() with provider { CreateReviewUseCaseProvider(this) }
    bind<DeleteQuestionForReviewUseCase>() with provider { DeleteQuestionForReviewUseCaseProvider(this) }
    bind<DeleteReviewUseCase>() with provider { DeleteReviewUseCaseProvider(this) }
    // DislikeReviewProvider needs only the untagged ReviewsApiService binding.
    bind<DislikeReviewUseCase>() with provider { DislikeReviewProvider(this) }
    // Built by GetMediaReviewsUseCaseBinding, a Binding-suffixed factory invoked like the Provider
    // ones.
    bind<GetMediaReviewsUseCase>() with provider { GetMediaReviewsUseCaseBinding(this) }
    bind<GetPopularReviewsOfProductUseCase>() with provider { GetPopularReviewsOfProductUseCaseProvider(this) }
    bind<GetReviewProductUseCase>() with provider { GetReviewProductUseCaseProvider(this) }
    bind<GetReviewsOfClientUseCase>() with provider { GetReviewsOfClientUseCaseProvider(this) }
    bind<GetReviewsUseCase>() with provider { GetReviewsUseCaseProvider(this) }
    // Like and dislike use cases are built anew per retrieval, while ReviewLikeDislikeMediator is
    // the one instance every injector shares.
    bind<LikeReviewUseCase>() with provider { LikeReviewUseCaseProvider(this) }
    bind<MakeComplainReportForReviewUseCase>() with provider { MakeComplainReportForReviewUseCaseProvider(this) }
    bind<UpdateReviewUseCase>() with provider { UpdateReviewUseCaseProvider(this) }
    // Bound under the declared name VideoDecoderUserCase, with VideoDecoderUseCaseFactory as its
    // factory.
    bind<VideoDecoderUserCase>() with provider { VideoDecoderUseCaseFactory(this) }
    // Search use cases: three providers, so suggestions, instant and full search each get separate
    // objects per retrieval.
    bind<GetSearchSuggestionsUseCase>() with provider { GetSearchSuggestionsUseCaseProvider(this) }
    bind<RunFullSearchUseCase>() with provider { RunFullSearchUseCaseProvider(this) }
    bind<RunInstantSearchUseCase>() with provider { RunInstantSearchUseCaseProvider(this) }
    // Story order use cases are built per retrieval. Two of them use Binding-suffixed factories.
    bind<ExtensionOfOrderProcessingTimeUseCase>() with provider { ExtensionOfOrderProcessingTimeUseCaseProvider(this) }
    bind<GetStoryOrderV2UseCase>() with provider { GetStoryOrderV2UseCaseBinding(this) }
    bind<GetStoryOrdersUseCase>() with provider { GetStoryOrdersUseCaseBinding(this) }
    // Support use cases are providers like the rest below the singleton block.
    bind<EmailSupportUseCase>() with provider { EmailSupportUseCaseProvider(this) }
    bind<RatingUseCase>() with provider { RatingUseCaseFactory(this) }
    // This is the last binding. A type bound twice in this module without an override flag would
    // make Kodein throw when a container importing the module is built.
    bind<ReportErrorUseCase>() with provider { ReportErrorUseCaseFactory(this) }
}
