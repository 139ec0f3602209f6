/*
 * Kodein factory that builds an in-memory product review video holder with no dependencies,
 * leaving the binding context that Kodein passes in unused.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryProductReviewVideoHolder

object InMemoryProductReviewVideoHolderProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryProductReviewVideoHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryProductReviewVideoHolder {
        return InMemoryProductReviewVideoHolder()
    }
}
