/*
 * Runs ManageDeviceUseCase against a local Backend, reached through DevicesApi built with
 * ApiModule's configuration client. Results are stored in a DataStore file in a temporary folder.
 * The first call must register and save a non-empty device id that matches the response. A second
 * call with the same Input must leave both the id and the token unchanged in the preferences.
 */
package tv.chili.common.android.libs.configuration

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.Backend
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.configuration.retrofit.DevicesApi
import tv.chili.common.android.libs.dagger.modules.ApiModule
import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.utils.ApiBuilder

/** Start-up device registration (POST api/v2/devices): the device keeps its id and token across starts. */
@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    /**
     * This AppConfig proxy answers four getters; any other call throws
     * UnsupportedOperationException, so the test fails if the use case reads anything else.
     */
    private val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, method, _ ->
        when (method.name) {
            "getPlatform" -> "Android"
            "getDeviceProfile" -> "ANDROID"
            "getDeviceStore" -> DeviceStore.Generic
            "getAppVersionName" -> "1.0"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as AppConfig

    @Test
    fun firstStartRegistersAndLaterStartsKeepTheDevice() = runBlocking {
        val preferences = UserPreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "device.preferences_pb") })
        )
        val api = ApiBuilder.createService(
            backend.url, DevicesApi::class.java, ApiModule().provideConfigurationClient(RuntimeEnvironment.getApplication())
        )
        val manageDevice = ManageDeviceUseCase(api, appConfig, preferences)

        val first = manageDevice(ManageDeviceUseCase.Input(1080, 1920)).getOrThrow()
        assertTrue(first is DeviceResponse.Success)
        // The id and token are captured after the first call so that the second call can be
        // compared against them.
        val deviceId = preferences.deviceId
        val token = preferences.deviceToken
        assertTrue(deviceId.isNotEmpty())
        assertEquals(deviceId, (first as DeviceResponse.Success).deviceId)

        // The second result only has to succeed; its type is not checked.
        manageDevice(ManageDeviceUseCase.Input(1080, 1920)).getOrThrow()
        assertEquals(deviceId, preferences.deviceId)
        assertEquals(token, preferences.deviceToken)
    }
}
