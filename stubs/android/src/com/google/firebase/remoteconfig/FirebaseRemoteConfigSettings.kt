// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (only the members the code calls;
// with no server there is no fetch to pace, so the interval is checked and not kept).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply {
            require(seconds >= 0) { "Minimum interval between fetches has to be a non-negative number." }
        }

        fun build() = FirebaseRemoteConfigSettings()
    }
}
