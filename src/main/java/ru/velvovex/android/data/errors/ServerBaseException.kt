/*
 * Server error with a numeric code, a message and optional pairs whose first element is a field
 * key; the constants are the recognised keys.
 */
package ru.velvovex.android.data.errors

open class ServerBaseException(val code: Int, override val message: String,
                               val validation: List<Pair<String, String>>? = null) : Exception(message) {
    companion object {
        const val ERR_BIRTH_NAME = "birthDate"
        const val ERR_LAST_NAME = "surname"
        const val ERR_NAME = "name"
    }
}
