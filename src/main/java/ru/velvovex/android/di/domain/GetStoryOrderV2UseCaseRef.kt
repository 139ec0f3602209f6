/*
 * Declares a named TypeReference subclass so Kodein keeps GetStoryOrderV2UseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrderV2UseCase

class GetStoryOrderV2UseCaseRef : TypeReference<GetStoryOrderV2UseCase>()
