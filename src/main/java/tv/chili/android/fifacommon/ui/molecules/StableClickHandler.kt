/*
 * Wraps a click callback that takes and returns any value.
 */
package tv.chili.android.fifacommon.ui.molecules

class StableClickHandler(val onClick: (Any?) -> Any?)
