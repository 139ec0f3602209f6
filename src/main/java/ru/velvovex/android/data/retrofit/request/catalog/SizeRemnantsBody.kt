package ru.velvovex.android.data.retrofit.request.catalog

/**
 * Тело запроса на получение наличия размеров для товара
 */
data class SizeRemnantsBody(
    val locationId: String,
    val articul: String,
    val onlyAvailableSizes: Boolean = false
)
