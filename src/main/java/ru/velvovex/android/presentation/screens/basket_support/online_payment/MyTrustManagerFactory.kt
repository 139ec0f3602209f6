package ru.velvovex.android.presentation.screens.basket_support.online_payment

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory

class MyTrustManagerFactory {

    fun initTrustStore(): TrustManagerFactory {
        return fromPem(
            "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    ""
        )
    }

    private fun fromPem(pem: String): TrustManagerFactory =
        fromBase64String(
            pem.pemKeyContent()
        )

    fun String.pemKeyContent(): String = this
        .replace("\\s+", "")
        .replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
        .replace("-----BEGIN CERTIFICATE-----", "")
        .replace("-----END CERTIFICATE-----", "")

    private fun fromBase64String(base64cert: String): TrustManagerFactory {
        return fromInputStream(
            ByteArrayInputStream(
                Base64.decode(base64cert, Base64.NO_WRAP)
            )
        )
    }

    private fun fromInputStream(caInput: InputStream): TrustManagerFactory {
        // Load CAs from an InputStream
        val cf = CertificateFactory.getInstance("X.509")
        val ca = caInput.use {
            cf.generateCertificate(caInput)
        }

        // Create a KeyStore containing our trusted CAs
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)

        keyStore.setCertificateEntry("ca", ca)

        // Create a TrustManager that trusts the CAs in our KeyStore
        val tmf =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)

        return tmf
    }
}
