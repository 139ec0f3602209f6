/*
 * Converts a ServerBaseException into a new one whose message is the err_field_validation resource
 * filled with readable labels for the fields in validation, keeping the code and validation list;
 * a Java-visible function exposes the same conversion.
 */
@file:JvmName("ServerBaseExceptionKt")

package ru.velvovex.android.data.errors

import ru.velvovex.android.App
import ru.velvovex.android.R

val ServerBaseException.decryptedException: ServerBaseException
    get() {
        var filds = ""
        validation?.forEach { err ->
            if (filds.isNotEmpty())
                filds += ", "

            // A key outside the three constants adds an empty label but still adds a separator, so
            // keys (name, x) give the name label followed by a trailing comma and space.
            filds += when (err.first) {
                ServerBaseException.ERR_BIRTH_NAME -> "День рождения"
                ServerBaseException.ERR_NAME -> "Имя"
                ServerBaseException.ERR_LAST_NAME -> "Фамилия"
                else -> ""
            }
        }
        return ServerBaseException(code, App.instance.getString(R.string.err_field_validation, filds), validation)
    }

@JvmName("decryptException")
fun ServerBaseException.getDecryptedException(): ServerBaseException = decryptedException
