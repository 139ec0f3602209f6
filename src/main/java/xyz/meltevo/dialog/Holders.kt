/*
 * Plain holders whose lateinit fields are set after construction; reading one before it is set
 * throws UninitializedPropertyAccessException, and each Lazy defers building its value until get.
 */
package xyz.meltevo.dialog

import android.app.Application
import com.google.gson.Gson
import dagger.Lazy

/**
 * Injection targets of FeedbackComponentImpl.
 */
class GsonHolder {
    lateinit var gson: Lazy<Gson>
}

class ApplicationHolder {
    lateinit var application: Application
}

class SettingsHolder {
    lateinit var settingsStore: Lazy<SettingsStore>
}

class ScreenshotStateHolder {
    lateinit var campaignState: CampaignStateHolder
}

class DialogComponent(val appComponent: FeedbackComponentImpl)
