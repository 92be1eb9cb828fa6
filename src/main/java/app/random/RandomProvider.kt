package app.random

import app.platform.PlatformInfo
import app.random.platform.PlatformRandomSource
import java.io.Serializable

abstract class RandomProvider {
    companion object {
        /**
         * Chosen once, when the companion is first initialised, and fixed for the life of the
         * process.
         */
        val provider: RandomSourceBase

        val DEFAULT: RandomProvider = object : RandomProvider(), Serializable {}
        init {
            // Known SDK levels below 34 use a thread-local java.util.Random, otherwise the platform source is used
            val sdkInt = PlatformInfo.SdkVersion.sdkInt
            // An unknown (null) SDK level also falls through to the platform source.
            provider = if (sdkInt != null && sdkInt < 34) {
                ThreadLocalRandomSource()
            } else {
                PlatformRandomSource()
            }
        }
    }
}
