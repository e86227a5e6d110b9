/*
 * A text button that turns a CallToActionModel into navigation. setCallToActionModel stores the
 * model and a CallToActionAdapter and shows the label, or hides the button when there is nothing
 * to act on. A click goes through the listener installed at construction, which calls
 * manageCallType. A non-empty link is opened as a browser URL after the user id is filled in;
 * otherwise the redirect type picks one adapter callback. The adapter builds Bundles of extras and
 * starts activities from its own context, and setCallToActionModel must run before a click can do
 * anything.
 */
package tv.chili.android.genericmobile.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.velnero.features.personal_area.MobilePersonalAreaActivity

import org.apache.commons.lang3.StringUtils

import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity
import tv.chili.android.genericmobile.authentication.ChiliSignupActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.catalog.android.models.CallToActionModel
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.CoreApplicationInterface

class CallToActionButton : TTextButton {

    /**
     * Carries out the navigation for each redirect type. It is open so a caller can override
     * onCallToActionRegistrationCalled; every launch goes through the context given here.
     */
    open class CallToActionAdapter(var context: Context) {

        // tabs
        fun onCallToActionMyDownloadsCalled() {
            // Bundle in order to go directly to My Downloads
            val call2MyDownload = Bundle()
            // The key and tab index are read by the receiving screen, so changing either one must
            // be matched there.
            call2MyDownload.putInt("BUNDLE_INITIAL_TAB", 1)
            startActivityFromCta(call2MyDownload, MobilePersonalAreaActivity::class.java)
        }

        fun onCallToActionMyChiliCalled() {
        }

        fun onCallToActionMyAccountCalled() {
        }

        // cta actions
        open fun onCallToActionRegistrationCalled() {
            // Passes no extras, so the sign-up screen opens in its default state.
            startActivityFromCta(null, ChiliSignupActivity::class.java)
        }

        fun onCallToActionBrowserUrl(url: String?) {
            // An implicit ACTION_VIEW intent lets the system choose the app for the URL; if no app
            // can handle it, startActivity throws ActivityNotFoundException.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        }

        fun onCallToActionContentCalled(redirectId: String?) {
            val contentId2Play = Bundle()
            // The same redirect id is sent under both keys; a null redirectId is stored as a null
            // extra rather than left out.
            contentId2Play.putString("content_id", redirectId)
            contentId2Play.putString(
                "content_selected_id", redirectId
            )

            startActivityFromCta(contentId2Play, DetailComposeActivity::class.java)
        }

        fun onCallToActionHomepageCalled() {
            startActivityFromCta(null, MainActivity::class.java)
        }

        fun onCallToActionShowcaseCalled(redirectId: String?, promocodeId: String?) {
            val showcaseReuest = Bundle()
            showcaseReuest.putString("arg_showcase_id", redirectId)
            // Section 0 and the promocode travel with the showcase id; a null promocodeId is
            // stored as a null string extra.
            showcaseReuest.putInt("MenuSection", 0)
            showcaseReuest.putString("ARG_PROMOCODE_ID", promocodeId)

            startActivityFromCta(showcaseReuest, SingleShowcaseComposeActivity::class.java)
        }

        /**
         * Shared launcher for the redirect callbacks. It builds an explicit intent for toActivity,
         * copies the bundle's extras only when a bundle is given, and starts the intent from the
         * adapter's context.
         */
        fun startActivityFromCta(bundle: Bundle?, toActivity: Class<out Activity?>?) {
            val intent = Intent(context, toActivity)
            if (bundle != null) {
                intent.putExtras(bundle)
            }

            context.startActivity(intent)
        }

        /***
         * Compat method to be able to start Registration from within a CTA button
         */
        fun startRegistrationFromCta(bundle: Bundle?) {
            // Unlike onCallToActionRegistrationCalled, the intent comes from Api rather than from
            // a fixed activity class.
            val intent = Api.getSignUpIntent(context)
            if (bundle != null) {
                intent!!.putExtras(bundle)
            }
            context.startActivity(intent)
        }

        fun onCallToActionGiftcardCodeCalled() {
        }
    }

    /**
     * Internal navigation listener created in init. It is kept so the overridden
     * setOnClickListener can run it before any outside listener.
     */
    private var onClickListener: View.OnClickListener? = null

    /**
     * The adapter and the model are set together by setCallToActionModel. While the model is null,
     * a click does nothing.
     */
    private var adapter: CallToActionAdapter? = null
    private var callToActionModel: CallToActionModel? = null

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(
        context, attrs, defStyle
    ) {
        // Every constructor calls init, so each button gets the navigation listener.
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?) : super(context, null) {
        init()
    }

    private fun init() {
        // The view is disabled during the synchronous navigation call, so repeated taps are
        // ignored, and then it is enabled again as soon as manageCallType returns.
        onClickListener = OnClickListener { v ->
            v.isEnabled = false
            manageCallType()
            v.isEnabled = true
        }

        // Calls super directly, because the override below would wrap this listener with itself
        // and run manageCallType twice per click.
        super.setOnClickListener(onClickListener)
    }

    private fun manageCallType() {
        if (callToActionModel != null) {
            // A link takes precedence over redirectType; the redirect type is checked only when
            // the link is null or empty.
            if (StringUtils.isNotEmpty(callToActionModel!!.link())) {
                var link = callToActionModel?.link()
                // Replaces each {{userId}} with the account id, matching case exactly. The id
                // becomes an empty string when the application is not a CoreApplicationInterface
                // or no account info exists. Example: a link ending in u={{userId}} with account
                // id 42 ends in u=42.
                link = link?.replace(
                    "{{userId}}",
                    (context.applicationContext as? CoreApplicationInterface)?.chiliAccountManager?.getAccountInfo()?.id
                        ?: "", false
                )
                adapter!!.onCallToActionBrowserUrl(link)
            } else {
                // A null or unknown redirect type matches no branch, and the click does nothing.
                when (callToActionModel!!.redirectType()) {
                    REDIRECT_HOMEPAGE -> adapter!!.onCallToActionHomepageCalled()
                    REDIRECT_CONTENT ->
                        adapter!!.onCallToActionContentCalled(callToActionModel!!.redirectId())

                    REDIRECT_REGISTRATION -> adapter!!.onCallToActionRegistrationCalled()
                    REDIRECT_SHOWCASE ->
                        adapter!!.onCallToActionShowcaseCalled(
                            callToActionModel!!.redirectId(), callToActionModel!!.promotionID()
                        )

                    REDIRECT_MY_DOWNLOADS -> adapter!!.onCallToActionMyDownloadsCalled()
                    REDIRECT_MY_CHILI -> adapter!!.onCallToActionMyChiliCalled()
                    REDIRECT_MY_ACCOUNT -> adapter!!.onCallToActionMyAccountCalled()
                    REDIRECT_GIFTCARD_CODE -> adapter!!.onCallToActionGiftcardCodeCalled()
                }
            }
        }
    }

    fun setCallToActionModel(adapter: CallToActionAdapter?, callToActionModel: CallToActionModel?) {
        // Hides the button when there is no model, or when the model has neither a redirect type
        // nor a non-empty link, since a click would have nothing to do.
        if (callToActionModel == null ||
            (callToActionModel.redirectType() == null && !StringUtils.isNotEmpty(callToActionModel.link()))
        ) {
            visibility = GONE
            return
        }

        this.callToActionModel = callToActionModel
        this.adapter = adapter
        text = callToActionModel.label()
        visibility = VISIBLE
    }

    /**
     * Wraps the caller's listener so the internal navigation always runs first and the caller's
     * listener runs after it. Passing null keeps only the navigation.
     */
    override fun setOnClickListener(newOnClickListener: OnClickListener?) {
        super.setOnClickListener { v ->
            onClickListener!!.onClick(v)

            if (newOnClickListener != null) {
                newOnClickListener.onClick(v)
            }
        }
    }

    /**
     * These are the redirectType values checked in manageCallType; matching is exact and
     * case-sensitive.
     */
    companion object {
        // constants
        private const val REDIRECT_HOMEPAGE = "HOMEPAGE"

        private const val REDIRECT_CONTENT = "CONTENT"

        private const val REDIRECT_REGISTRATION = "REGISTRATION"

        private const val REDIRECT_SHOWCASE = "SHOWCASE"

        private const val REDIRECT_MY_DOWNLOADS = "MY_DOWNLOADS"

        private const val REDIRECT_MY_CHILI = "MY_CHILI"

        private const val REDIRECT_MY_ACCOUNT = "MY_ACCOUNT"

        private const val REDIRECT_GIFTCARD_CODE = "GIFTCARD_CODE"
    }
}
