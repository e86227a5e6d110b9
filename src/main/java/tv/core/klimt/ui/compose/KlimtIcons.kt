/*
 * Declares an empty object that holds no icons or other members.
 */
package tv.core.klimt.ui.compose

object KlimtIcons {

}
