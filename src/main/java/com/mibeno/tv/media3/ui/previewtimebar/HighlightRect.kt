/*
 * Empty abstract base class with no members; subclasses supply everything.
 */
package com.mibeno.tv.media3.ui.previewtimebar

abstract class HighlightRect
