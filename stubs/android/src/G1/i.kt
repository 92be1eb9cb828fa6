// Stand-in for Play In-App Review's connection to the Play Store under the short name the code uses
// (built from a context). There is no Play Store here.
package G1

import android.content.Context

class i(context: Context) {
    val packageName: String = context.packageName
}
