package ru.velvovex.android.presentation.common.extension

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Все вью видимы
 */
fun List<View>.isVisible() = all { it.visibility == View.VISIBLE }

/**
 * Установить видимость списку вью
 */
fun List<View>.setVisible(value: Boolean) {
    // false uses GONE, so hidden views take no layout space; invisible() keeps the space.
    forEach {
        it.visibility = if (value) View.VISIBLE else View.GONE
    }
}

/**
 * Установить вью невидимой
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Установить вью неактивной
 */
fun View.disable() {
    this.isEnabled = false
}

/**
 * Установить вью активной
 */
fun View.enable() {
    this.isEnabled = true
}

/**
 * Получаем цвет
 * @param colorId id цвета
 * @return цвет в виде int
 */
fun View.getColor(@ColorRes colorId: Int): Int =
    ContextCompat.getColor(context, colorId)

/**
 * Получаем строку
 * @param resId id строки
 * @return строка из ресурсов
 */
fun View.getString(@StringRes resId: Int): String = context.getString(resId)

/**
 * Получаем строку. Позволяет внедрять аргументы в строку
 * @param resId id строки
 * @param values аргументы, которые можно внедрить в строку
 * @return строка из ресурсов
 */
fun View.getString(@StringRes resId: Int, vararg values: Any): String = context.getString(resId, *values)

/**
 * Выполняет [action], если вью видима
 */
fun View.ifVisible(action: View. () -> Unit) {
    if (this.visibility == View.VISIBLE) action(this)
}

/**
 * Выполняет [action], если вью не видима
 */
fun View.ifInvisible(action: View. () -> Unit) {
    // Runs for both INVISIBLE and GONE.
    if (this.visibility != View.VISIBLE) action(this)
}

/**
 * Hides view
 */
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * Shows view
 */
fun View.show() {
    this.visibility = View.VISIBLE
}
