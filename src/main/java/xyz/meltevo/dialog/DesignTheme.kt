package xyz.meltevo.dialog

import android.graphics.Typeface
import androidx.core.graphics.ColorUtils
import ru.uxfeedback.pub.sdk.UxFbColor
import ru.uxfeedback.pub.sdk.UxFbDimen
import ru.uxfeedback.pub.sdk.UxFbTheme

/**
 * The colours, sizes and typefaces the forms are drawn with, taken from the theme the app set on
 * the SDK. The form components name the same roles differently, so several members share a colour.
 * Colours are read live, so a change the app makes after setup still applies to the next form.
 */
open class DesignTheme(private val theme: UxFbTheme, private val settings: SdkSettings) {
    // text01: titles, labels and body text
    val textColor get() = ThemeColor(theme.text01Color)
    fun textColor() = textColor
    fun fieldTitleColor() = textColor
    fun titleTextColor() = textColor
    fun getLabelColor() = textColor
    fun privacyTextColor() = textColor
    val labelStyle get() = textColor
    val checkStyle get() = textColor

    // text02: entered values and hints
    fun getValueColor() = ThemeColor(theme.text02Color)
    val valueStyle get() = getValueColor()
    fun hintTextColor() = getValueColor()

    // text03: unselected scale parts
    val inactiveColor get() = ThemeColor(theme.text03Color)
    /**
     * Disabled parts use the same colour as unselected scale parts.
     */
    val disabledColor get() = inactiveColor

    /**
     * Each getter builds a new ThemeColor from the theme at that moment, so compare colour values,
     * not the wrappers.
     */
    val mainColor get() = ThemeColor(theme.mainColor)
    fun accentColor() = mainColor
    fun linkColor() = mainColor

    val errorColor get() = ThemeColor(theme.errorColorPrimary)
    fun errorColor() = errorColor
    fun errorTextColor() = errorColor
    val errorStyle get() = errorColor
    val errorCheckStyle get() = errorColor
    val errorBackgroundColor get() = ThemeColor(theme.errorColorSecondary)

    val backgroundColor get() = ThemeColor(theme.bgColor)
    fun cardColor() = backgroundColor
    fun fieldBackground() = backgroundColor

    fun iconColor() = ThemeColor(theme.iconColor)
    fun checkMarkColor() = ThemeColor(theme.controlIconColor)
    fun normalIconColor() = ThemeColor(theme.btnTextColor)
    fun pressedIconColor() = ThemeColor(theme.btnTextColor)
    fun checkboxBackgroundColor() = ThemeColor(theme.controlBgColor)
    /**
     * Shares the input background colour with inputBackgroundColor.
     */
    fun checkboxInnerColor() = ThemeColor(theme.inputBgColor)
    val controlActiveColor get() = ThemeColor(theme.controlBgColorActive)
    val inputBackgroundColor get() = ThemeColor(theme.inputBgColor)
    val inputBorderColor get() = ThemeColor(theme.inputBorderColor)

    val buttonColor get() = ThemeColor(theme.btnBgColor)
    fun buttonColor() = buttonColor
    fun pressedColor() = ThemeColor(theme.btnBgColorActive)
    val buttonTextColor get() = ThemeColor(theme.btnTextColor)

    val cornerRadius get() = ThemeDimen(theme.cornerRadius)
    fun cornerRadius() = cornerRadius

    // title size, bold
    val titleStyle get() = TextStyle(theme.titleTextSize, Typeface.BOLD)
    fun titleStyle() = titleStyle
    val titleTextStyle get() = titleStyle
    fun fieldTitleTextStyle() = titleStyle
    fun titleFont() = titleStyle

    // body size
    val textStyle get() = TextStyle(theme.textSize, Typeface.NORMAL)
    fun textStyle() = textStyle
    fun valueStyle() = textStyle
    val valueTextStyle get() = textStyle
    val checkTextStyle get() = textStyle
    val messageStyle get() = textStyle
    val buttonStyle get() = textStyle

    // small size: errors, hints, the privacy text
    val errorTextStyle get() = TextStyle(theme.smallTextSize, Typeface.NORMAL)
    fun errorTextStyle() = errorTextStyle
    fun smallTextStyle() = errorTextStyle
    fun hintFont() = errorTextStyle

    /**
     * The popup window's backdrop: the blackout colour from the settings at the blackout opacity
     * (0 to 100).
     */
    fun windowStyle() = WindowStyle(
        ColorUtils.setAlphaComponent(
            settings.errorTexts.color.intValue,
            (settings.minLength * 2.55f).toInt().coerceIn(0, 255)
        )
    )
}

/**
 * Wraps a theme colour; color() and color.intValue give the same int.
 */
class ThemeColor(val color: UxFbColor) {
    val value get() = color

    fun color() = color.intValue
}

class ThemeDimen(val value: UxFbDimen)

/**
 * style is a Typeface style constant such as Typeface.BOLD or Typeface.NORMAL.
 */
class TextStyle(private val dimen: UxFbDimen, private val style: Int) {
    val size get() = TextSize(dimen)

    fun size() = size

    /**
     * Builds a new Font on each call from the size only; the weight is not carried.
     */
    fun font() = Font(dimen)

    fun getFont() = font()

    /**
     * Keeps the family of the view's current typeface and applies this style's weight.
     */
    fun applyTo(typeface: Typeface?): Typeface = Typeface.create(typeface, style)

    /**
     * As in applyTo, a null typeface gives the default family in this style.
     */
    fun withTypeface(typeface: Typeface?) = applyTo(typeface)

    fun resolveTypeface(typeface: Typeface?) = applyTo(typeface)

    fun applyTypeface(typeface: Typeface?) = applyTo(typeface)
}

class TextSize(val value: UxFbDimen) {
    val dimension get() = value

    fun px() = value.pxValue
}

class Font(val size: UxFbDimen)

/**
 * color is an ARGB int with the backdrop's alpha already applied.
 */
class WindowStyle(val color: Int)
