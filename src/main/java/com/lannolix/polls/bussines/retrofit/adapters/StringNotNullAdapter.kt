/*
 * A Moshi adapter for String that reads a JSON null as an empty string and writes values
 * unchanged.
 */
package com.lannolix.polls.bussines.retrofit.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class StringNotNullAdapter : JsonAdapter<String>() {

    override fun fromJson(reader: JsonReader): String {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            // The null token must be consumed here, or the reader would stay on it.
            reader.nextNull<Unit>()
            ""
        }
    }

    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}
