package tv.chili.services.data.configuration

/** The backend environment an EnvironmentModel points at. */
enum class Environment {
    Production,
    Stage,
    Development,
}
