/*
 * Wraps a single address string as the body of a request.
 */
package ru.velvovex.android.data.retrofit.request.order

data class ValidateAddressRequest(val address: String)
