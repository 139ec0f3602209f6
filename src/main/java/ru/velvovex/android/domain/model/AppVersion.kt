package ru.velvovex.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A newer app version to offer; an immediate one cannot be skipped.
 */
@Parcelize
data class AppVersion(
    val appVersion: String,
    val title: String,
    val description: String,
    val isImmediate: Boolean
) : Parcelable
