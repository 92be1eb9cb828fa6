package app.ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import nl24.baby.android.R

class RemoteConfigHelperImpl : RemoteConfigSource
{
    /**
     * Lazily initialised Remote Config instance.
     */
    private val lazyConfig = lazy(RemoteConfigInitializer)

    /**
     * Fetches the askAfterTimesOpenedApp value.
     */
    override suspend fun fetchAskAfterTimes(): Int? =
        getRemoteConfigValue("askAfterTimesOpenedApp") { key ->
            lazyConfig.value.getLong(key).toInt()
        }

    /**
     * Fetches the boolean value for the given [key].
     */
    override suspend fun getRemoteValue(key: String): Boolean =
        getRemoteConfigValue(key) {
            lazyConfig.value.getBoolean(key)
        }

    /**
     * Fetches and activates the Remote Config, then returns what [findRemoteValue] reads for [key].
     */
    private suspend fun <T> getRemoteConfigValue(key: String, findRemoteValue: (String) -> T): T =
        channelFlow<T> {
            // The listener sends exactly one value and closes the channel. first() takes that
            // value and cancels the flow.
            lazyConfig
                .value
                .fetchAndActivate()
                .addOnCompleteListener(RemoteValueResultListener(this, findRemoteValue, key))

            // Keeps the flow open until the listener closes the channel. Without this the block
            // would end before the fetch finished.
            awaitClose { channel.close() }
        }.first()

    private object RemoteConfigInitializer : Function0<FirebaseRemoteConfig>
    {
        override fun invoke(): FirebaseRemoteConfig {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = remoteConfigSettings(MinimumFetchIntervalSetter)
            remoteConfig.setConfigSettingsAsync(configSettings)
            // XML resource holding the default values
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            return remoteConfig
        }
    }
}
