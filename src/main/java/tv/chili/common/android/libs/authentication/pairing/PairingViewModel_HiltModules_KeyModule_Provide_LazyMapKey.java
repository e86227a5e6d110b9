/*
 * Holds the same class name as the key for PairingViewModel's key-set entry.
 */
package tv.chili.common.android.libs.authentication.pairing;

public final class PairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.common.android.libs.authentication.pairing.PairingViewModel";

  static PairingViewModel keepFieldType;
}
