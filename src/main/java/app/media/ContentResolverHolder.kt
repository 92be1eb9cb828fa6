/*
 * Wraps an Android ContentResolver in a class with one read-only property.
 */
package app.media

import android.content.ContentResolver

class ContentResolverHolder(val resolver: ContentResolver)
