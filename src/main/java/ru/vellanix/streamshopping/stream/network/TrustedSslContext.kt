package ru.vellanix.streamshopping.stream.network

import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform

/**
 * TLS context whose trust manager checks the default trust store first and falls back to the one
 * the platform uses for its own connections.
 */
@Throws(UnableToCreateSSlContextException::class)
fun createTrustedSslContext(): SSLContext {
    return try {
        val trustManager = ExtendedX509TrustManager(
            defaultTrustManager(),
            Platform.get().platformTrustManager()
        )
        SSLContext.getInstance("TLS").apply {
            // Null key managers mean no client certificate is presented; a null SecureRandom means
            // the default source is used.
            init(null, arrayOf(trustManager), null)
        }
    } catch (e: GeneralSecurityException) {
        throw UnableToCreateSSlContextException(e)
    }
}

private fun defaultTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    // first() throws NoSuchElementException when no X509TrustManager is returned, and that
    // exception is not caught as a GeneralSecurityException.
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}
