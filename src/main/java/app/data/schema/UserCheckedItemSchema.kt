/*
 * Holds the fixed, ordered field list for a user's checked item: id, name, a boolean userChecked
 * flag, url and __typename, built once in the companion object.
 */
package app.data.schema

import T.s_2
import T.u_2
import T.y_2
import app.model.input.BooleanType
import app.model.input.IdType
import app.model.input.StringType

public class UserCheckedItemSchema {
  public companion object {
    /**
     * "url" is the only entry passed without u_2.b, and every argument list here is empty.
     */
    public val fields: List<y_2> = listOf(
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
        "userChecked",
        u_2.b(BooleanType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      s_2(
        "url",
        StringType.type,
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
