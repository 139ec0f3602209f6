/*
 * Declares a feedback-request check and a mutable Long last request date.
 */
package ru.velvovex.android.data.storage.pref.repos

interface FeedbackRequestRepo {

    fun isNeedToShowFeedbackRequest(): Boolean
    var lastRequestDate: Long
}
