/*
 * Reads a shared OkHttpClient holder only when invoked, so the holder must be filled first; a null
 * element throws UninitializedPropertyAccessException.
 */
package ru.velvovex.android.di.data

import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient

internal class ClientRefGetter(
    private val client: Ref.ObjectRef<OkHttpClient?>
) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = client.element
        ?: throw UninitializedPropertyAccessException("lateinit property client has not been initialized")
}
