// Stand-in for Gson's ObjectConstructor (minified name).
package com.google.gson.internal

interface f_2<T> {
    fun e(): T
}
