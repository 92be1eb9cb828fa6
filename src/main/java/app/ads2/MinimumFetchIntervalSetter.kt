/*
 * Sets the Remote Config minimum fetch interval to 3600 seconds, one hour, on the builder it is
 * applied to.
 */
package app.ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object MinimumFetchIntervalSetter : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override operator fun invoke(configBuilder: FirebaseRemoteConfigSettings.Builder) {
        configBuilder.setMinimumFetchIntervalInSeconds(3600L)
    }
}
