package xyz.meltevo.dialog

import androidx.viewbinding.ViewBinding
import feedback.shared.sdk.api.network.entities.Field
import javax.inject.Provider

/*
 * Bindings the field components read from the SDK and campaign components, under the names they
 * use. The SharedPrefApi is a stateless view of the SDK's preferences, so a new one per get() is
 * the same store.
 */

val FeedbackComponentImpl.sharedPrefApiProvider: Provider<SharedPrefApi>
    get() = Provider { SharedPrefApi(contextProvider.get()) }

val FeedbackComponentImpl.sdkDependencyProvider: Provider<SharedPrefApi>
    get() = sharedPrefApiProvider

/**
 * These casts hold because SdkComponentImpl is the only implementation. Any other one fails here
 * with ClassCastException.
 */
val PagesComponentImpl.sdkComponent: FeedbackComponentImpl
    get() = (this as SdkComponentImpl).appComponent

val PagesComponentImpl.pagesModule: SdkComponentImpl
    get() = this as SdkComponentImpl

val PagesComponentImpl.pagesComponent: SdkComponentImpl
    get() = this as SdkComponentImpl

val PagesComponentImpl.sdkComponentImpl: SdkComponentImpl
    get() = this as SdkComponentImpl

val PagesComponentImpl.campaignComponentImpl: AppModule
    get() = (this as SdkComponentImpl).appModule

val PagesComponentImpl.pagesComponentImpl: SdkComponentImpl
    get() = this as SdkComponentImpl

/**
 * Reads the design at each get(), not when the provider is made.
 */
val SdkComponentImpl.designProvider: Provider<DesignTheme>
    get() = Provider { appModule.design }

/**
 * Resolves the navigator when read, unlike groupChangeListenerProvider, which waits until its
 * get().
 */
val SdkComponentImpl.pagesDependency: EventHandler
    get() = campaignNavigatorProvider.get()

val SdkComponentImpl.groupChangeListenerProvider: Provider<EventHandler>
    get() = Provider { campaignNavigatorProvider.get() }

internal fun PagesHost.checkBoxFieldComponentFactory() = CheckBoxFieldComponentFactory(this as SdkComponentImpl)

internal fun SdkComponentImpl.ratingFieldComponentFactory() = RatingFieldComponentFactory(this)

fun SdkComponentImpl.npsComponent(field: Field, binding: NpsFormBinding, listener: FieldStateHolder) =
    NpsComponent(this, binding, listener)

/**
 * Sets what every field reads from FieldComponent: its root binding, the design, the navigator as
 * event handler and the preferences its values are kept in.
 */
fun SdkComponentImpl.injectField(target: FieldComponent, binding: ViewBinding) {
    target.binding = binding
    target.design = appModule.design
    target.onTransformChangeListener = campaignNavigatorProvider.get()
    // A new SharedPrefApi per call; as noted above, it reads the same store.
    target.sharedPrefApi = appComponent.sharedPrefApiProvider.get()
}
