/*
 * Gives a file's size in whole kilobytes, truncating, so 1536 bytes gives 1.
 */
package ru.velvovex.android.presentation.common.extension

import java.io.File

val File.sizeInKb get() = length() / 1024
