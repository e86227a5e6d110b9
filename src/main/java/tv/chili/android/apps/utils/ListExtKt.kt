/*
 * Sublist helpers that clamp indices instead of throwing.
 */
@file:JvmName("ListExtKt")

package tv.chili.android.apps.utils

/**
 * With size 3, (1, 5) gives elements 1..2, and (3, 5) gives an empty list.
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    return when {
        fromIndex >= size -> emptyList()
        toIndex >= size -> subList(fromIndex, size)
        else -> subList(fromIndex, toIndex)
    }
}

/**
 * [a,b,c].split(1) gives [a] and [b,c]; an index at or past size gives the whole list and an empty
 * one.
 */
fun <T> List<T>.split(indexOfSplitting: Int): Pair<List<T>, List<T>> {
    return if (indexOfSplitting >= this.size) {
        this to emptyList()
    } else {
        subList(0, indexOfSplitting) to subList(indexOfSplitting, size)
    }
}
