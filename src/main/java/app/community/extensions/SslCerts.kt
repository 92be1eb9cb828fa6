/*
 * Adds a bundled PEM certificate to the trust of an OkHttpClient.Builder on devices at SDK level
 * 25 or lower. The text is parsed into an X509Certificate and combined with the platform's trusted
 * certificates. The result is used to build an SSLContext, and the context's socket factory and
 * the matching trust manager are set on the builder together.
 */
package app.community.extensions

import android.os.Build
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import okhttp3.tls.HandshakeCertificates
import java.io.ByteArrayInputStream
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

fun OkHttpClient.Builder.installCertificate() {
    // On SDK 26 and above the builder is left as it is, so the platform defaults apply.
    if (Build.VERSION.SDK_INT <= 25) {
        // trimIndent drops the blank first and last lines of the raw string before the text
        // becomes bytes for parsing.
        val pemBytes = ("""
-----BEGIN CERTIFICATE-----
MIIFeDCCBGCgAwIBAgISA00GltSI+wZA2ESjiBZW8SKYMA0GCSqGSIb3DQEBCwUA
MEoxCzAJBgNVBAYTAlVTMRYwFAYDVQQKEw1MZXQncyBFbmNyeXB0MSMwIQYDVQQD
ExpMZXQncyBFbmNyeXB0IEF1dGhvcml0eSBYMzAeFw0yMDEwMTQxNTAwNTBaFw0y
MTAxMTIxNTAwNTBaMCsxKTAnBgNVBAMTIHZhbGlkLWlzcmdyb290eDEubGV0c2Vu
Y3J5cHQub3JnMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAseBN6VVJ
DCTSbTZYTZT66PYvwu0ik5Mw+vmAqgKjnnynOQPNlCKY1fGZVZ85OFLObQSbxLAj
9EIP7eOBQnUDlH6PQAoz0iYQqR+O5vAfez17BMEbwcHJIQrf+wqlI04iOJU33m/t
jo05UVoyxKKmoLj8FtirJnw4KnkyFR+ppnwSPVKQIS9wRsTd5b8IW3v2ml9L5/c3
mxcFpvfqvbf3szOvRnttrVDaRvPZAoovFRR5Xf6XwZUiy6/5mxd27EOku8dFUgjk
65ReQNfgxcFfvGUB1vMwtO90u7M7Udo65S0YoNC995tIp3kT/gSfQldCRjuc3yb7
szXeALnK4GFvvwIDAQABo4ICdTCCAnEwDgYDVR0PAQH/BAQDAgWgMB0GA1UdJQQW
MBQGCCsGAQUFBwMBBggrBgEFBQcDAjAMBgNVHRMBAf8EAjAAMB0GA1UdDgQWBBTD
iR66DzqVRlIV/cY3RXIUWxVbezAfBgNVHSMEGDAWgBSoSmpjBH3duubRObemRWXv
86jsoTBvBggrBgEFBQcBAQRjMGEwLgYIKwYBBQUHMAGGImh0dHA6Ly9vY3NwLmlu
dC14My5sZXRzZW5jcnlwdC5vcmcwLwYIKwYBBQUHMAKGI2h0dHA6Ly9jZXJ0Lmlu
dC14My5sZXRzZW5jcnlwdC5vcmcvMCsGA1UdEQQkMCKCIHZhbGlkLWlzcmdyb290
eDEubGV0c2VuY3J5cHQub3JnMEwGA1UdIARFMEMwCAYGZ4EMAQIBMDcGCysGAQQB
gt8TAQEBMCgwJgYIKwYBBQUHAgEWGmh0dHA6Ly9jcHMubGV0c2VuY3J5cHQub3Jn
MIIBBAYKKwYBBAHWeQIEAgSB9QSB8gDwAHYAlCC8Ho7VjWyIcx+CiyIsDdHaTV5s
T5Q9YdtOL1hNosIAAAF1J9e4KAAABAMARzBFAiEAiXPLTVJ5b0hmy6ymIANAwAnX
Ham0XP2/3chFAq4Nh3ICIHUwyFu88CF4Xv0NeXbAGlZzWeUVrOxgHNJkNgIvNn/t
AHYA9lyUL9F3MCIUVBgIMJRWjuNNExkzv98MLyALzE7xZOMAAAF1J9e4PwAABAMA
RzBFAiA/rVA0Qqjj+tyCuRaRvGQlb2TQPPuJFHW6sAdX8V4SNwIhAN31Pp7D6WeD
nfxnXjMpwcJFsZd9Tv/unmnrzxbcrDRqMA0GCSqGSIb3DQEBCwUAA4IBAQBLWEWj
8b8uKc70FN16FX3N5WYp0rQwoiMG4jjmtv7fR9rozlmXPF1UCaQz2DlhhggSmQos
7VXpaHQD3edmKpkZCoAsw4fc4VFXG4vp1XPMMcML/FNdLK+MJctsbHHaQlP0RJgF
A7Aogp4NkxKPFJUYeTEtT9LsI0Y7F8U9Da0hgPFH8m4x722pTfoOPWsAJd1VhguD
mBIQ6B/RTWMM7mxHvbmT2aoIaBM5ZSP3DDJmIpj3eMx50jQjqchQUlCWzKq+7eeq
YYwy4x9evYr/EbCmekyJJ/LZBZi42fIAtXson+TTMpjNPkzTgkHxZG8AVNS7Lj0u
66gAhzRTHlROnp6i
-----END CERTIFICATE-----
""").trimIndent().toByteArray()
        // use closes the stream even when parsing throws.
        ByteArrayInputStream(pemBytes).use {
            val x3Cert =
                CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate

            // Trust the platform's issuers plus the bundled certificate
            val handshakeCertificates = HandshakeCertificates.Builder()
                .apply {
                    // The platform certificates are kept, so hosts that validated before still do.
                    // The bundled certificate is only added to that set.
                    addPlatformTrustedCertificates()

                    addTrustedCertificate(x3Cert)
                }
                .build()

            // Platform.get() supplies an SSLContext for the running device. The context must be
            // initialised before it can hand out a socket factory.
            val sslContext = Platform.get().newSSLContext().apply {
                init(
                        arrayOf(handshakeCertificates.keyManager),
                        arrayOf(handshakeCertificates.trustManager),
                        SecureRandom()
                )
            }

            val socketFactory = sslContext.socketFactory
            val trustManager = handshakeCertificates.trustManager

            // OkHttp takes the trust manager alongside the factory, so it checks certificate
            // chains against the same set the factory uses.
            sslSocketFactory(socketFactory, trustManager)
        }
    }
}
