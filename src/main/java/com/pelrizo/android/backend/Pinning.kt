package com.pelrizo.android.backend

import android.util.Base64

import java.security.MessageDigest
import java.security.cert.X509Certificate

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Certificate pinning: passes when a certificate of the connected server has a public key whose
 * SHA-256 hash (base64) is pinHash; otherwise the connection is closed and an exception thrown.
 */
internal fun pin(urlConnection: HttpsURLConnection, pinHash: String) {
    val digest = MessageDigest.getInstance("SHA-256")
    val matches = urlConnection.serverCertificates.filterIsInstance<X509Certificate>().any { certificate ->
        Base64.encodeToString(digest.digest(certificate.publicKey.encoded), Base64.NO_WRAP) == pinHash
    }
    if (!matches) {
        urlConnection.disconnect()
        throw SSLPeerUnverifiedException("No certificate of the server matches the pinned key")
    }
}
