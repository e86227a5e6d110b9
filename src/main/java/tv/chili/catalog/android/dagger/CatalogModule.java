/*
 * Declares a class whose only member is a private static double constant.
 */
package tv.chili.catalog.android.dagger;

public class CatalogModule {

	private static final double API_VERSION = 3.8;
}
