/*
 * Thin Gson wrapper that turns JSON text into an instance of a given class and turns any object
 * back into JSON.
 */
package app.net

import com.google.gson.Gson

class JsonConverter(val gson: Gson) {
    @Throws(Exception::class)
    fun fromJson(jsonString: String?, pojoClass : Class<*>?): Any {
        return gson.fromJson<Any>(jsonString, pojoClass)
    }

    fun toJson(anyObject: Any?): String {
        return gson.toJson(anyObject)
    }
}
