/*
 * Combines two X509 trust managers so that a chain accepted by either one is trusted. Each check
 * tries the first manager and, only when it throws a CertificateException, repeats the check on
 * the platform manager. The accepted issuers are both lists merged, with the platform issuers
 * first.
 */
package ru.vellanix.streamshopping.stream.network

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

// Checks with the given trust manager first and falls back to the platform one
class ExtendedX509TrustManager(
    private val mTrustManager: X509TrustManager,
    private val mPlatformTrustManager: X509TrustManager
) : X509TrustManager {

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = try {
        mTrustManager.checkClientTrusted(chain, authType)
    } catch (e: CertificateException) {
        // Any exception thrown here replaces the first one, so the caller sees only the platform
        // manager's reason.
        mPlatformTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = try {
        mTrustManager.checkServerTrusted(chain, authType)
    } catch (e: CertificateException) {
        mPlatformTrustManager.checkServerTrusted(chain, authType)
    }

    /**
     * Example: platform [A, B] and default [B, C] give [A, B, C]. Matching uses equals, so
     * duplicates within one list are kept.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        val defaultIssuers: Array<X509Certificate?> = mTrustManager.acceptedIssuers
        val platformIssuers: Array<X509Certificate?> = mPlatformTrustManager.acceptedIssuers
        if (platformIssuers.isEmpty()) {
            return defaultIssuers
        }
        if (defaultIssuers.isEmpty()) {
            return platformIssuers
        }
        // Sized for the case of no overlap. The slots after the platform entries stay null until
        // they are filled.
        var result: Array<X509Certificate?> = platformIssuers.copyOf(defaultIssuers.size + platformIssuers.size)
        var combinedLength = platformIssuers.size
        for (defaultIssuer in defaultIssuers) {
            if (!platformIssuers.contains(defaultIssuer)) {
                result[combinedLength++] = defaultIssuer
            }
        }
        // There were some issuers in the default list not in the
        // platform list, so check whether a resize is necessary
        if (combinedLength != result.size) {
            // Trims the trailing null slots that remain when some default issuers were already in
            // the platform list.
            result = result.copyOf(combinedLength)
        }
        return result
    }
}
