package app.model.input

/**
 * The object is DeviceType, but the name string is just "Device".
 */
object DeviceType {
  val type: T.ObjectType = T.ObjectType("Device", emptyList(), emptyList())
}
