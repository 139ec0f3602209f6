/*
 * Returns the OkHttpClient stored in a shared mutable holder at call time, throwing
 * UninitializedPropertyAccessException if nothing has been assigned yet.
 */
package ru.velvovex.android.di.data

import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient

internal class ClientRefSupplier (
    private val client: Ref.ObjectRef<OkHttpClient?>
) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = client.element
        ?: throw UninitializedPropertyAccessException("lateinit property client has not been initialized")
}
