/*
 * Holds the bindings of one comment field: the layout binding as a fixed instance, and an
 * EditTextWrapper built from the comment edit text, the app module's design and the field's text
 * watcher.
 */
package xyz.meltevo.dialog

import dagger.Module
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import feedback.shared.sdk.api.network.entities.Field
import javax.inject.Provider

@Module
class CommentFieldModule

/**
 * Scope of one comment field: its binding and the wrapper of its text box.
 */
class CommentFieldComponentImpl(
    sdkComponent: FeedbackComponentImpl,
    pagesModule: SdkComponentImpl,
    parentComponent: SdkComponentImpl,
    module: CommentFieldModule,
    field: Field,
    binding: FeedbackFormCommentLayoutBinding,
    textWatcher: FieldTextWatcher
) {
    val fieldDependencyProvider: Provider<FeedbackFormCommentLayoutBinding> = InstanceFactory.create(binding)

    /**
     * DoubleCheck builds the wrapper on the first get() and returns that same instance on every
     * later call.
     */
    val editTextWrapperProvider: Provider<EditTextWrapper> = DoubleCheck.provider(Provider {
        EditTextWrapper(binding.commentEditText, parentComponent.appModule.design, textWatcher)
    })
}
