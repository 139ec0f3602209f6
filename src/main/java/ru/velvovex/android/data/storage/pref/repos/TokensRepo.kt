/*
 * Holds access, refresh and temporary tokens; saveTempToken stores a temporary token with its end
 * time, while saveToken stores the full pair, clears the temporary token and resets the end time
 * to zero.
 */
package ru.velvovex.android.data.storage.pref.repos

interface TokensRepo {

    var token: String?
    var refreshToken: String?
    var tempToken: String?
    var tokenLifeTimeEnd: Long

    fun invalidate() {
        tempToken = null
        token = null
        refreshToken = null
    }

    /**
     * True only when token is non-null and non-empty; a temporary token alone does not count.
     */
    val isLogin: Boolean get() = !token.isNullOrEmpty()

    fun saveTempToken(token: String, tokenLifeTimeEnd: Long) {
        this.tempToken = token
        this.tokenLifeTimeEnd = tokenLifeTimeEnd
    }

    fun saveToken(token: String, refreshToken: String) {
        this.token = token
        this.refreshToken = refreshToken
        this.tempToken = null
        this.tokenLifeTimeEnd = 0L
    }
}
