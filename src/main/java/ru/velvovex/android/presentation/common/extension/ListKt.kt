package ru.velvovex.android.presentation.common.extension

/**
 * These return new lists and leave the receiver unchanged.
 */
fun <T> List<T>.remove(predicate: (T) -> Boolean): List<T> = filterNot(predicate)

/**
 * By default removes the elements equal to [item]; [predicate] lets callers match another way,
 * for example by id.
 */
fun <T> List<T>.remove(item: T, predicate: (T) -> Boolean = { it == item }): List<T> = filterNot(predicate)

/**
 * [item] takes [index], and the element that was there moves one place on.
 */
fun <T> List<T>.insert(item: T, index: Int): List<T> = toMutableList().apply { add(index, item) }

/**
 * Every element equal to [oldItem] is swapped for [newItem].
 */
fun <T> List<T>.replace(oldItem: T, newItem: T): List<T> = map { if (it == oldItem) newItem else it }

/**
 * Only "" is removed; strings of whitespace stay.
 */
fun List<String>.removeEmpty(): List<String> = filter { it.isNotEmpty() }

/**
 * The result is null when the list is empty or every element is "".
 */
fun List<String>.lastNotEmpty(): String? = lastOrNull { it.isNotEmpty() }
