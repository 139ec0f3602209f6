package ru.velvovex.android.presentation.common.extension

/**
 * Trims the text and folds runs of whitespace into single spaces; null gives "".
 */
fun String?.purify(): String = orEmpty().trim().replace(Regex("\\s+"), " ")
