/*
 * Registers the app's Glide module, adding no options of its own.
 */
package nl24.baby.android.utils

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
