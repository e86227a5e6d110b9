package tv.chili.services.data.configuration

import tv.chili.services.data.optionsclient.CatalogueConfiguration

/**
 * Returns null when the page configurations, the map or the key is absent.
 */
fun Configuration.getCatalogueConfig(catalogueType: String): CatalogueConfiguration? {
    return cataloguePagesConfigurations?.catalogueConfiguration?.get(catalogueType)
}
