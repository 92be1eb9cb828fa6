/*
 * Holds one shared Apollo ObjectType named Device, built with both trailing lists empty.
 */
package app.model.input

object DeviceType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("Device", emptyList(), emptyList())
}
