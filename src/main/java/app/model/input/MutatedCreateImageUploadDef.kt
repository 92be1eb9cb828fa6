/*
 * Declares the MutatedCreateImageUpload object type with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateImageUploadDef {
  val definition: ObjectType = ObjectType(
    "MutatedCreateImageUpload",
    emptyList(),
    emptyList(),
  )
}
