/*
 * Creates each thread with the same fixed name, with no counter, and with the given daemon flag;
 * daemon threads don't keep the JVM running.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(val name: String, val daemon: Boolean) : ThreadFactory {
    override fun newThread(r: Runnable?): Thread {
        return Thread(r, name).apply {
            isDaemon = daemon
        }
    }

}
