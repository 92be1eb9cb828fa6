package app.imageupload.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.imageupload.SetUploadCompletedMutation
import app.model.input.DeleteImageUploadStatus

/** Reads and writes SetUploadCompletedMutation's answer: updateImageUpload { status }. */
object SetUploadCompletedDataAdapter : b_2<SetUploadCompletedMutation.Data> {
    val RESPONSE_NAMES = listOf("updateImageUpload")

    override fun b(reader: f, customScalarAdapters: A_2): SetUploadCompletedMutation.Data {
        var updateImageUpload: SetUploadCompletedMutation.UpdateImageUpload? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> updateImageUpload = d_2.b(d_2.c(UpdateImageUploadAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return SetUploadCompletedMutation.Data(updateImageUpload = updateImageUpload)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: SetUploadCompletedMutation.Data) {
        writer.y0("updateImageUpload")
        d_2.b(d_2.c(UpdateImageUploadAdapter, false)).a(writer, customScalarAdapters, value.updateImageUpload)
    }
}

object UpdateImageUploadAdapter : b_2<SetUploadCompletedMutation.UpdateImageUpload> {
    val RESPONSE_NAMES = listOf("status")

    override fun b(reader: f, customScalarAdapters: A_2): SetUploadCompletedMutation.UpdateImageUpload {
        var status: DeleteImageUploadStatus? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> status = d_2.b(StatusAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return SetUploadCompletedMutation.UpdateImageUpload(status = status)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: SetUploadCompletedMutation.UpdateImageUpload) {
        writer.y0("status")
        d_2.b(StatusAdapter).a(writer, customScalarAdapters, value.status)
    }

    /** The schema enum as its raw name; a name this build doesn't know reads as UNKNOWN__. */
    private object StatusAdapter : b_2<DeleteImageUploadStatus> {
        override fun b(reader: f, customScalarAdapters: A_2): DeleteImageUploadStatus =
            DeleteImageUploadStatus.safeValueOf(d_2.a.b(reader, customScalarAdapters))

        override fun a(writer: g, customScalarAdapters: A_2, value: DeleteImageUploadStatus) =
            d_2.a.a(writer, customScalarAdapters, value.rawValue)
    }
}
