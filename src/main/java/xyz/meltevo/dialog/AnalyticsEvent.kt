package xyz.meltevo.dialog

/**
 * Codes of the events the SDK logs through EventLogger.
 */
object AnalyticsEvent {
    /**
     * Const Ints are inlined into callers, so changing a value needs those callers recompiled.
     */
    const val CAMPAIGN_START = 1
    const val CAMPAIGN_ERR_START = 2
    const val CAMPAIGN_FINISH = 3
    const val FIELD_UPDATED = 4
}
