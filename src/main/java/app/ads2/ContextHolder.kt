/*
 * Wraps a Context and exposes it as a read-only property.
 */
package app.ads2

import android.content.Context

class ContextHolder(val context: Context)
