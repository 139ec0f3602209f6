/*
 * Reports a failed campaign start. It casts the emitted value to Throwable, logs its message
 * (empty if null) as a start-error event, then disposes and empties the presenter's subscriptions.
 */
package xyz.meltevo.dialog

import io.reactivex.rxjava3.functions.Consumer

internal class CampaignStartErrorHandler<T : Any>(private val presenter: FeedbackPresenter) : Consumer<T> {
  override fun accept(t: T) {
    val e = t as Throwable
    presenter.analytics.logEvent(AnalyticsEvent.CAMPAIGN_ERR_START, e.message.orEmpty())
    // A failed start cancels every running subscription
    val iterator = presenter.disposables.values.iterator()
    while (iterator.hasNext()) {
      iterator.next().dispose()
    }
    presenter.disposables.clear()
  }
}
