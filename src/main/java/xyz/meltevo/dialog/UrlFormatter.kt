package xyz.meltevo.dialog

object UrlFormatter {
    /**
     * Normalises a base URL from the settings: surrounding blanks and trailing slashes are dropped,
     * so "https://host/ " gives "https://host" and a blank value gives "".
     */
    fun format(url: String?): String = url.orEmpty().trim().trimEnd('/')
}
