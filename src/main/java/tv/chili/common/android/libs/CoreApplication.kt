/*
 * Abstract Application base that receives theme, networking, account and error-handling objects
 * through field injection and wires them up at process start. onCreate runs the platform and
 * interface start-up hooks, installs the uncaught-exception handler and a Timber tree, and
 * launches a background clearSessionCookie call. It then sends the display's pixel size to
 * manageDeviceUseCase each time the process resumes. It also builds Coil's image loader with
 * bounded memory and disk caches.
 */
package tv.chili.common.android.libs

import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.android.volley.RequestQueue
import com.mibeno.plus.ReleaseTree
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.configuration.ManageDeviceUseCase
import tv.chili.common.android.libs.components.application.TypefaceModule
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.exception.GlobalExceptionHandler
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.NetworkUtils
import tv.core.klimt.theme.ColorInterface
import tv.core.klimt.theme.DimInterface
import tv.core.klimt.theme.IconsInterface
import tv.core.klimt.theme.TextStyleInterface
import tv.core.klimt.theme.ThemeConfig

/**
 * CoreApplication
 *
 * Application wide configuration.
 *
 * @see MultiDexApplication
 */
abstract class CoreApplication : MultiDexApplication(), CoreApplicationInterface, ImageLoaderFactory {

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if read before injection
     * fills it.
     */
    @Inject
    override lateinit var icons: IconsInterface
    @Inject
    override lateinit var themeConfig: ThemeConfig
    @Inject
    override lateinit var colors: ColorInterface
    @Inject
    override lateinit var textStyle: TextStyleInterface
    @Inject
    override lateinit var dims: DimInterface
    @Inject
    override lateinit var appConfig: AppConfig

    /**
     * onCreate reads this, so it must be injected before onCreate reaches the handler setup.
     */
    @Inject
    lateinit var globalExceptionHandler: GlobalExceptionHandler

    @Inject
    override lateinit var cookieRepository: CookieRepository

    @Inject
    override lateinit var chiliAccessTokenManager: ChiliAccessTokenManager

    @Inject
    override lateinit var chiliAccountManager: ChiliAccountManager

    @Inject
    override lateinit var picasso: Picasso

    @Inject
    override lateinit var requestQueue: RequestQueue

    /**
     * Read only inside the resume observer registered in onCreate.
     */
    @Inject
    lateinit var manageDeviceUseCase: ManageDeviceUseCase

    /**
     * These flags start false, and nothing in this class assigns them.
     */
    override var isOnFireTV: Boolean = false

    // The text widgets' fonts, loaded once from the same assets TypefaceModule provides to the graph.
    override val typeface: Typeface by lazy { TypefaceModule().provideTypeface(this) }
    /**
     * Each lazy builds its own TypefaceModule and loads the font on first read, then keeps reusing
     * that Typeface.
     */
    override val typefaceCondensed: Typeface by lazy { TypefaceModule().provideTypefaceMedium(this) }
    override val typefaceBold: Typeface by lazy { TypefaceModule().provideTypefaceBold(this) }
    override val typefaceSemiBold: Typeface by lazy { TypefaceModule().provideTypefaceSemibold(this) }
    override var isOnAgileTV: Boolean = false
    override var isOnPlayBox: Boolean = false
    override var isTraceToCollectorEnabled: Boolean = false
    /**
     * Stays null until something assigns it.
     */
    override var hdrSupportedTypes: IntArray? = null
    override var isHDR10Supported: Boolean = false
    override var isH265CodecSupported: Boolean = false
    override var isFirstOpen: Boolean = false
    override var platform: String = ""

    /**
     * Pairs GlobalScope's empty context with a fresh plain Job, so launch runs on
     * Dispatchers.Default and all launches share one parent; without a SupervisorJob, one failed
     * child cancels that Job and later launches no longer run.
     */
    private val globalScope = CoroutineScope(GlobalScope.coroutineContext + Job())

    /**
     * Delegates to NetworkUtils using this Application as the Context.
     */
    fun isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected(this)

    override fun onCreate() {
        // The platform hook must run first; the interface's default onCreate then receives this
        // instance.
        super<MultiDexApplication>.onCreate()
        super<CoreApplicationInterface>.onCreate(this)
        // Set the Global Exception Handler
        Thread.setDefaultUncaughtExceptionHandler(globalExceptionHandler)
        // Runs once per process start; planting again would duplicate every log line.
        Timber.plant(ReleaseTree())
        // Fire-and-forget: onCreate does not wait for this coroutine.
        globalScope.launch {
            clearSessionCookie()
        }
        // Report the display size to the device use case each time the app resumes
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // The process-wide owner fires this on the first foreground entry and after each
                // return from background, not per activity.
                Lifecycle.Event.ON_RESUME -> {
                    try {
                        // Read on the main thread before launching, so the coroutine only captures
                        // the values.
                        val displayMetrics = resources.displayMetrics
                        globalScope.launch {
                            // A 1080×1920 display sends Input(1080, 1920); failures inside the
                            // coroutine are not caught by this try.
                            manageDeviceUseCase(
                                ManageDeviceUseCase.Input(
                                    displayMetrics.widthPixels,
                                    displayMetrics.heightPixels
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Coil calls this once, lazily, to create its singleton loader.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
                .memoryCache {
                    // Caps the in-memory cache at 25% of the memory Coil considers available to
                    // the app.
                    MemoryCache.Builder(this).maxSizePercent(0.25).build()
                }
                .diskCache {
                    // Stored under cacheDir/image_cache and capped at 2% of disk space as Coil
                    // measures it.
                    DiskCache.Builder()
                            .directory(cacheDir.resolve("image_cache"))
                            .maxSizePercent(0.02)
                            .build()
                }
                .build()
    }
}
