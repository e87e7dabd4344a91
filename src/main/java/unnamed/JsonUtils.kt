/*
 * Serializes and parses JSON with one shared Gson instance; parsing takes a target class.
 */
package unnamed

import com.google.gson.Gson

/** JSON through Gson. */
object JsonUtils {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String, type: Class<T>): T? = gson.fromJson(json, type)
}
