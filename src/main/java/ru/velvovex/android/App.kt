/*
 * Sets up process-wide state when the app starts: a lazily built Kodein container, static handles
 * in the companion, and the SDKs, all configured in a fixed order in onCreate. Injected properties
 * are resolved from Kodein on their first read, so the preference and network objects come to life
 * inside onCreate, after Kotpref.init. The companion gives code without a Context access to the
 * App, the NetworkManager and the Cicerone router holder. Those are lateinit, so reading them
 * before onCreate assigns them throws. currentCountry turns the stored country alias into a
 * Country value.
 */
package ru.velvovex.android

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.chibatching.kotpref.Kotpref
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.vk.id.VKID
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush
import java.util.TimeZone
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.instance
import ru.vellanix.streamshopping.stream.config.StreamShopping
import ru.vellanix.streamshopping.stream.di.components.AppComponentHolder
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.di.AppModuleDefinition
import ru.velvovex.android.di.appModule
import ru.velvovex.android.domain.NetworkManager
import ru.velvovex.android.domain.model.prizes.Country
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.presentation.common.extension.getColorRes
import ru.velvovex.android.presentation.screens.streams_live.data.ChatUserDataProvider
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.uxfeedback.pub.sdk.UxFeedback

class App : Application(), KodeinAware {

    companion object {
        lateinit var instance: App
            private set

        @JvmName("getAppInstance")
        fun getInstance(): App = instance

        /**
         * Filled at the end of onCreate from the injected NetworkManager. Until then, reading it
         * throws.
         */
        lateinit var networkManager : NetworkManager
            private set

        lateinit var cicerone: Cicerone<Router>
            private set

    }

    /**
     * Created in initStreamShopping and registered there as the chat user-data listener. Its
     * setter is public.
     */
    lateinit var chatUserDataProvider: ChatUserDataProvider
    lateinit var firebaseAnalytics: FirebaseAnalytics
        private set

    /**
     * The container is built on the first injected read, not at construction. Bindings are added
     * in order: the androidX module bound to this Application, then appModule, then
     * AppModuleDefinition invoked on the builder.
     */
    override val kodein = Kodein.lazy { import(androidXModule(this@App)); import(appModule); AppModuleDefinition()(this) }
    /**
     * This property has the same name as the companion property. Inside the class, the bare name
     * resolves to this injected one.
     */
    private val networkManager: NetworkManager by instance()
    private val firstLaunchRepo: FirstLaunchRepo by instance()
    val locationRepo: LocationRepo by instance()


    override fun onCreate() {
        super.onCreate()

        // Forces the light theme in every activity, whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Assigned before the SDK setup, so code reached from onCreate that reads App.instance
        // finds it set.
        instance = this

        cicerone = Cicerone.create()

        Kotpref.init(this)
        AndroidThreeTen.init(this)
        FirebaseApp.initializeApp(this)

        VKID.init(this)

        // Saint Petersburg devices are switched to Moscow time
        val timeZone = TimeZone.getDefault()
        // Only an exact id match is remapped. Changing the JVM default affects every time
        // calculation in the process.
        if (timeZone.id=="Europe/Saint_Petersburg") {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        }

        // This is the first read of locationRepo and firstLaunchRepo, so it triggers the Kodein
        // graph build after Kotpref is ready.
        checkIsFirstLaunch()
        createNotifChannel()
        initTimber()
        initStetho()
        initAnalytics()

        MapKitFactory.setApiKey(getString(R.string.yandex_api_mapkit_key))

        YandexMetricaPush.init(applicationContext)
        REESMediator.initRees(applicationContext)

        // The Companion qualifier is required because an unqualified name would assign the private
        // property to itself. The right side resolves NetworkManager from Kodein.
        Companion.networkManager = networkManager

        initStreamShopping()
        initUXFeedback()

    }

    private fun initUXFeedback(){
        UxFeedback.setup(this, BuildConfig.UX_FEEDBACK_APP_ID)
        // Every call uses a safe call, so if setup leaves sdk null, each of these lines does
        // nothing.
        UxFeedback.sdk?.settings?.debugEnabled = false
        UxFeedback.sdk?.theme?.bgColor?.intValue = R.color.color_ux_bg.getColorRes()
        UxFeedback.sdk?.theme?.iconColor?.intValue = R.color.color_ux_icon.getColorRes()
        UxFeedback.sdk?.theme?.text01Color?.intValue = R.color.color_ux_text01.getColorRes()
        UxFeedback.sdk?.theme?.text02Color?.intValue = R.color.color_ux_text02.getColorRes()
        UxFeedback.sdk?.theme?.text03Color?.intValue = R.color.color_ux_text03.getColorRes()
        UxFeedback.sdk?.theme?.mainColor?.intValue = R.color.color_ux_main.getColorRes()
        UxFeedback.sdk?.theme?.errorColorPrimary?.intValue = R.color.color_ux_error_primary.getColorRes()
        UxFeedback.sdk?.theme?.errorColorSecondary?.intValue = R.color.color_ux_error_secondary.getColorRes()
        UxFeedback.sdk?.theme?.inputBgColor?.intValue = R.color.color_ux_input_bg.getColorRes()
        UxFeedback.sdk?.theme?.inputBorderColor?.intValue = R.color.color_ux_input_border.getColorRes()
        UxFeedback.sdk?.theme?.controlBgColor?.intValue = R.color.color_ux_control_bg.getColorRes()
        UxFeedback.sdk?.theme?.controlBgColorActive?.intValue = R.color.color_ux_control_bg_active.getColorRes()
        UxFeedback.sdk?.theme?.controlIconColor?.intValue = R.color.color_ux_control_icon.getColorRes()
        UxFeedback.sdk?.theme?.btnBgColor?.intValue = R.color.color_ux_btn_bg.getColorRes()
        UxFeedback.sdk?.theme?.btnBgColorActive?.intValue = R.color.color_ux_btn_bg_active.getColorRes()
        UxFeedback.sdk?.theme?.btnTextColor?.intValue = R.color.color_ux_btn_text.getColorRes()
        UxFeedback.sdk?.settings?.slideInUiBlackoutColor?.intValue = R.color.color_ux_slide_ui_blackout.getColorRes()
        UxFeedback.sdk?.settings?.slideInUiBlackoutOpacity = 24
        UxFeedback.sdk?.settings?.slideInUiBlackoutBlur = 0
        UxFeedback.sdk?.settings?.popupUiBlackoutBlur = 0
        UxFeedback.sdk?.settings?.popupUiBlackoutColor?.intValue = R.color.color_ux_popup_ui_blackout.getColorRes()
        UxFeedback.sdk?.settings?.popupUiBlackoutOpacity = 24
        UxFeedback.sdk?.settings?.popupUiBlackoutBlur = 0
    }

    private fun checkIsFirstLaunch() {
        // The flag is only ever raised, never cleared here. For example, an empty locationId with
        // isFirstLaunch false sets it to true, while a locationId of "5" leaves it unchanged.
        if (locationRepo.locationId.isEmpty() && !firstLaunchRepo.isFirstLaunch) firstLaunchRepo.isFirstLaunch = true
    }

    fun currentCountry(): Country
    {
        val listOfCountry = locationRepo.country
        // Compares the stored string with each alias. A Kazakhstan alias gives KAZAKHSTAN, and an
        // empty or unknown value falls back to RUSSIAN.
        return when (listOfCountry) {
            Country.KAZAKHSTAN.alias -> Country.KAZAKHSTAN
            Country.BELORUSSIA.alias -> Country.BELORUSSIA
            else -> Country.RUSSIAN
        }
    }

    private fun initStreamShopping() {

        AppComponentHolder.init(this)

        chatUserDataProvider = ChatUserDataProvider()

        // Registered after AppComponentHolder.init, and the provider is kept in a field so other
        // code can reach the same object.
        StreamShopping.chatConfiguration.setChatUserDataRequestListener(chatUserDataProvider)
    }

    private fun createNotifChannel() {
        // Notification channels exist only from API 26. On older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = getString(R.string.notification_channel_id_common)
            val name = getString(R.string.notification_channel_name_common)
            val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH).apply {
                description = getString(R.string.notification_channel_description_common)
                // setAllowBubbles is only available from API 29.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setAllowBubbles(true)
                }
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setShowBadge(true)
                enableLights(true)
                enableVibration(true)
            }
            (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(channel)
        }
    }

    private fun initTimber() {
    }

    private fun initStetho() {
    }

    private fun initAnalytics() {

        // Assigned only here, so firebaseAnalytics throws if read before onCreate reaches this
        // point.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_api_analytics_key)).build()
        // Activation uses the key string resource, and auto tracking then records activity
        // lifecycle events for the whole Application.
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }

}
