/*
 * Supplies the Android side of TLS socket setup. At construction it keeps, in preference order,
 * the socket adapters that report support, and later hands each socket to the first adapter that
 * matches it for TLS extension setup and protocol selection. It also picks a certificate chain
 * cleaner for a trust manager and answers per-host cleartext questions from the platform network
 * security policy.
 */
package platform

import adapters.DeferredSocketAdapter
import adapters.SocketAdapter
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import http.Protocol
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import util.ArrayMath

class AndroidSocketPlatform : ApiStorage() {

    @JvmField
    val socketAdapters: ArrayList<SocketAdapter>

    init {
        // The Android 10 slot is null before API 29 and is dropped by filterNotNull; the fold
        // keeps the remaining order and calls isSupported once per adapter, here.
        socketAdapters = ArrayMath.filterNotNull(
            arrayOf<SocketAdapter?>(
                if (isAndroid10OrLater) {
                    adapters.Android10SocketAdapter()
                } else {
                    null
                },
                DeferredSocketAdapter(adapters.AndroidSocketAdapter.playProviderFactory),
                DeferredSocketAdapter(adapters.ConscryptSocketAdapter.factory),
                DeferredSocketAdapter(adapters.BouncyCastleSocketAdapter.factory)
            )
        ).fold(ArrayList()) { list: ArrayList<SocketAdapter>, adapter: SocketAdapter ->
            if (adapter.isSupported()) {
                list.add(adapter)
            }
            list
        }
    }

    // Falls back to the basic cleaner when the platform trust manager extensions are unavailable.
    override fun buildCertificateChainCleaner(manager: X509TrustManager): tls.CertificateChainCleaner {
        var cleaner: tls.CertificateChainCleaner? = null
        val trustManagerExtensions = try {
            // Construction throws IllegalArgumentException for a manager the platform extensions
            // cannot wrap, and that case leads to the basic cleaner.
            X509TrustManagerExtensions(manager)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (trustManagerExtensions != null) {
            cleaner = adapters.AndroidCertificateChainCleaner(manager, trustManagerExtensions)
        }
        return cleaner ?: certs.BasicCertificateChainCleaner(buildTrustRootIndex(manager))
    }

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // find takes the first match, so list order sets priority; with no match the socket is
        // left unconfigured.
        socketAdapters.find { it.matchesSocket(socket) }?.configureTlsExtensions(socket, hostname, protocols)
    }

    override fun selectProtocol(socket: SSLSocket): String? {
        // Null when no adapter matches the socket.
        return socketAdapters.find { it.matchesSocket(socket) }?.getSelectedProtocol(socket)
    }

    override fun isCleartextTrafficPermitted2(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        @JvmField
        val isAndroid10OrLater: Boolean = ApiStorage.isAndroid() && Build.VERSION.SDK_INT >= 29
    }
}
