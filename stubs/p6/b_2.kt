// Stand-in for the Kotlin stdlib's EnumEntriesList (minified name), a list over the enum's array.
package p6

class b_2<E : Enum<E>>(entries: Array<E>) : List<E> by entries.asList()
