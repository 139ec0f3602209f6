/*
 * Stores one Parcelable under a shared key in a Bundle, Fragment arguments or Intent extras, and
 * reads it back as whatever type the caller chooses. Extraction gives null when the key or the
 * arguments are absent.
 */
package ru.vellanix.streamshopping.stream.utils

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

const val PARAMETERS_KEY = "params"

fun Bundle.putParameters(parameters: Parcelable) {
    putParcelable(PARAMETERS_KEY, parameters)
}

fun <T : Parcelable> Bundle.extractParameters(): T? {
    return getParcelable(PARAMETERS_KEY)
}

fun Fragment.putParameters(parameters: Parcelable) {
    // Creates and attaches an arguments Bundle when the fragment has none yet.
    val arguments = arguments ?: Bundle().also { this.arguments = it }
    arguments.putParcelable(PARAMETERS_KEY, parameters)
}

fun <T : Parcelable> Fragment.extractParameters(): T? {
    return arguments?.getParcelable(PARAMETERS_KEY)
}

fun Intent.putParameters(parameters: Parcelable) {
    putExtra(PARAMETERS_KEY, parameters)
}

fun <T : Parcelable> Intent.extractParameters(): T? {
    return getParcelableExtra(PARAMETERS_KEY)
}
