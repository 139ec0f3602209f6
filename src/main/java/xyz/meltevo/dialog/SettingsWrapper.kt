package xyz.meltevo.dialog

import ru.uxfeedback.pub.sdk.UxFbSettings

/**
 * Maps SdkSettings members onto UxFbSettings fields whose names differ; each getter reads the live
 * setting, so values are never cached.
 */
class SettingsWrapper(private val settings: UxFbSettings) : SdkSettings {
    override val count: Int
        get() = settings.slideInUiBlackoutBlur

    /**
     * Writes to the same field that maxLength reads, so setCount changes maxLength, not count.
     */
    override fun setCount(count: Int) {
        settings.startGlobalDelayTimer = count
    }

    override val timeout: Int
        get() = settings.socketTimeout
    override val isEnabled: Boolean
        get() = settings.debugEnabled
    override val token: String
        get() = settings.apiUrlDedicated
    override val versionCode: Int
        get() = settings.retryTimeout
    override val theme: Int
        get() = settings.popupUiBlackoutBlur
    override val color: Int
        get() = settings.slideInUiBlackoutOpacity
    override val style: Int
        get() = settings.retryCount
    override val strings: UxFbColorWrapper
        get() = UxFbColorWrapper(settings.slideInUiBlackoutColor)
    override val errorTexts: UxFbColorWrapper
        get() = UxFbColorWrapper(settings.popupUiBlackoutColor)
    override val minLength: Int
        get() = settings.popupUiBlackoutOpacity
    override val maxLength: Int
        get() = settings.startGlobalDelayTimer
    override val isRequired: Boolean
        get() = settings.fieldsEventEnabled
    override val isVisible: Boolean
        get() = settings.slideInUiBlocked
}
