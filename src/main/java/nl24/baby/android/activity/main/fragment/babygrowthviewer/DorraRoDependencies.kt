/*
 * Groups an injected BabyApplicationBase and AgeTextFormatter so the viewer's view model receives
 * both as one dependency.
 */
package nl24.baby.android.activity.main.fragment.babygrowthviewer

import app.ads2.AgeTextFormatter
import app.injection.BabyApplicationBase
import javax.inject.Inject

class DorraRoDependencies @Inject constructor(
    val context: BabyApplicationBase,
    val repository: AgeTextFormatter,
)
