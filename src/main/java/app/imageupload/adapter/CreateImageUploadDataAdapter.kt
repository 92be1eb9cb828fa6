package app.imageupload.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.imageupload.CreateImageUploadMutation

/** Reads and writes CreateImageUploadMutation's answer: createImageUpload { imageUpload { uploadUrl } }. */
object CreateImageUploadDataAdapter : b_2<CreateImageUploadMutation.Data> {
    val RESPONSE_NAMES = listOf("createImageUpload")

    override fun b(reader: f, customScalarAdapters: A_2): CreateImageUploadMutation.Data {
        var createImageUpload: CreateImageUploadMutation.CreateImageUpload? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> createImageUpload = d_2.b(d_2.c(CreateImageUploadAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateImageUploadMutation.Data(createImageUpload = createImageUpload)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: CreateImageUploadMutation.Data) {
        writer.y0("createImageUpload")
        d_2.b(d_2.c(CreateImageUploadAdapter, false)).a(writer, customScalarAdapters, value.createImageUpload)
    }
}

object CreateImageUploadAdapter : b_2<CreateImageUploadMutation.CreateImageUpload> {
    val RESPONSE_NAMES = listOf("imageUpload")

    override fun b(reader: f, customScalarAdapters: A_2): CreateImageUploadMutation.CreateImageUpload {
        var imageUpload: CreateImageUploadMutation.ImageUpload? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> imageUpload = d_2.b(d_2.c(ImageUploadAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateImageUploadMutation.CreateImageUpload(imageUpload = imageUpload)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: CreateImageUploadMutation.CreateImageUpload) {
        writer.y0("imageUpload")
        d_2.b(d_2.c(ImageUploadAdapter, false)).a(writer, customScalarAdapters, value.imageUpload)
    }
}

object ImageUploadAdapter : b_2<CreateImageUploadMutation.ImageUpload> {
    val RESPONSE_NAMES = listOf("uploadUrl")

    override fun b(reader: f, customScalarAdapters: A_2): CreateImageUploadMutation.ImageUpload {
        var uploadUrl: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> uploadUrl = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateImageUploadMutation.ImageUpload(uploadUrl = checkNotNull(uploadUrl) { "uploadUrl was not found" })
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: CreateImageUploadMutation.ImageUpload) {
        writer.y0("uploadUrl")
        d_2.a.a(writer, customScalarAdapters, value.uploadUrl)
    }
}
