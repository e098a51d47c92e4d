/*
 * Gson factory that lets a list-typed field accept either a JSON array or a lone value. create
 * checks that the declared type is a List and looks up Gson's adapter for its element type. It
 * passes that adapter to the inner adapter, which does the reading and is wrapped with nullSafe. A
 * JSON null therefore becomes a null list before read runs.
 */
package com.belsarix.drops.data.entities.responses.sections

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.ParseException

/**
 * Reads a list field that may arrive either as a JSON array or as a single value,
 * wrapping a single value into a one-element list. Writing is not supported.
 */
class AlwaysListTypeAdapterFactory<E> private constructor() : TypeAdapterFactory {

    /**
     * Gson calls this for each requested type; returning null for non-List types lets Gson fall
     * back to its other adapters.
     */
    override fun <T : Any?> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Class<*> = typeToken.rawType
        if (!List::class.java.isAssignableFrom(rawType)) {
            return null
        }
        val type: Type = typeToken.type
        // For List<HomeObjectEntity> this yields HomeObjectEntity, so each element is parsed by
        // Gson's own adapter for that class.
        val elementType: Type = resolveTypeArgument(type)
        val typeAdapter = gson.getAdapter(TypeToken.get(elementType))
        // nullSafe handles a JSON null itself and returns null without calling read, which is why
        // read treats a NULL token as impossible.
        @Suppress("UNCHECKED_CAST")
        val typeAdapter2: TypeAdapter<T> =
            AlwaysListTypeAdapter<Any?>(typeAdapter as TypeAdapter<Any?>).nullSafe() as TypeAdapter<T>
        return typeAdapter2
    }

    companion object {
        private fun resolveTypeArgument(type: Type): Type {
            // A raw List carries no type argument, so its elements fall back to Any and Gson's
            // generic object adapter.
            if (type !is ParameterizedType) {
                return Any::class.java
            }
            val paramType: Type = type.actualTypeArguments[0]
            return paramType
        }
    }

    private class AlwaysListTypeAdapter<E>(elementTypeAdapter: TypeAdapter<E>) :
        TypeAdapter<List<E?>>() {
        private val elementTypeAdapter: TypeAdapter<E>

        init {
            this.elementTypeAdapter = elementTypeAdapter
        }

        override fun write(out: JsonWriter?, value: List<E?>?) {
            throw UnsupportedOperationException()
        }

        override fun read(`in`: JsonReader): List<E?> {
            // A new list is built on every read, so an empty JSON array yields an empty list.
            val list: MutableList<E?> = ArrayList()
            when (`in`.peek()) {
                JsonToken.BEGIN_ARRAY -> {
                    `in`.beginArray()
                    while (`in`.hasNext()) {
                        list.add(elementTypeAdapter.read(`in`))
                    }
                    `in`.endArray()
                }

                // A single value such as {"id":"1"} becomes a one-element list. If the element
                // adapter throws ParseException, it is logged and the still-empty list is
                // returned.
                JsonToken.BEGIN_OBJECT, JsonToken.STRING, JsonToken.NUMBER, JsonToken.BOOLEAN -> try {
                    list.add(
                        elementTypeAdapter.read(`in`)
                    )
                } catch (e: ParseException) {
                    Log.e("ParseException", "$e")
                }

                JsonToken.NULL -> throw AssertionError("Must never happen: check if the type adapter configured with .nullSafe()")
                // These tokens mean the reader is not positioned at a value, so the input is
                // rejected.
                JsonToken.NAME, JsonToken.END_ARRAY, JsonToken.END_OBJECT, JsonToken.END_DOCUMENT -> throw MalformedJsonException(
                    "Unexpected token: " + `in`.peek()
                )

                else -> throw AssertionError("Must never happen: " + `in`.peek())
            }
            return list
        }
    }
}
