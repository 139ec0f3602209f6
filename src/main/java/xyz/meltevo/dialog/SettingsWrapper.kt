/*
 * Adapts UxFbSettings to the SdkSettings interface. Each getter reads one settings property live,
 * so later changes to the settings object show up on the next call. The interface names and the
 * property names are not paired by meaning. For example, setCount writes startGlobalDelayTimer,
 * which is the same property that getMaxLength returns.
 */
package xyz.meltevo.dialog

import ru.uxfeedback.pub.sdk.UxFbSettings

class SettingsWrapper(private val settings: UxFbSettings) : SdkSettings {
    override fun getCount(): Int = settings.slideInUiBlackoutBlur

    override fun setCount(count: Int) {
        settings.startGlobalDelayTimer = count
    }

    override fun getTimeout(): Int = settings.socketTimeout
    override fun isEnabled(): Boolean = settings.debugEnabled
    override fun getToken(): String = settings.apiUrlDedicated
    override fun getVersionCode(): Int = settings.retryTimeout
    override fun getTheme(): Int = settings.popupUiBlackoutBlur
    override fun getColor(): Int = settings.slideInUiBlackoutOpacity
    override fun getStyle(): Int = settings.retryCount
    /**
     * A new wrapper is built on each call around the current color value.
     */
    override fun getStrings(): UxFbColorWrapper = UxFbColorWrapper(settings.slideInUiBlackoutColor)
    override fun getErrorTexts(): UxFbColorWrapper = UxFbColorWrapper(settings.popupUiBlackoutColor)
    override fun getMinLength(): Int = settings.popupUiBlackoutOpacity
    override fun getMaxLength(): Int = settings.startGlobalDelayTimer
    override fun isRequired(): Boolean = settings.fieldsEventEnabled
    override fun isVisible(): Boolean = settings.slideInUiBlocked

    /**
     * Fixed at 3, independent of the settings object.
     */
    override fun getMaxScreenshots(): Int = 3
}
