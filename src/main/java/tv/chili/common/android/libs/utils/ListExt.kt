package tv.chili.common.android.libs.utils

/**
 * Calls block twice per element, once in each pass. Both lists keep source order, e.g. [1, 2, 3,
 * 4] with isEven gives ([2, 4], [1, 3]).
 */
fun <T> Collection<T>.split(block: (T) -> Boolean): Pair<List<T>, List<T>> {
    val included: MutableList<T> = mutableListOf()
    forEach { elem ->
        if (block(elem)) included.add(elem)
    }
    val excluded: MutableList<T> = mutableListOf()
    forEach { elem ->
        if (!block(elem)) excluded.add(elem)
    }
    return Pair(included, excluded)
}

infix fun String.notIn(list: List<String>) = !list.contains(this)
infix fun String.isIn(list: List<String>) = list.contains(this)

/**
 * block receives (element, receiver), the reverse of the generic isIn below.
 */
inline fun <T> String.isIn(list: List<T>, block: (T, String) -> Boolean): Boolean {
    if (list.isEmpty()) return false
    list.forEach {
        if (block(it, this)) return true
    }
    return false
}

inline fun <T, U> T.isIn(list: List<U>, block: (T, U) -> Boolean): Boolean {
    if (list.isEmpty()) return false
    list.forEach {
        if (block(this, it)) return true
    }
    return false
}

/**
 * Utility method to avoid [IndexOutOfBoundsException].
 *
 * @param fromIndex - low endpoint (inclusive) of the subList.
 * @param toIndex   - high endpoint (exclusive) of the subList.
 * @return a view of the specified range within this list.
 * @throws [IndexOutOfBoundsException] - for an illegal endpoint index value (fromIndex < 0 || fromIndex > toIndex)
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    // Ends are clamped to size, e.g. with size 3, (1, 10) gives the elements at 1 and 2, and (5,
    // 7) gives an empty list. A negative fromIndex still throws.
    return when {
        fromIndex >= size -> listOf()
        toIndex >= size -> subList(fromIndex, size)
        else -> subList(fromIndex, toIndex)
    }
}

/**
 * Utility method to avoid [IndexOutOfBoundsException].
 *
 * @param indexOfSplitting  - high endpoint (exclusive) of the first subList and low endpoint (inclusive) of the second subList.
 * @return a [Pair] of view of the specified range within this list.
 */
fun <T> List<T>.split(indexOfSplitting: Int): Pair<List<T>, List<T>> {
    return when {
        // Splitting a list of size 5 at 2 gives 2 and 3 elements; both halves are views of this
        // list.
        indexOfSplitting >= size -> Pair(this, listOf())
        else -> Pair(subList(0, indexOfSplitting), subList(indexOfSplitting, size))
    }
}
