/*
 * Gson type adapter for String that reads a JSON null as an empty string, so parsed string fields
 * are never null, while writing still emits a JSON null for a null value.
 */
package com.zenmera.lib.common.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * 网络解析接口字符串信息为null，将其替换为""
 *
 * <p/>类型转换类,用于Gson转换时接口数据string为null的情况
 */
class StringAdapter : TypeAdapter<String>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: String?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): String {
        // The null token has to be consumed with nextNull before returning, or the reader stays
        // positioned on it and the next read fails.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ""
        }

        return reader.nextString()
    }
}
