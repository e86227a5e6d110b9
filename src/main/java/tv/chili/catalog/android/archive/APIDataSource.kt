/*
 * Declares a runtime-retained javax.inject qualifier to tell apart same-typed bindings.
 */
package tv.chili.catalog.android.archive

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class APIDataSource
