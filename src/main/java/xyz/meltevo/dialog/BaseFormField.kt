/*
 * Base for form fields with a privacy setting: subclasses report required and enabled state, and
 * an enabled field stores a non-empty privacy id in shared preferences.
 */
package xyz.meltevo.dialog

import feedback.shared.sdk.api.network.entities.Privacy
import javax.inject.Inject

abstract class BaseFormField(val privacy: Privacy) {

    @Inject
    lateinit var sharedPrefApi: SharedPrefApi

    open fun savePrivacyId(privacyId: String) {
        // Disabled fields and empty ids write nothing; sharedPrefApi must already be injected, or
        // the lateinit access throws.
        if (!isEnabled() || privacyId.isEmpty()){
            return
        }

        with(sharedPrefApi){
            putString("privacyId", privacyId)
        }
    }

    abstract fun isRequired(): Boolean

    abstract fun isEnabled(): Boolean

    abstract fun applyPrivacy()
}
