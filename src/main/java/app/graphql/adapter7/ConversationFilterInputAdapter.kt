package app.graphql.adapter7

import app.model.input.ListDiaryTagsInput
import app.graphql.adapter7.ConversationFilterTypeAdapter as DiaryTagTypeEnumAdapter

public object ConversationFilterInputAdapter : T.b_2<ListDiaryTagsInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ListDiaryTagsInput,
  ) {
    // Each optional field is written only when it is a T.W_2.b_2; otherwise nothing is written, so
    // both may be absent.
    when (val __type = value.type) {
      is T.W_2.b_2 -> {
        writer.y0("type")
        T.d_2.d(T.d_2.b(DiaryTagTypeEnumAdapter)).a(writer, customScalarAdapters,
            __type)
      }
      else -> {
      }
    }
    when (val __usedForChildId = value.usedForChildId) {
      is T.W_2.b_2 -> {
        writer.y0("usedForChildId")
        T.d_2.d(T.d_2.i).a(writer, customScalarAdapters,
            __usedForChildId)
      }
      else -> {
      }
    }
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ListDiaryTagsInput = error("Input type used in output position")
}
