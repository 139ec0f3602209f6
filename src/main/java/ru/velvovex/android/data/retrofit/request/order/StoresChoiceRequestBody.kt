/*
 * Pairs a uuid with a nullable chosen store, so the choice may be absent.
 */
package ru.velvovex.android.data.retrofit.request.order

data class StoresChoiceRequestBody(
    val uuid: String,
    val chosenStore: String?
)
