/*
 * Declares a Kodein type reference for InMemoryProductReviewVideoHolder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryProductReviewVideoHolder

class InMemoryProductReviewVideoHolderSingletonTypeRef : TypeReference<InMemoryProductReviewVideoHolder>()
