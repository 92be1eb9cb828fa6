/*
 * Holds a fixed, ordered list of field entries for a checklist selection, each pairing a field
 * name with a scalar type and ending with "__typename". The list is built once, when the companion
 * object is first used, and is read through fields.
 */
package app.data.schema

import T.s_2
import T.u_2
import T.y_2
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.StringType
import graphql.ArgumentsBuilder

public class CheckListSchema {
  public companion object {
    /**
     * Entries keep the order listed here, and "icon" is the only one whose type is passed directly
     * instead of through u_2.b.
     */
    public val fields: List<y_2> = listOf(
      s_2(
        "checkListItemCount",
        u_2.b(IntType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      s_2(
        "icon",
        StringType.type,
        null,
        emptyList(),
        // the only field of this selection that takes arguments
        ArgumentsBuilder.buildArguments(StringType.type, "type", "version", "SMALL"),
        emptyList(),
      ),
      s_2(
        "id",
        u_2.b(IdType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      s_2(
        "name",
        u_2.b(StringType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      s_2(
        "userCheckedCount",
        u_2.b(IntType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      s_2(
        "__typename",
        u_2.b(StringType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
    )
  }
}
