package tv.chili.services.data.configuration

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the configuration read once at call time, then completes.
 */
fun Context.readConfiguration(): Flow<Configuration> {
    return flowOf(ConfigurationLocalDatasource(this).find())
}
