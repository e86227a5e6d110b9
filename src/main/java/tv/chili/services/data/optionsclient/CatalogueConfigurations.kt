/*
 * Wraps a nullable map from string keys to catalogue configurations so it can be parcelled.
 */
package tv.chili.services.data.optionsclient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CatalogueConfigurations(val catalogueConfiguration: Map<String, CatalogueConfiguration>? = null) : Parcelable
