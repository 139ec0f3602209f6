package ru.velvovex.android.domain.model

/**
 * Where a block, banner or tile leads: a deep link or a web link (DeepLinkHandler tells them
 * apart); a null or empty url leads nowhere.
 */
data class Action(
    val url: String?
)
