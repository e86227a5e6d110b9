/*
 * Supplies a per-index content type that is null for every entry.
 */
package com.velnero.features.personal_area.ui.compose.organism

class TvMyAccountItemType(private val items: List<MyAccountContent>) : (Int) -> Any? {
            override fun invoke(index: Int): Any? {
                // An index outside items still throws through this lookup.
                items[index]
                // Items share no content type
                return null
            }
        }
