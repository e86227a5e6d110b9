/*
 * Adapts a key function taking index and item into an index-only function by looking up
 * items[index].
 */
package com.velnero.features.personal_area.ui.compose.organism

class TvMyAccountItemKey(private val key: (index: Int, item: MyAccountContent) -> Any, private val items: List<MyAccountContent>) :
        Function1<Int, Any> {
            override fun invoke(index: Int): Any {
                return key(index, items[index])
            }
        }
