package tv.chili.catalog.android.archive.ui

import archive.ArchiveItem

fun Map<String, List<ArchiveItem>>.toArrayList(predicate: (ArchiveItem) -> Boolean) =
        ArrayList(this.flatMap { it.value.filter { v -> predicate(v) } }.map { it.id() })

/**
 * Titles of matching items are joined with commas; returns null instead of an empty string when
 * nothing matches.
 */
fun Map<String, List<ArchiveItem>>.toString(predicate: (ArchiveItem) -> Boolean) =
        this.flatMap { it.value.filter { v -> predicate(v) } }
                .joinToString(",") { it.title() }.let { if (it.isNotEmpty()) it else null }
