/*
 * Documented annotation with no members, kept at runtime for reflection.
 */
package tv.chili.android.apps.checkout.dagger

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class APIDataSource
