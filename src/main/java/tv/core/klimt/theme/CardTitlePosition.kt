/*
 * Lists the three values a card title position can take.
 */
package tv.core.klimt.theme

enum class CardTitlePosition {
    INNER,
    OUTER,
    NONE,
}
