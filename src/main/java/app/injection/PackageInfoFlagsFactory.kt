package app.injection

import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The flags for reading this app's own package info on API 33 and above: none. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object PackageInfoFlagsFactory {
    fun create(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0L)
}
