/*
 * Retrofit converter factory that turns File parameters into request bodies streaming the file
 * with the multipart/form-data media type. Any other type returns null, so Retrofit moves on to
 * the next factory.
 */
package com.lib.base.net.base

import java.io.File
import java.lang.reflect.Type
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Converter
import retrofit2.Retrofit

class FileRequestBodyConverterFactory :
    Converter.Factory() {

    @JvmField
    val fileConverter = FileRequestBodyConverter()

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<File, RequestBody>? {
        // This is an identity check on File itself, so subclasses of File are not matched.
        if (type === File::class.java) {
            return fileConverter
        }
        return null
    }

    class FileRequestBodyConverter :
        Converter<File, RequestBody> {
        override fun convert(value: File): RequestBody {
            // The file is read when the body is written, not here.
            return value.asRequestBody(MultipartBody.FORM)
        }
    }
}
