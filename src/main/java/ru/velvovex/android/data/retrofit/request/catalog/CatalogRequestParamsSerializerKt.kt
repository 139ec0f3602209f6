/*
 * Extension that copies a string list into a Gson JsonArray, keeping order; an empty list gives
 * [].
 */
@file:JvmName("CatalogRequestParamsSerializerKt")

package ru.velvovex.android.data.retrofit.request.catalog

import com.google.gson.JsonArray

fun List<String>.toJsonArray(): JsonArray {
    return JsonArray(this.size).also { array ->
        forEach { array.add(it) }
    }
}
