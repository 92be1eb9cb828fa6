/*
 * Annotation kept in class files but not visible to reflection; its empty target list lets it be
 * applied to no declaration.
 */
package kotlin

@Retention(AnnotationRetention.BINARY)
@Target(allowedTargets = [])
@MustBeDocumented
public annotation class MarkerAnnotation
