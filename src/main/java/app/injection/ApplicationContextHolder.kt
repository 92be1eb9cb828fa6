package app.injection

import android.content.Context

/** The application context that the container's providers read. */
class ApplicationContextHolder(current: Context) : kotlin.jvm.internal.N_2(current)
