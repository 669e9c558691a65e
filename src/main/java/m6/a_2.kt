// m6.a_2: kotlin.enums.EnumEntries as the Java enums hold it (ENTRIES, getEntries()); a real class, since EnumEntries is sealed.
package m6

/** The enum's constants in declaration order, as a read-only list. */
class a_2<E>(entries: List<E>) : List<E> by entries
