package app.ads2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the value found for [key] once the fetch has completed, then closes the channel.
 */
class RemoteValueResultListener<T>(
    private val producer: ProducerScope<T>,
    private val findRemoteValue: (String) -> T,
    private val key: String
) : OnCompleteListener<Boolean> {
    /**
     * Reads the value whether the fetch succeeded or not. Closing the channel then ends the
     * producer's awaitClose.
     */
    override fun onComplete(result: Task<Boolean>) {
        val remoteValue = findRemoteValue(key)

        producer.trySend(remoteValue)
        producer.channel.close()
    }
}
