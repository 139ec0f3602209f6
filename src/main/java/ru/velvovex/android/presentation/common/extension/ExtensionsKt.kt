/*
 * Top-level Kotlin extensions for Android views, contexts and fragments, grouped by task: unit
 * conversion from dp and sp to pixels, resource lookup, margins, keyboard control, navigation and
 * permission checks. Phone fields are masked with decoro slot arrays, and `getPhoneWithMask`
 * formats stored numbers using the country code and slots from the domain and custom-view helpers.
 * Input checks for phones, emails, digits and names rely on character tests and regular
 * expressions. Colour helpers turn hex strings, including the three-digit short form, into colour
 * ints. None of the functions keep state of their own.
 */
package ru.velvovex.android.presentation.common.extension

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import java.util.regex.Pattern
import ru.velvovex.android.domain.model.BaseColor
import ru.velvovex.android.domain.model.getCountryCodeFromPhone
import ru.velvovex.android.presentation.common.castom.getSlotsByCountryCode
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * The pixel value is truncated, not rounded: 10 dp at density 2.75 gives 27.5, which becomes 27.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

fun View.dip(value: Float): Int = context.dip(value)

/**
 * Uses scaledDensity, so the result follows the user's font-size setting as well as screen
 * density.
 */
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun View.sp(value: Float): Int = context.sp(value)

fun View.dpToPx(dp: Float) = context.dpToPx(dp)

/**
 * Gives the same product as `dip(Float)` through the platform converter, also truncated by
 * `toInt`.
 */
fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
).toInt()

fun Context.dimen(value: Int): Int = resources.getDimensionPixelSize(value)

fun View.dimen(value: Int): Int = resources.getDimensionPixelSize(value)

val russianRoubleSymbol = "\u20BD"
val kazakhstanTengeSymbol = "\u20B8"
val belorussiaRoubleSymbol = "Br"

/**
 * Requires at least 12 characters, each a digit or '+'. The '+' may appear anywhere and more than
 * once, so "+79991234567" passes and so does "++++++++++++".
 */
fun isPhoneValid(phone: String): Boolean {
    if (phone.count() < 12) return false
    phone.forEach { char ->
        if (!char.isDigit() && !char.equals('+')) return false
    }
    return true
}

/**
 * Keeps only digits and puts one '+' in front. An empty field gives "+".
 */
fun EditText.getPhoneInput() = "+" + value.filter { it.isDigit() }

/**
 * Writes a single space rather than an empty string, so the field's text is never empty
 * afterwards.
 */
fun EditText.setEmptyField() = setText(" ")

val EditText.value: String
    get() = text.toString()

fun EditText.decorate(
    maskSlots: Array<Slot>,
    hideHardcodedHead: Boolean = false,
    changeBehavior: (Array<Slot>) -> Array<Slot> = { it }
) {
    // The slots are copied before `changeBehavior` runs, so a callback that mutates slots, as
    // `decoratePhone` does, never changes the shared predefined array.
    val mask = MaskImpl(changeBehavior(Slot.copySlotArray(maskSlots)), true)
    mask.isHideHardcodedHead = hideHardcodedHead
    val formatter = MaskFormatWatcher(mask)
    formatter.installOn(this)
}

fun EditText.decoratePhone(hideHardcodedHead: Boolean = false) {
    decorate(PredefinedSlots.RUS_PHONE_NUMBER, hideHardcodedHead) { slots ->
        slots.mapIndexed { index, slot ->
            // a leading 8 typed after the country code is turned into 7
            if (index == 1) {
                // Safe to change the slot in place because `decorate` passes in a copy.
                slot.setValueInterpreter { if (it == '8') '7' else it }
            }
            slot
        }.toTypedArray()
    }
}

/**
 * An empty phone is returned unchanged. If the code's value is not in the string, `substringAfter`
 * returns the whole phone, so all of it is fed to the mask.
 */
fun getPhoneWithMask(phone: String): String = if (phone.isEmpty()) phone else {
    val code = getCountryCodeFromPhone(phone)
    val phoneWithoutCode = phone.substringAfter(code.value)
    val mask = MaskImpl.createTerminated(getSlotsByCountryCode(code)).apply {
        isHideHardcodedHead = false
    }
    // The digits after the code fill the slots chosen for that country. The result is the code, a
    // space and the masked text.
    mask.insertFront(phoneWithoutCode)
    code.value + " " + mask
}

fun String.isEmail(): Boolean {
    val regExp =
        "^((\\w([\\w.-]+)?\\w)|(\\w))@[\\d.a-z-]+\\.[a-z]{2,4}$"
    val pattern = Pattern.compile(regExp)
    return pattern.matcher(this).matches()
}

/**
 * Needs one or more ASCII digits, so an empty string is false.
 */
fun String.isNumeric() = this.matches(Regex("^[0-9]+$"))

/**
 * Needs two runs of Latin or Cyrillic letters with an optional hyphen and then one optional
 * whitespace between them, so "Anna-Maria" and "Jo" pass but "A" fails. Length must be at most 19.
 */
fun String.isPersonNameValid() = this.matches(Regex("^[A-Za-zА-Яа-яЁё]+\\-{0,1}+\\s?[A-Za-zА-Яа-яЁё]+$")) && this.length < 20

/**
 * Only non-null sides change. Values are dp and converted to pixels. Nothing happens unless the
 * view's params are MarginLayoutParams.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

fun View.marginPx(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = this }
        top?.run { topMargin = this }
        right?.run { rightMargin = this }
        bottom?.run { bottomMargin = this }
    }
}

/**
 * The block runs only when the current params are of type T. Any other type, or null, is skipped
 * silently.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) {
        block(layoutParams as T)
    }
}

fun Navigator.setLaunchScreen(screen: SupportAppScreen) {
    // BackTo(null) returns to the root of the stack before the new screen is pushed, so older
    // screens do not stay behind it.
    applyCommands(arrayOf(BackTo(null), Forward(screen)))
}

fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first because the input method shows the keyboard for the focused view.
    requestFocus()
    inputMethodManager.showSoftInput(this, 0)
}

/**
 * Returns the input method's own result. A RuntimeException from the service lookup or the call is
 * reported as false.
 */
fun View.hideKeyboard(): Boolean {
    return try {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) {
        false
    }
}

/**
 * Forwards only onPageSelected. Scroll callbacks are not passed on.
 */
fun ViewPager2.onPageChange(onChange: (Int) -> Unit) =
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onChange(position)
        }
    })

fun ViewGroup.inflate(@LayoutRes resId: Int, attachToRoot: Boolean): View {
    return LayoutInflater.from(context)
        .inflate(resId, this, attachToRoot)
}

fun View.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/**
 * The quantity is passed both to pick the plural form and as its format argument, so a "%d" in the
 * string prints the number.
 */
fun Context.quantityString(id: Int, quantity: Int): String = resources.getQuantityString(id, quantity, quantity)

fun View.quantityString(id: Int, quantity: Int): String = resources.getQuantityString(id, quantity, quantity)

fun View.color(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}

fun View.string(@StringRes stringRes: Int, vararg format: Any): String {
    return resources.getString(stringRes, *format)
}

fun Fragment.string(@StringRes stringRes: Int, vararg format: Any): String {
    return resources.getString(stringRes, *format)
}

fun Context.color(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * A null receiver gives false here and in isFalse, so isFalse is not the negation of isTrue for
 * null.
 */
inline fun <T> T.isTrue(check: (T) -> Boolean): Boolean {
    return this != null && check(this)
}

inline fun <T> T.isFalse(check: (T) -> Boolean): Boolean {
    return this != null && !check(this)
}

/**
 * Returns null when the receiver is false, so a null result can also come from a true receiver
 * whose block returned null.
 */
inline fun <T> Boolean.ifTrue(result: () -> T): T? {
    if (this) {
        return result()
    }
    return null
}

/**
 * Concatenates `times` copies: [a, b].repeat(2) gives [a, b, a, b]. Zero gives an empty list. A
 * negative count fails when the array is created.
 */
fun <T> List<T>.repeat(times: Int): List<T> {
    val arrayOfLists = arrayOfNulls<List<T>>(times)
    for (i in 0 until times) {
        arrayOfLists[i] = this
    }
    return arrayOfLists.flatMap { it ?: listOf() }
}

fun View.setBackgroundTint(@ColorRes colorRes: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
}

fun ImageView.setImageTint(@ColorRes colorRes: Int) {
    imageTintList = ContextCompat.getColorStateList(context, colorRes)
}

fun View.setBackgroundTintColor(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

fun BaseColor.parseHex(): Int? = hex.parseHex()

/**
 * Returns null for a null receiver or for any string Color.parseColor rejects.
 */
fun String?.parseHex(): Int? = this?.let {
    try {
        Color.parseColor(it.normalizeHex())
    } catch (e: Exception) {
        null
    }
}

/**
 * Same parsing as parseHex, but lets the parse exception propagate.
 */
fun String.parseHexOrThrow(): Int = Color.parseColor(normalizeHex())

// expands the short form "#RGB" to "#RRGGBB"
private fun String.normalizeHex(): String {
    // Strings other than four characters starting with '#' are passed on unchanged.
    if (length != 4 || first() != '#') return this

    val expanded = StringBuilder()
    // The '#' is added once while the builder is empty, and each later character twice: "#abc"
    // becomes "#aabbcc".
    forEach { ch: Char ->
        if (expanded.isNotEmpty()) expanded.append(ch)
        expanded.append(ch)
    }
    return expanded.toString()
}

fun Context.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * A fragment without a context, such as one that is detached, reports false.
 */
fun Fragment.hasPermission(permission: String) =
    context?.hasPermission(permission) == true

val Context.displayWidth: Int
    get() = resources.displayMetrics.widthPixels

val Context.displayHeight: Int
    get() = resources.displayMetrics.heightPixels
