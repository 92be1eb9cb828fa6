// Stand-in for Play In-App Review's ReviewInfo: the token of one granted review flow.
package com.google.android.play.core.review

class ReviewInfo(val packageName: String)
