// Kotlin's listOf under the name the code imports here (util.ListFactory): see collections.ListFactory.
package util

typealias ListFactory = collections.ListFactory
