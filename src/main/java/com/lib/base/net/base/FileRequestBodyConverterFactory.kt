package com.lib.base.net.base

import java.io.File
import java.lang.reflect.Type
import t.e0
import t.h0
import t.z
import x.c0
import x.j_2

class FileRequestBodyConverterFactory :
    j_2.a() {

    /**
     * One converter instance is shared by all File parameters.
     */
    @JvmField
    val fileConverter = FileRequestBodyConverter()

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: c0
    ): j_2<File, h0>? {
        // Identity check: only parameters declared exactly as File match; any other type gets null
        // here.
        if (type === File::class.java) {
            return fileConverter
        }
        return null
    }

    class FileRequestBodyConverter :
        j_2<File, h0> {
        override fun convert(value: File): h0 {
            return e0(value, z.c)
        }
    }
}
