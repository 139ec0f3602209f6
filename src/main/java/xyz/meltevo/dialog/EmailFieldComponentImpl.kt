package xyz.meltevo.dialog

import dagger.Module
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import feedback.shared.sdk.api.network.entities.Field
import javax.inject.Provider

@Module
class EmailFieldModule

/**
 * Scope of one e-mail field: the wrapper of its text box.
 */
class EmailFieldComponentImpl(
    sdkComponentImpl: SdkComponentImpl,
    campaignComponentImpl: AppModule,
    pagesComponentImpl: SdkComponentImpl,
    module: EmailFieldModule,
    field: Field,
    binding: FeedbackFormEmailLayoutBinding,
    textWatcher: EmailTextWatcher
) {
    /**
     * Cached so the field has one wrapper, since each new one adds another text listener to the
     * same box.
     */
    val editTextWrapperProvider: Provider<EditTextWrapper> = DoubleCheck.provider(Provider {
        EditTextWrapper(
            EmailEditTextFactory(module, InstanceFactory.create(binding)).get(),
            campaignComponentImpl.design,
            textWatcher
        )
    })
}

/**
 * Writes the typed address into the field's result (null when empty) and tells the navigator.
 */
class EmailTextWatcher(private val owner: EmailFieldView) : TextValueListener {
    override fun setValue(value: String) {
        // An empty box is stored as null, so it counts as no value.
        owner.fieldResult.setFieldValue(value.ifEmpty { null })
        owner.clearWarning()
        // The navigator is told after the value is set, so it sees the new one.
        owner.onTransformChangeListener.onDialog(owner)
    }
}
