package app.imageloader

import android.net.Uri
import app.ads2.ClickableSpanHandler.GroupKind

/** Receives the slug of a community link that a LinkRule matched, with the kind of page it names. */
typealias SlugHandler = (String, GroupKind) -> Unit

/** Opens a link that no LinkRule matched (a custom tab). */
typealias CustomTabLauncher = (Uri) -> Unit
