// Stand-in for Gson's LinkedTreeMap (minified name), handing on to LinkedHashMap.
package com.google.gson.internal

class e_2<K, V> : LinkedHashMap<K, V>()
