package ru.velvovex.android.data.analytics

/**
 * Означает что событие является отображением экрана
 */
interface ScreenEvent : AnalyticEvent{
    /**
     * Screen name that is reported for this display event.
     */
    val screen: String
}
