/*
 * Registers, on a Kodein builder, how the app's domain objects are created: repositories,
 * interactors, mappers, factories, presenters and use cases. Each block is a creation recipe that
 * Kodein runs only when its bound type is retrieved. Each instance() call inside a block resolves
 * one constructor argument by the type that argument must have, so the order of declarations
 * inside this lambda does not matter. Provider bindings hand out a new object on every retrieval,
 * while singleton bindings create one object per container and keep it. Interface bindings mostly
 * delegate to a concrete implementation type through instance<Impl>(), so the container must also
 * be able to resolve each of those Impl types.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Typed as a lambda with a Kodein.Builder receiver rather than as a Kodein.Module, so it has
 * effect only when run against a builder, for example inside a Kodein { } block. Kodein rejects a
 * second binding for the same type unless overriding is enabled, so each type should be bound only
 * once here.
 */
val domainModule: Kodein.Builder.() -> Unit = {
    bind() from provider { FakeArticleRepository() }
    bind() from provider<Any?, ArticleRepository> {
        instance<FakeArticleRepository>()
    }
    bind() from provider {
        // Each instance() is resolved from the type of the matching constructor parameter, so
        // every retrieval performs three separate lookups. If any one of them cannot be resolved,
        // the whole retrieval throws.
        FakeArticleInteractor(instance(), instance(), instance())
    }
    bind() from provider<Any?, ArticleInteractor> {
        instance<FakeArticleInteractor>()
    }
    bind() from provider<Any?, ArticleDatabaseRepository> {
        ArticleDatabaseRepositoryImpl(instance(), instance(), instance())
    }
    bind() from provider {
        ArticleFactory()
    }
    bind() from singleton {
        // A singleton is built on its first retrieval and then reused for the life of the
        // container. Its constructor argument is therefore fetched once and kept, even if that
        // argument's own binding is a provider.
        ArticlePresenter(instance())
    }

    bind() from provider {
        FakeCategoryInteractor(instance(), instance())
    }
    bind() from provider<Any?, CategoryInteractor> {
        instance<FakeCategoryInteractor>()
    }
    bind() from provider<Any?, CategoryDatabaseRepository> {
        // No object is built in this block. The lookup needs a binding for the exact concrete type
        // CategoryDatabaseRepositoryImpl in the same container. Without one, a request for
        // CategoryDatabaseRepository throws Kodein's not-found exception at retrieval time rather
        // than when the container is built.
        instance<CategoryDatabaseRepositoryImpl>()
    }
    bind() from provider {
        HeaderFactory()
    }


    bind() from provider<Any?, DeputyRepository> {
        // Four constructor arguments are resolved on every retrieval, one for each parameter type.
        // Because this is a provider, each DeputyRepository request creates a new
        // DeputyRepositoryImpl, and provider-bound arguments are also freshly created each time.
        DeputyRepositoryImpl(instance(), instance(), instance(), instance())
    }
    bind() from provider<Any?, SourceApiRepository> {
        // From here through SocketVerificationRepository, each binding maps an interface onto the
        // Impl binding of the same name. The interface can then be injected, while how and how
        // often the Impl is created is decided wherever that Impl type is bound.
        instance<SourceApiRepositoryImpl>()
    }
    bind() from provider<Any?, SourceDatabaseRepository> {
        instance<SourceDatabaseRepositoryImpl>()
    }
    bind() from provider<Any?, PanelModeRepository> {
        instance<PanelModeRepositoryImpl>()
    }
    bind() from provider<Any?, SourceRepository> {
        instance<SourceRepositoryImpl>()
    }
    bind() from provider<Any?, TagRepository> {
        instance<TagRepositoryImpl>()
    }
    bind() from provider<Any?, TopicRepository> {
        instance<TopicRepositoryImpl>()
    }
    bind() from provider<Any?, CategoryRepository> {
        instance<CategoryRepositoryImpl>()
    }
    bind() from provider<Any?, ReadArticleRepository> {
        instance<ReadArticleRepositoryImpl>()
    }
    bind() from provider<Any?, OpenedArticleRepository> {
        instance<OpenedArticleRepositoryImpl>()
    }
    bind() from provider<Any?, ImageFileRepository> {
        instance<ImageFileRepositoryImpl>()
    }
    bind() from provider<Any?, ApiValueRepository> {
        instance<ApiValueRepositoryImpl>()
    }
    bind() from provider<Any?, AuthorizationKeyRepository> {
        instance<AuthorizationKeyRepositoryImpl>()
    }
    bind() from provider<Any?, WebSocketRepository> {
        instance<WebSocketRepositoryImpl>()
    }
    bind() from provider<Any?, EntryButtonRepository> {
        instance<EntryButtonRepositoryImpl>()
    }
    bind() from provider<Any?, LanguageRepository> {
        instance<LanguageRepositoryImpl>()
    }
    bind() from provider<Any?, SourceLinkRepository> {
        instance<SourceLinkRepositoryImpl>()
    }
    bind() from provider<Any?, SavedArticlePageRepository> {
        instance<SavedArticlePageRepositoryImpl>()
    }
    bind() from provider<Any?, AppearanceModeRepository> {
        instance<AppearanceModeRepositoryImpl>()
    }
    bind() from provider<Any?, ArticleCountryRepository> {
        instance<ArticleCountryRepositoryImpl>()
    }
    bind() from provider<Any?, SocketVerificationRepository> {
        instance<SocketVerificationRepositoryImpl>()
    }

    bind() from provider {
        // Interactors are providers, so every retrieval yields a separate instance, including each
        // retrieval made while a presenter or use case is being built.
        DeputyInteractor(instance(), instance())
    }
    bind() from provider {
        AppearanceModeInteractor(instance())
    }
    bind() from provider {
        ArticleCountryInteractor(instance(), instance(), instance())
    }
    bind() from provider {
        SourceInteractor(instance(), instance())
    }
    bind() from provider {
        TagInteractor(instance(), instance())
    }
    bind() from provider {
        TopicInteractor(instance(), instance())
    }
    bind() from provider {
        ReadArticleInteractor(instance())
    }
    bind() from provider {
        OpenedArticleInteractor(instance())
    }

    bind() from provider {
        ImageFileInteractor(instance())
    }
    bind() from provider {
        ApiValueInteractor(instance())
    }
    bind() from provider {
        AuthorizationKeyInteractor(instance())
    }
    bind() from provider {
        WebSocketInteractor(instance(), instance())
    }
    bind() from provider {
        EntryButtonInteractor(instance())
    }
    bind() from provider {
        LanguageInteractor(instance())
    }
    bind() from provider {
        // All four arguments are looked up independently by parameter type. Because this is a
        // provider, the lookups repeat for every new SourceLinkInteractor.
        SourceLinkInteractor(instance(), instance(),instance(),instance())
    }
    bind() from provider {
        SavedArticlePageInteractor(instance(),instance())
    }

    bind() from provider {
        SocketVerificationInteractor(instance(), instance())
    }

    bind() from provider {
        // Mappers take either no constructor argument or a single one. When a mapper has one, it
        // is resolved by type only when the mapper itself is retrieved.
        ArticleMapper()
    }
    bind() from provider {
        ArticleEntityMapper(instance())
    }
    bind() from provider {
        ArticlePresentationMapper(instance())
    }
    bind() from provider {
        ArticleSourceMapper()
    }
    bind() from provider {
        ArticleTagMapper()
    }
    bind() from provider {
        ArticleTopicMapper()
    }
    bind() from provider {
        ArticleCategoryMapper()
    }
    bind() from provider {
        CategoriesMapper(instance())
    }
    bind() from provider {
        // The explicit type argument pins this lookup to the CategoryEntityMapper binding declared
        // just below. Declaring that binding later in the lambda is fine because lookups run only
        // at retrieval.
        CategoryMapper(instance<CategoryEntityMapper>())
    }
    bind() from provider {
        // Its own argument is resolved in the same way. Creating one CategoryMapper therefore
        // triggers nested resolution: first a new CategoryEntityMapper, then that mapper's single
        // constructor argument.
        CategoryEntityMapper(instance())
    }
    bind() from provider {
        CategoryPresentationMapper(instance())
    }

    bind() from provider {
        DeputyMapper()
    }
    bind() from provider {
        DeputyEntityMapper()
    }
    bind() from provider {
        DeputyPresentationMapper()
    }
    bind() from provider {
        OpenedArticleMapper(instance())
    }
    bind() from provider {
        ReadArticleMapper()
    }
    bind() from provider {
        ImageFileMapper()
    }
    bind() from provider {
        AuthorizationKeyMapper()
    }
    bind() from provider {
        AuthorizationKeyEntityMapper()
    }
    bind() from provider {
        AuthorizationKeyPresentationMapper()
    }
    bind() from provider {
        EntryButtonEntityMapper()
    }
    bind() from provider {
        EntryButtonMapper(instance())
    }
    bind() from provider {
        LanguageMapper()
    }
    bind() from provider {
        LanguageEntityMapper()
    }
    bind() from provider {
        LanguagePresentationMapper()
    }
    bind() from provider {
        AppearanceModeMapper()
    }
    bind() from provider {
        ArticleCountryMapper()
    }

    bind() from provider {
        SocketVerificationMapper()
    }
    bind() from provider {
        SourceMapper()
    }
    bind() from provider {
        SourceEntityMapper()
    }
    bind() from provider {
        SourcePresentationMapper()
    }
    bind() from provider {
        ArticleCountryEntityMapper(instance())
    }
    bind() from provider {
        ArticleCountryPresentationMapper(instance())
    }
    bind() from provider {
        ApiValueMapper()
    }

    bind() from singleton<Any?, CacheStoreRepository> {
        // tag = "main" selects the binding registered under that tag, which is a different binding
        // from any untagged one of the same type. The second argument uses an ordinary untagged
        // lookup. As a singleton, this CacheStoreRepositoryImpl is created once, and every later
        // CacheStoreRepository request in the container returns that same object.
        CacheStoreRepositoryImpl(instance(tag = "main"),instance())
    }
    bind() from singleton {
        // Each presenter is a singleton, so it holds the first object resolved for its constructor
        // argument for the whole lifetime of the container. Later changes to provider-bound
        // dependencies are never seen by it.
        CategoryPresenter(instance())
    }
    bind() from singleton {
        SourcePresenter(instance())
    }
    bind() from singleton {
        TagPresenter(instance())
    }
    bind() from singleton {
        TopicPresenter(instance())
    }
    bind() from singleton {
        DeputyPresenter(instance())
    }

    bind() from provider {
        ApiValueEntityMapper()
    }
    bind() from provider {
        ApiValuePresentationMapper()
    }
    bind() from provider {
        TagMapper()
    }
    bind() from provider {
        TagEntityMapper()
    }
    bind() from provider {
        TagPresentationMapper()
    }

    bind() from provider {
        TopicMapper()
    }
    bind() from provider {
        TopicEntityMapper()
    }
    bind() from provider {
        TopicPresentationMapper()
    }
    bind() from provider {
        SavedArticlePageMapper()
    }
    bind() from provider {
        SavedArticlePageEntityMapper()
    }
    bind() from provider {
        SavedArticlePagePresentationMapper()
    }
    bind() from provider {
        SourceLinkMapper(instance())
    }
    bind() from provider {
        SourceLinkEntityMapper(instance())
    }
    bind() from provider {
        SourceLinkPresentationMapper(instance())
    }
    bind() from provider {
        PanelModeMapper()
    }
    bind() from provider {
        PanelModeEntityMapper()
    }
    bind() from provider {
        PanelModePresentationMapper()
    }
    bind() from provider {
        WebSocketMapper()
    }
    bind() from provider {
        WebSocketEntityMapper()
    }
    bind() from provider {
        WebSocketPresentationMapper()
    }
    bind() from provider {
        EntryButtonPresentationMapper()
    }
    bind() from provider {
        ImageFileEntityMapper()
    }
    bind() from provider {
        ImageFilePresentationMapper()
    }
    bind() from provider {
        OpenedArticleEntityMapper()
    }
    bind() from provider {
        OpenedArticlePresentationMapper()
    }
    bind() from provider {
        ReadArticleEntityMapper()
    }
    bind() from provider {
        ReadArticlePresentationMapper()
    }
    bind() from provider {
        AppearanceModeEntityMapper()
    }
    bind() from provider {
        AppearanceModePresentationMapper()
    }
    bind() from provider {
        SocketVerificationEntityMapper()
    }
    bind() from provider {
        SocketVerificationPresentationMapper()
    }
    bind() from provider {
        // These two interactors follow the provider rule as well. For CacheStoreInteractor, only
        // the interactor object is new on each retrieval, since the CacheStoreRepository binding
        // above is a singleton.
        PanelModeInteractor(instance())
    }
    bind() from provider {
        CacheStoreInteractor(instance())
    }
    bind() from provider {
        // Factories take no constructor arguments and are providers, so each retrieval allocates a
        // new, independent factory and never fails on lookup.
        SourceFactory()
    }
    bind() from provider {
        TagFactory()
    }
    bind() from provider {
        TopicFactory()
    }
    bind() from provider {
        CategoryFactory()
    }
    bind() from provider {
        DeputyFactory()
    }
    bind() from provider {
        LanguageFactory()
    }
    bind() from provider {
        SourceLinkFactory()
    }
    bind() from provider {
        SavedArticlePageFactory()
    }
    bind() from provider {
        ArticleCountryFactory()
    }
    bind() from provider {
        EntryButtonFactory()
    }
    bind() from provider {
        FooterFactory()
    }
    bind() from provider {
        ImageFileFactory()
    }
    bind() from provider {
        AuthorizationKeyFactory()
    }
    bind() from provider {
        ApiValueFactory()
    }
    bind() from provider {
        SocketVerificationFactory()
    }
    bind() from provider {
        WebSocketFactory()
    }
    bind() from provider {
        AppearanceModeFactory()
    }
    bind() from provider {
        PanelModeFactory()
    }

    bind() from singleton {
        // These three presenters are singletons like those above and take one constructor argument
        // each. That argument is fixed when the presenter is first retrieved.
        LanguagePresenter(instance())
    }
    bind() from singleton {
        SavedArticlePagePresenter(instance())
    }
    bind() from singleton {
        ArticleCountryPresenter(instance())
    }

    bind() from provider {
        // Each use case is a provider with a single constructor argument. Every retrieval builds a
        // new use case, together with a new copy of its dependency whenever that dependency is
        // bound as a provider.
        GetArticlesUseCase(instance())
    }
    bind() from provider {
        GetArticleUseCase(instance())
    }
    bind() from provider {
        SaveArticleUseCase(instance())
    }
    bind() from provider {
        DeleteArticleUseCase(instance())
    }
    bind() from provider {
        GetCategoriesUseCase(instance())
    }
    bind() from provider {
        GetCategoryUseCase(instance())
    }
    bind() from provider {
        GetSourcesUseCase(instance())
    }
    bind() from provider {
        GetSourceUseCase(instance())
    }
    bind() from provider {
        GetTagsUseCase(instance())
    }
    bind() from provider {
        GetTopicsUseCase(instance())
    }
    bind() from provider {
        GetDeputiesUseCase(instance())
    }
    bind() from provider {
        GetDeputyUseCase(instance())
    }
    bind() from provider {
        GetLanguagesUseCase(instance())
    }
    bind() from provider {
        SetLanguageUseCase(instance())
    }
    bind() from provider {
        GetAppearanceModeUseCase(instance())
    }
    bind() from provider {
        SetAppearanceModeUseCase(instance())
    }
    bind() from provider {
        GetPanelModeUseCase(instance())
    }
    bind() from provider {
        SetPanelModeUseCase(instance())
    }
    bind() from provider {
        GetArticleCountriesUseCase(instance())
    }
    bind() from provider {
        GetSourceLinksUseCase(instance())
    }
    bind() from provider {
        GetSavedArticlePagesUseCase(instance())
    }
    bind() from provider {
        SaveArticlePageUseCase(instance())
    }
    bind() from provider {
        GetEntryButtonsUseCase(instance())
    }
    bind() from provider {
        GetApiValuesUseCase(instance())
    }
    bind() from provider {
        GetAuthorizationKeyUseCase(instance())
    }
    bind() from provider {
        SaveAuthorizationKeyUseCase(instance())
    }
    bind() from provider {
        MarkArticleReadUseCase(instance())
    }
    bind() from provider {
        MarkArticleOpenedUseCase(instance())
    }
    bind() from provider {
        GetImageFileUseCase(instance())
    }
    bind() from provider {
        SaveImageFileUseCase(instance())
    }
    bind() from provider {
        ConnectWebSocketUseCase(instance())
    }
    bind() from provider {
        VerifySocketUseCase(instance())
    }

    bind() from singleton {
        // Both presenters are created once per container on their first request, just like the
        // other presenter singletons in this module.
        AppearanceModePresenter(instance())
    }
    bind() from singleton {
        SourceLinkPresenter(instance())
    }

    bind() from provider {
        // ClearCacheUseCase is built per retrieval like the other use cases, and its single
        // argument is resolved by parameter type when it is requested.
        ClearCacheUseCase(instance())
    }
}
