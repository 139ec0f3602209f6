package xyz.meltevo.dialog

/**
 * The user properties set for this app session, read by URL and deep link transitions.
 */
class ScreenshotRepository : PropertiesHelper {
    /**
     * A plain HashMap: it is not synchronised, and its entries last only as long as this instance.
     */
    override val properties = HashMap<String, String>()
}
