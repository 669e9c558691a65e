// Shim: com.google.gson.a_2 is Gson as the sources call it: b(type, json) is fromJson(json, type), f(value) toJson.
package com.google.gson

class a_2(val gson: Gson = Gson()) {
    fun b(type: Class<*>, json: String): Any? = gson.fromJson(json, type)

    fun f(value: Any?): String = gson.toJson(value)
}
