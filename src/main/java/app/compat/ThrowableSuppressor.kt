/*
 * Adds one throwable to another as suppressed. It uses addSuppressed when the SDK level is 19 or
 * higher or cannot be found, and the inherited a otherwise.
 */
package app.compat

open class ThrowableSuppressor : D5.a_2() {

    final override fun a(cause: Throwable, exception: Throwable) {
        val sdkInt = ThrowableSuppressor.BuildVersion.sdkInt
        when {
            // unknown SDK or Android >= 19 - use addSuppressed
            sdkInt == null || sdkInt >= 19 -> cause.addSuppressed(exception)
            // otherwise - super
            else -> super.a(cause, exception)
        }
    }

    object BuildVersion {

        /**
         * Off Android, or when reflection fails, this is null. Zero and negative values also
         * become null, so they take the addSuppressed path.
         */
        val sdkInt: Int? = runCatching {
            Class
                .forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }
            .getOrNull()
            ?.takeIf { it > 0 }

    }

}
