// Kotlin's listOf under the name the code imports here (app.util.ListFactory): see collections.ListFactory.
package app.util

typealias ListFactory = collections.ListFactory
