/*
 * Plain value pair of a query name and its category string.
 */
package ru.velvovex.android.domain.model.recomendations

data class SimilarQuery(
    val name: String,
    val category: String
)
