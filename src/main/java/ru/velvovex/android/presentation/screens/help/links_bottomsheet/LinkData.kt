/*
 * Holds one selectable link: its displayed title, its URL and a drawable icon resource.
 */
package ru.velvovex.android.presentation.screens.help.links_bottomsheet

import androidx.annotation.DrawableRes

data class LinkData(
    val title: String,
    val url: String,
    @DrawableRes val icon: Int
)
