/*
 * Holds AccountViewModel's fully qualified name as lazyClassKeyName, and keepFieldType, typed
 * AccountViewModel and set to null, keeps that class referenced.
 */
package tv.chili.android.genericmobile.myaccount;

public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountViewModel keepFieldType = null;

  public static String lazyClassKeyName = "tv.chili.android.genericmobile.myaccount.AccountViewModel";
}
