/*
 * A suspend handler shaped like a Flow.catch action for ReviewStatisticsModel flows, which emits
 * nothing and ignores the cause, so a caught failure just ends the flow with no further values.
 */
package ru.velvovex.android.presentation.screens.product.detail

import kotlinx.coroutines.flow.FlowCollector
import ru.velvovex.android.domain.model.ReviewStatisticsModel

private object ObtainStatisticsErrorIgnorer : suspend (FlowCollector<ReviewStatisticsModel>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<ReviewStatisticsModel>, cause: Throwable) { }
}
