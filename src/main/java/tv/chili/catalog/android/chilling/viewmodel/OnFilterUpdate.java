/*
 * A callback with one method, filterChanged, which takes no arguments and returns nothing.
 */
package tv.chili.catalog.android.chilling.viewmodel;

public interface OnFilterUpdate {
  void filterChanged();
}
