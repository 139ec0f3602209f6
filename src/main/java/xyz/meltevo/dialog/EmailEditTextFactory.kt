/*
 * Supplies the email edit text taken from the provided layout binding, and fails through
 * checkNotNullFromProvides if that view is null.
 */
package xyz.meltevo.dialog

import androidx.appcompat.widget.AppCompatEditText
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class EmailEditTextFactory(val module: EmailFieldModule, val bindingProvider: Provider<FeedbackFormEmailLayoutBinding>) : Factory<AppCompatEditText> {
    override fun get(): AppCompatEditText =
        Preconditions.checkNotNullFromProvides(bindingProvider.get().feedbackFormEmailEditText)
}
