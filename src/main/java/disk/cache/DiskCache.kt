/*
 * Stores cache entries on disk through a Journal, under hashed keys. A lookup hashes the key, asks
 * the journal, and wraps the result as a CacheEntry or a DiskSnapshot. A snapshot reads metadata
 * from clean file 0 and data from clean file 1. Journal steps taken from entries and snapshots
 * lock on the journal object.
 */
package disk.cache

import dispatch.IoDispatcherType
import io.sinks.ByteString
import io.sinks.FileSystem
import io.sinks.ImageCacheConstants

class DiskCache(
    maxSize: Long,
    private val fileSystem: FileSystem,
    directory: ImageCacheConstants,
    dispatcher: IoDispatcherType
) : Cache {
    private val journal = Journal(maxSize, fileSystem, directory, dispatcher)

    // Journal keys are the SHA-256 hex digest of the cache key
    override fun getEntry(key: String): CacheEntry? {
        // Hashing turns any key into a fixed 64-character hex name, so the same key always finds
        // the same journal entry.
        val hashedKey = ByteString.encodeUtf8(key).digest("SHA-256").hex()
        return journal[hashedKey]?.let { CacheEntry(it) }
    }

    override fun getSnapshot(key: String): DiskSnapshot? {
        val hashedKey = ByteString.encodeUtf8(key).digest("SHA-256").hex()
        return journal.getSnapshot(hashedKey)?.let { DiskSnapshot(it) }
    }

    override fun getFileSystem() = fileSystem

    inner class CacheEntry(private val entry: Journal.JournalEntry) {
        fun openSnapshot(): DiskSnapshot? {
            return synchronized(journal) {
                // The entry is marked readable before the snapshot is requested, inside the lock,
                // so the two steps cannot interleave with other code that locks on journal.
                entry.setReadable(true)
                val snapshot = journal.getSnapshot(entry.entry.key)

                return@synchronized if (snapshot != null) {
                    DiskSnapshot(snapshot)
                } else {
                    null
                }
            }
        }

        fun getMetadata(): ImageCacheConstants = entry.file(0)
    }

    inner class DiskSnapshot(private val journalSnapshot: Journal.JournalSnapshot) : Cache.Snapshot {
        override fun getMetadata(): ImageCacheConstants {
            check(!journalSnapshot.closed) { "snapshot is closed" }
            return journalSnapshot.entry.cleanFiles[0]
        }

        override fun edit(): CacheEntry? {
            return synchronized(journal) {
                // The snapshot is closed before the entry is fetched, so after edit() its getters
                // fail the closed check.
                close()
                journal[journalSnapshot.entry.key]?.let { CacheEntry(it) }
            }
        }

        override fun close() {
            journalSnapshot.close()
        }

        override fun getData(): ImageCacheConstants {
            check(!journalSnapshot.closed) { "snapshot is closed" }
            return journalSnapshot.entry.cleanFiles[1]
        }
    }
}
