/*
 * Parses certificate text into a Certificate by streaming the string's UTF-8 bytes into a
 * CertificateFactory, which is an X.509 factory unless the caller supplies one.
 */
package ru.vellanix.streamshopping.stream.utils.crypto

import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

fun parseX509Certificate(derEncodedCertString: String): Certificate {
    return parseCertificate(CertificateFactory.getInstance("X.509"), derEncodedCertString)
}

fun parseCertificate(factory: CertificateFactory, derEncodedCertString: String): Certificate {
    return factory.generateCertificate(
        ByteArrayInputStream(derEncodedCertString.toByteArray(Charsets.UTF_8))
    )
}
