/*
 * Loads a content's details and then the product on sale for it, handing both to the attached
 * view. It also saves the user's personalized-advertising choice and builds a purchase redirect
 * URL, optionally with a QR code bitmap. Volley requests go through the shared queue and report
 * back through listener objects. The redirect work runs in a coroutine scope on the injected
 * dispatcher. onStart must run before any view callback fires, and setConfiguration before
 * loadContentDetail or setChiliPersonalizedAdvertising, because both are force-unwrapped.
 */
package tv.chili.android.apps.content_details

import android.content.Context
import com.android.volley.RequestQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.chili.billing.android.models.Product
import tv.chili.billing.android.services.volley.api.ReadProductsOnSaleVolleyApiRequest
import tv.chili.catalog.android.models.Content
import tv.chili.catalog.android.services.volley.api.GetContentDetailsApiRequest
import tv.chili.android.apps.utils.IntentUtils
import tv.chili.android.apps.utils.QrCodeUtils
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.UpdateUserInfoVolleyApiRequest
import tv.chili.services.data.configuration.Configuration

class MainContentDetailsPresenter(val requestQueue: RequestQueue, val chiliAccountManager: ChiliAccountManager, val coroutineDispatcher: CoroutineDispatcher, val getUtmParameterUseCase: GetUtmParameterUseCase) : MainContentDetailsContract.Presenter {
    /**
     * Set by onStart; the view getter throws if a callback arrives before that.
     */
    private var mView: MainContentDetailsContract.View? = null
    private val log = ChiliLoggerFactory.getInstance(MainContentDetailsPresenter::class.java)
    /**
     * With a SupervisorJob, a failing coroutine launched in ioScope does not cancel the scope's
     * other children.
     */
    private val job = SupervisorJob()
    private val ioScope = CoroutineScope(coroutineDispatcher + job)

    /**
     * Null until setConfiguration runs; onSale passes it on as nullable, while the other requests
     * force-unwrap it.
     */
    private var configuration: Configuration? = null
    val view: MainContentDetailsContract.View
        get() = mView!!

    override fun setConfiguration(configuration: Configuration?) {
        this.configuration = configuration
    }

    /**
     * First step of a two-request chain: a successful response goes to onSale with the same
     * context and promoId. Errors here are only logged, so the view then gets no callback at all.
     */
    override fun loadContentDetail(context: Context?, contentId: String?, promoId: String?) {

        val listener = VolleyResponseListener<Content> { content, _ ->
            onSale(context, content, promoId)
        }

        val errorListener = object : ApiErrorListener {
            override fun onErrorResponse(error: ApiError) {
                log.error(error.message!!)
            }

            override fun onAuthorizationErrorResponse(error: ApiError) {
                log.error(error.message!!)
            }
        }

        val request = GetContentDetailsApiRequest(contentId!!,
                listener,
                errorListener,
                { context },
                configuration!!)

        requestQueue.add(request)
    }

    /**
     * Looks up the product on sale for the content's productId and the promoId. The view receives
     * the content on success and on both error kinds; errors pass a null product, so details can
     * still be shown without purchase data.
     */
    private fun onSale(context: Context?, content: Content?, promoId: String?) {

        val readProductsOnSaleVolleyApiRequest = ReadProductsOnSaleVolleyApiRequest(content!!.productId()!!,
                promoId,
                VolleyResponseListener<Product> { product, _ -> view.onContentDetail(content, product) },
                object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError) {
                        view.onContentDetail(content, null)
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        view.onContentDetail(content, null)
                    }
                },
                { context },
                configuration)

        requestQueue.add(readProductsOnSaleVolleyApiRequest)
    }

    override fun onCompleted() {
        view.onFreeMemory()
    }

    override fun onStart(view: MainContentDetailsContract.View) {
        mView = view
    }

    // The popup is shown only while the user has not made a choice yet
    override fun shouldShowAdvPopup() = chiliAccountManager.getAccountInfo()?.let { it.chiliPersonalizedAdvertisingEnabled == null } ?: false


    /**
     * The flag is set on the account's user before sending. updateAccountInfo is called only after
     * the server accepts the change.
     */
    override fun setChiliPersonalizedAdvertising(context: Context?, advEnabled: Boolean?) {
        val user: User = chiliAccountManager.getAccountInfo()!!
        user.chiliPersonalizedAdvertisingEnabled = advEnabled
        val request = UpdateUserInfoVolleyApiRequest(user,
                VolleyResponseListener<JacksonApiObject?> { _, _ ->
                    try {
                        chiliAccountManager.updateAccountInfo(user)
                        view.onPersonalizedAdvertisingSuccess()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                object : ApiErrorListener {
                    // Both error kinds give the view the same failure callback.
                    override fun onErrorResponse(error: ApiError) {
                        view.onPersonalizedAdvertisingFailure()
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        view.onPersonalizedAdvertisingFailure()
                    }
                },
                HashMap<String, String>(),
                { context },
                configuration!!)

        requestQueue.add(request)
    }

    /**
     * URL building and QR generation run on coroutineDispatcher, and view callbacks switch to
     * Dispatchers.Main. For example, showQrCode false gives the two-argument
     * onPurchaseRedirectReady, while true adds the bitmap and isPhysicalPurchase.
     */
    override fun showHowToWatchDialog(context: Context, baseUrl: String, contentId: String, devicePlatform: String, deviceId: String?, showQrCode: Boolean, isPhysicalPurchase: Boolean) {
        ioScope.launch {
            val redirectUrl = IntentUtils.buildContentRedirectUrl(baseUrl, contentId, devicePlatform, deviceId, isPhysicalPurchase, "utm")
            if (!showQrCode) {
                withContext(Dispatchers.Main) {
                    view.onPurchaseRedirectReady(redirectUrl, contentId)
                }
            } else {
                // The bitmap is generated only in this branch, so no QR work is done when it will
                // not be shown.
                val bitmap = QrCodeUtils.getQrCodeBitmap(redirectUrl)
                withContext(Dispatchers.Main) {
                    view.onPurchaseRedirectReady(redirectUrl, contentId, bitmap, isPhysicalPurchase)
                }
            }
        }
    }
}
