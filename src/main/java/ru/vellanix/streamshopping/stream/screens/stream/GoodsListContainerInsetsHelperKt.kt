/*
 * Inset types, system bars plus display cutout, that the goods list is padded around.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import androidx.core.view.WindowInsetsCompat

internal val insetsTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
