/*
 * Lists two shape kinds: circle and rectangle.
 */
package tv.core.klimt.utils

enum class Shape {
    CIRCLE,
    RECTANGLE
}
