package app.injection

import android.content.Context

/** What the application's component is made for: the application that owns it. */
class DependencyContainerFactory(val owner: Context)
