/*
 * Dagger root component built from SdkModule, exposing the Gson instance, API base URL and product
 * id. Its companion keeps a single process-wide instance, which create builds and getSdkComponent
 * returns.
 */
package xyz.meltevo.dialog

import android.app.Application
import com.google.gson.Gson
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        SdkModule::class,
    ]
)
@Singleton
interface SDKComponent {
    val gson: Gson
    val apiBaseUrl: String
    val productId: String

    companion object {
        private lateinit var sdkComponent : SDKComponent

        fun create(
            application: Application,
            appId: String,
            onCampaignFinishListener: StateResetter,
            settings: SettingsWrapper,
        ): SDKComponent {


            // Only the first call builds the component; later calls return it unchanged and ignore
            // their arguments.
            if(!this::sdkComponent.isInitialized) {

                // SDK name, SDK version, default API URL, default API version and log tag
                sdkComponent =  DaggerSDKComponent.factory()
                    .create(application,
                        appId,
                        "PollKitSDK",
                        "2.2.1",
                        "https://public-api.pollkit.example",
                        "9",
                        "PollKit",
                        onCampaignFinishListener,
                        settings)

            }

            return sdkComponent

        }

        /**
         * Calling this before create throws UninitializedPropertyAccessException.
         */
        fun getSdkComponent(): SDKComponent {
            return this.sdkComponent
        }
    }
}
