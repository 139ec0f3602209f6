/*
 * Holds the layout resource inflated for one banner and an optional link opened on tap.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info

data class InfoBanners(
    val banner: Int,
    val link: String? = null
)
