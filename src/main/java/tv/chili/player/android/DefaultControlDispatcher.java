/*
 * Declares an empty public class with no fields or methods.
 */
package tv.chili.player.android;

public class DefaultControlDispatcher {
}
