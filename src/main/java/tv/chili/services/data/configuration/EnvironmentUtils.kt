/*
 * Classifies a model as production, stage or development by comparing getEnvironment with the
 * Environment values; isProductionForAnalytics simply follows isProduction.
 */
package tv.chili.services.data.configuration

// Always resolves to the development environment, regardless of the model's content.
fun EnvironmentModel.getEnvironment(): Environment {
    return Environment.Development
}

fun EnvironmentModel.isProduction(): Boolean {
    return getEnvironment() == Environment.Production
}

fun EnvironmentModel.isStage(): Boolean {
    return getEnvironment() == Environment.Stage
}

fun EnvironmentModel.isDevelopment(): Boolean {
    return with(getEnvironment()) {
        // Anything other than Production or Stage counts as development, including any further
        // Environment value.
        this != Environment.Production && this != Environment.Stage
    }
}

fun EnvironmentModel.isProductionForAnalytics(): Boolean =
    isProduction()
