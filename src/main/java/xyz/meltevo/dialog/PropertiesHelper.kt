package xyz.meltevo.dialog

/**
 * User properties that URL and deep link transitions can add as query parameters.
 */
interface PropertiesHelper {
    /**
     * Map keys are unique, so each property name appears at most once.
     */
    val properties: Map<String, String>
}
