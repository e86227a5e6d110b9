/*
 * Runs the TV consent flow as a full-height bottom-sheet dialog that swaps child screens inside
 * R.id.tv_main_lyt: a banner, a preference center and a vendor list shown as its own dialog.
 * onCreate picks the first screen from displayMode, and child screens report presses back through
 * handleButtonClick, which either saves consent or navigates. consentState records the visible
 * screen so the close button (id 23) can send the matching event and step back correctly. Saving
 * runs the SDK call on a new thread and dismisses at once. Callers should set sdk, displayMode and
 * the event listener before the fragment is created, because several paths dereference them with
 * !!.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.onetrust.otpublishers.headless.Internal.Event.EventData
import com.onetrust.otpublishers.headless.Internal.Event.EventRecorder
import com.onetrust.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.onetrust.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.onetrust.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.onetrust.otpublishers.headless.Internal.ThemeUtils
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.onetrust.otpublishers.headless.R
import com.onetrust.otpublishers.headless.UI.Helper.UiHelper
import com.onetrust.otpublishers.headless.UI.TVUI.datautils.TvUiData
import com.onetrust.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.onetrust.otpublishers.headless.cmp.api.CmpApiClient
import com.onetrust.otpublishers.headless.cmp.api.CmpApiRequest
import com.onetrust.otpublishers.headless.cmp.CmpSettings

class TvConsentDialogFragment : BottomSheetDialogFragment(),
    TvPreferenceCenterFragment.NavigationCallback {

    /**
     * Created in onCreateView; the bare uiHelper!! statements in handleButtonClick and
     * saveConsentOnBackground throw if that has not run yet.
     */
    var uiHelper: UiHelper? = null
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * Holds one of the CONSENT_* values; the close branch of handleButtonClick reads it to choose
     * its event and the next state.
     */
    var consentState = 0
    private var eventListener: EventRecorder? = null
    /**
     * Must be set before onCreate: BANNER_UI (0) opens the banner first, and any other value opens
     * the preference center directly.
     */
    var displayMode = BANNER_UI
    var hostActivity: FragmentActivity? = null
    var bannerFragment: BannerFragment? = null
    var preferenceCenterFragment: TvPreferenceCenterFragment? = null
    var otConfiguration: OTConfiguration? = null
    /**
     * These three are filled when the dialog is shown and again by setupFullHeight, which reuses
     * them.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var bottomSheetLayout: FrameLayout? = null

    /**
     * Stores the index of the button to focus in the banner's arguments under OT_TV_FOCUSED_BTN;
     * it does nothing while the banner does not exist or has no arguments. The values used are 0
     * on first show, 1 after the preference center opens and 2 after button 15.
     */
    fun saveFocusedButton(button: Int) {
        if (null != bannerFragment && null != bannerFragment!!.arguments) {
            bannerFragment!!.requireArguments().putInt(OT_TV_FOCUSED_BTN, button)
        }
    }
    /**
     * Screen size can change with the configuration, so the sheet is resized to the new display
     * height.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupFullHeight(bottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = activity
        // An injected sdk is kept; one is created only when none was set and the fragment is
        // attached to an activity.
        if (null != hostActivity && null == sdk) {
            sdk = OTPublishersHeadlessSDK(requireContext())
        }
        MobileDataUtils.setup(
            this,
            activity,
            "OT_TV_CONTAINER"
        )
        if (displayMode == BANNER_UI) {
            consentState = CONSENT_BANNER
            // The banner gets this dialog as consentDialog so it can call back into it, plus the
            // same OTConfiguration.
            bannerFragment = BannerFragment().apply {
                val args = Bundle()
                args.putString("OTBannerTVFragment", "OT_BANNER")
                arguments = args
                consentDialog = this@TvConsentDialogFragment
                otConfiguration = this@TvConsentDialogFragment.otConfiguration
            }
            this.childFragmentManager.beginTransaction()
                .apply {
                    // Runs after the banner's arguments were set in the apply block above, so the
                    // focus index 0 is actually stored.
                    saveFocusedButton(0)
                    replace(R.id.tv_main_lyt, bannerFragment!!)
                    // The banner is a back-stack entry, so in the close branch a count of 1 means
                    // only the first screen remains.
                    addToBackStack(OTBannerTVFragment)
                }.commit()

        } else {
            showPreferenceCenter()
        }
        // Publishes the mode to the shared TvUiData instance for other TV screens to read.
        TvUiData.getInstance().displayMode = displayMode
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sheet setup waits for the show listener, because the design_bottom_sheet view exists
        // only once the dialog is shown.
        dialog.setOnShowListener { di ->
            bottomSheetDialog = di as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
            bottomSheetLayout = bottomSheetDialog!!.findViewById(MaterialR.id.design_bottom_sheet)
            if (null != bottomSheetLayout) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            }
            bottomSheetDialog!!.apply {
                // Back presses and outside touches cannot dismiss the sheet, so it closes only
                // through dismiss calls in this class.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // The sheet neither collapses nor hides, so it stays expanded.
                // bottomSheetBehavior!! throws if design_bottom_sheet was not found above.
                bottomSheetBehavior!!.skipCollapsed = true
                bottomSheetBehavior!!.isHideable = false
                val displayMetrics = DisplayMetrics()
                if (null != activity) {
                    // Without an activity the metrics keep their defaults, so heightPixels and the
                    // peek height below fall to 0.
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                } else {
                    OTLogger.log("OneTrust", Log.ERROR, "TV: getActivity() returned null")
                }
                val deviceHeight = displayMetrics.heightPixels
                // A peek height equal to the screen height opens the sheet at full height; on a
                // 1080-pixel-tall display, peekHeight becomes 1080.
                bottomSheetBehavior!!.peekHeight = deviceHeight
                // Returning false leaves every key event unconsumed, so normal dispatch to the
                // child screens continues.
                bottomSheetDialog!!.setOnKeyListener { _: DialogInterface?, _: Int, _: KeyEvent? -> false }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        uiHelper = UiHelper()
        var otPcContextWrapperThemed = requireContext()
        // Both branches inflate the same layout, but when ThemeUtils requires it the inflater is
        // cloned with an AppCompat light no-action-bar theme first.
        if (ThemeUtils.shouldApplyTheme(otPcContextWrapperThemed)) {
            otPcContextWrapperThemed =
                ContextThemeWrapper(otPcContextWrapperThemed, R.style.Theme_AppCompat_Light_NoActionBar)
            // Creates a new LayoutInflater with the theme applied
            val themedInflater = inflater.cloneInContext(otPcContextWrapperThemed)
            // Inflates the view using the themed LayoutInflater
            return themedInflater.inflate(
                R.layout.ot_pc_main_tvfragment,
                container,
                false
            )
        } else return inflater.inflate(
            R.layout.ot_pc_main_tvfragment,
            container,
            false
        )
    }

    /**
     * Opens the preference center as a new back-stack entry "OT_PC", so closing it pops back to
     * the banner when one is below it. It requires a non-null sdk and event listener, because both
     * are dereferenced with !!.
     */
    fun showPreferenceCenter() {
        consentState = CONSENT_PC
        preferenceCenterFragment = TvPreferenceCenterFragment().apply {
            val args = Bundle()
            args.putString(TV_PC_CONTENT, "OT_PC")
            arguments = args
            // Setting listener to this routes the preference center's button presses to
            // handleButtonClick.
            listener = this@TvConsentDialogFragment
            sdk = this@TvConsentDialogFragment.sdk!!
            eventRecorder = eventListener!!
        }
        this.childFragmentManager.beginTransaction()
            .apply {
                replace(R.id.tv_main_lyt, preferenceCenterFragment!!)
                addToBackStack("OT_PC")
            }.commit()
    }

    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog?) {
        // Uses the given dialog; if that is null and an activity exists, a new BottomSheetDialog
        // is built to look the view up in. If both are null, dialog!! throws.
        val dialog: BottomSheetDialog? = if(null != activity && null == bottomSheetDialog) {
            OTLogger.log(
                OT_TV_TAG,
                Log.DEBUG,
                "setupFullHeight: null instance found, recreating bottomSheetDialog"
            )
            BottomSheetDialog(requireActivity())
        }else{
            bottomSheetDialog
        }
        bottomSheetLayout = dialog!!.findViewById(R.id.design_bottom_sheet)
        // When the sheet view is found, its height is set to the display height, its background
        // made transparent and the behavior forced to expanded. When it is not found, nothing
        // changes.
        if (null != bottomSheetLayout) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            val layoutParams = bottomSheetLayout!!.layoutParams
            val metrics = DisplayMetrics()
            if (null != activity) {
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            } else {
                OTLogger.log("OneTrust", Log.ERROR, "TV: getActivity() returned null")
            }
            val deviceHeight = metrics.heightPixels

            layoutParams?.height = deviceHeight
            bottomSheetLayout!!.layoutParams = layoutParams
            bottomSheetLayout!!.setBackgroundColor(Color.TRANSPARENT)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Must be called before showPreferenceCenter, which dereferences this listener with !!.
     */
    fun setEventListener(eventListener: EventRecorder?) {
        this.eventListener = eventListener
    }

    /**
     * Ids are checked by independent ifs, but each id matches only one branch. Save ids pass an
     * event type and a source name to saveConsentInBackground, which also dismisses the dialog;
     * for example 11 sends event 3 named "Banner - Allow All". Ids 13 and 16 both send event 2
     * under different names.
     */
    override fun handleButtonClick(buttonId: Int) {
        if (buttonId == 14) {
            saveConsentInBackground(
                10,
                "Preference Center - Confirm"
            )
        }
        if (buttonId == 11) {
            saveConsentInBackground(
                3,
                "Banner - Allow All"
            )
        }
        if (buttonId == 12) {
            saveConsentInBackground(
                4,
                "Banner - Reject All"
            )
        }
        if (buttonId == 21) {
            saveConsentInBackground(
                8,
                "Preference Center - Allow All"
            )
        }
        if (buttonId == 22) {
            saveConsentInBackground(
                9,
                "Preference Center - Reject All"
            )
        }
        if (buttonId == 13) {
            saveConsentInBackground(
                2,
                "Banner - Close"
            )
        }
        if (buttonId == 33) {
            saveConsentInBackground(
                14,
                "VendorList - Confirm"
            )
        }
        if (buttonId == 16) {
            saveConsentInBackground(
                2,
                "Banner - Continue Without Accepting"
            )
        }
        // Button 15 marks the CONSENT_MP state, moves the banner focus to index 2 and fetches data
        // with isPreferenceCenter false, so the IAB vendor list opens afterwards.
        if (buttonId == 15) {
            consentState = CONSENT_MP
            saveFocusedButton(2)
            fetchPreferenceCenterData(false)
        }
        // Buttons 17 and 18 open the IAB and Google vendor lists directly, without a fetch.
        if (buttonId == 17) {
            consentState = CONSENT_VENDOR_IAB
            showVendorList(null, false, false)
        }
        if (buttonId == 18) {
            consentState = CONSENT_VENDOR_GOOGLE
            showVendorList(null, false, true)
        }
        if (buttonId == 32) {
            saveConsentInBackground(
                20,
                "VendorList - Reject All"
            )
        }
        if (buttonId == 31) {
            saveConsentInBackground(
                19,
                "VendorList - Allow All"
            )
        }
        // Close/back button. The state checks run in order, and each reassignment moves to a state
        // tested earlier, so exactly one event is sent: banner sends 2, preference center 6,
        // CONSENT_MP and vendor lists 13, SDK list 26.
        if (buttonId == 23) {
            var source = "Preference Center - Close"
            if (consentState == CONSENT_BANNER) {
                uiHelper!!
                UiHelper.sendEvent(EventData(2), eventListener)
                // From the banner, source becomes "Banner - Close", so the pop and dismiss below
                // are skipped and only event 2 is sent.
                source = "Banner - Close"
            }
            if (consentState == CONSENT_PC) {
                uiHelper!!
                UiHelper.sendEvent(EventData(6), eventListener)
                consentState = CONSENT_BANNER
            }
            if (consentState == CONSENT_MP) {
                uiHelper!!
                UiHelper.sendEvent(EventData(13), eventListener)
                consentState = CONSENT_BANNER
            }
            if (consentState == CONSENT_VENDOR_GOOGLE || CONSENT_VENDOR_IAB == consentState) {
                uiHelper!!
                UiHelper.sendEvent(EventData(13), eventListener)
                consentState = CONSENT_PC
            }
            if (consentState == CONSENT_SDK_LIST) {
                uiHelper!!
                UiHelper.sendEvent(EventData(26), eventListener)
                consentState = CONSENT_PC
            }
            // Closes the vendor list if it is shown, else steps back one screen; the dialog closes once only the first screen is left
            val vendorList = childFragmentManager.findFragmentByTag("OT_VENDOR_LIST") as? DialogFragment
            vendorList?.dismiss()
            // popBackStack is queued rather than run at once, so the count below still includes
            // the screen being popped. Example: banner then preference center gives 2 entries, so
            // the pop returns to the banner without dismissing. A preference center opened
            // directly gives 1 entry, so the closed event 17 is sent and the dialog dismisses.
            if (null == vendorList && source != "Banner - Close") {
                childFragmentManager.popBackStack()
            }
            if (null == vendorList && childFragmentManager.backStackEntryCount <= 1 && source != "Banner - Close") {
                val data = EventData(EVENT_TYPE_CLOSED)
                data.name = source
                if(null != uiHelper) {
                    UiHelper.sendEvent(data, eventListener)
                }
                dismiss()
            }
        }
        if (buttonId == 42) {
            saveConsentInBackground(
                22,
                "SDKList - Reject All"
            )
        }
        if (buttonId == 41) {
            saveConsentInBackground(
                21,
                "SDKList - Allow All"
            )
        }
        if (buttonId == 43) {
            saveConsentInBackground(
                23,
                "SDKList - Confirm"
            )
        }
    }

    @Suppress("SameParameterValue")
    fun saveConsentInBackground(action: Int, name: String) {
        val saveConsent = Runnable { saveConsentOnBackground(this, name, action) }
        val thread = Thread(saveConsent)
        thread.start()
        dismiss()
    }

    /**
     * Sends event 12 when uiHelper exists, then builds the list only when sdk is non-null;
     * otherwise nothing is shown. hasFilters is applied only together with a non-null filter, and
     * the list type is "iab" unless isGoogle is true.
     */
    fun showVendorList(filter: HashMap<*, *>?, hasFilters: Boolean, isGoogle: Boolean) {
        if(null != uiHelper) {
            UiHelper.sendEvent(EventData(12), eventListener)
        }
        sdk?.let {
            TvVendorListFragment().apply {
                val args = Bundle()
                args.putString(TV_PC_CONTENT, "OT_VENDOR_LIST")
                arguments = args
                consentDialog = this@TvConsentDialogFragment
                sdk = it
                otVendorUtils = it.otVendorUtils
                eventRecorder = eventListener
                if (null != filter) {
                    vendorFilter = filter
                    this.hasFilter = hasFilters
                }
                vendorListType = OT_IAB_LIST
                if (isGoogle) {
                    vendorListType = OT_GOOGLE_LIST
                }
            }
        }?.show(childFragmentManager, "OT_VENDOR_LIST")
    }

    /**
     * With CMP enabled, data is fetched asynchronously and the next screen opens only on success;
     * a failure just refreshes the banner and logs. Without CMP, the preference center or the
     * vendor list opens immediately.
     */
    fun fetchPreferenceCenterData(isPreferenceCenter: Boolean) {
        if (CmpSettings.isCmpEnabled(requireContext())) {
            val callback: OTCallback = object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    hostActivity?.let { activity ->
                        var preferences: SharedPreferences =
                            activity.getSharedPreferences(
                                CMP_DEFAULT_USER_PREF,
                                Context.MODE_PRIVATE
                            )
                        // The store holding the multi-profile flag depends on
                        // CmpSettings.cmpDefaultUser; the flag reads as false when absent.
                        val preferenceStore = if (CmpSettings.cmpDefaultUser) {
                            PreferenceStore(activity, CMP_USER_PREF, Context.MODE_PRIVATE)
                        } else {
                            PreferenceStore(activity, OTT_DEFAULT_USER, Context.MODE_PRIVATE)
                        }
                        val isMultiProfileEnabled = PreferenceHelper.getBoolean(
                            false,
                            preferenceStore.getPreferences(),
                            OT_ENABLE_MULTI_PROFILE
                        )
                        // With multi-profile enabled, the preferences are wrapped with the active
                        // profile id, using ActiveProfilePreferences for the CMP default user and
                        // ProfilePreferences otherwise, so the write below goes through that
                        // wrapper.
                        if (isMultiProfileEnabled) {
                            val currentActiveProfileId =
                                preferences.getString(OT_ACTIVE_PROFILE_ID, "")
                            if (CmpSettings.cmpDefaultUser) {
                                OTLogger.log(
                                    OT_CMP_TAG,
                                    Log.DEBUG,
                                    "activeprofileId = $currentActiveProfileId"
                                )
                                preferences = ActiveProfilePreferences(
                                    activity,
                                    preferences,
                                    currentActiveProfileId
                                )
                            } else {
                                preferences = ProfilePreferences(
                                    activity,
                                    preferences,
                                    currentActiveProfileId
                                )
                            }
                        }
                        val editor = preferences.edit()
                        // After a successful fetch, false is written under
                        // OT_CMP_PC_DATA_FETCH_REQUIRED; apply writes asynchronously.
                        editor.putBoolean(OT_CMP_PC_DATA_FETCH_REQUIRED, false)
                        editor.apply()
                    }
                    bannerFragment?.refreshContent()
                    if (isPreferenceCenter) {
                        // The shown event 5 carries reason code 210 together with the message
                        // OTUIDisplayReason gives for it.
                        val otUiDisplayReason = OTUIDisplayReason(
                            CMP_PREFERENCE_CENTER_UI_SHOWN,
                            OTUIDisplayReason.getResponseMessage(CMP_PREFERENCE_CENTER_UI_SHOWN))
                        val data = EventData(EVENT_TYPE_PREFERENCE_CENTER_SHOWN)
                        data.reason = otUiDisplayReason
                        if(null != uiHelper) {
                            UiHelper.sendEvent(data, eventListener)
                        }
                        showPreferenceCenter()
                        saveFocusedButton(1)
                    } else{
                        showVendorList(null, false, false)
                    }
                }

                override fun onFailure(response: OTResponse) {
                    bannerFragment?.refreshContent()
                    OTLogger.logError(OT_CMP_TAG, "Failed to fetch PC Data : $response")
                }
            }
            // The banner's progress bar shows while the request runs; when the preference center
            // was opened directly there is no banner, so this step is skipped.
            if(null != bannerFragment) {
                bannerFragment!!.progressBar.visibility = View.VISIBLE
            }
            val context = requireContext()
            val cmpApiClient = CmpApiClient(context)
            // viewLifecycleOwner throws if the view has not been created, so this path needs
            // onCreateView to have run. The request is tied to that view lifecycle.
            val lifecycleOwner = this.viewLifecycleOwner
            val cmpInitializer = CmpApiRequest(
                cmpApiClient,
                CmpSettings.cmpUrl,
                sdk,
                callback
            )
            cmpApiClient.execute(context, lifecycleOwner, cmpInitializer)
        } else {
            if (isPreferenceCenter) {
                val otUiDisplayReason = OTUIDisplayReason(
                    CMP_PREFERENCE_CENTER_UI_SHOWN,
                    OTUIDisplayReason.getResponseMessage(CMP_PREFERENCE_CENTER_UI_SHOWN))
                val data = EventData(EVENT_TYPE_PREFERENCE_CENTER_SHOWN)
                data.reason = otUiDisplayReason
                if(null != uiHelper) {
                    UiHelper.sendEvent(data, eventListener)
                }
                showPreferenceCenter()
                saveFocusedButton(1)
            } else {
                showVendorList(null, false, false)
            }
        }
    }

    companion object {
        private const val OT_TV_FOCUSED_BTN = "OT_TV_FOCUSED_BTN"
        private const val TV_PC_CONTENT = "TV_PC_CONTENT"
        private const val OT_IAB_LIST = "iab"
        private const val OT_GOOGLE_LIST = "google"
        private const val OT_CMP_PC_DATA_FETCH_REQUIRED = "OT_CMP_PC_DATA_FETCH_REQUIRED"
        private const val CMP_DEFAULT_USER_PREF =
            "com.onetrust.otpublishers.headless.preference.OT_CMP_DEFAULT_USER"
        private const val CMP_USER_PREF =
            ".OT_CMP_DEFAULT_USER"
        private const val OTT_DEFAULT_USER = "OTT_DEFAULT_USER"
        private const val OT_ACTIVE_PROFILE_ID = "OT_ACTIVE_PROFILE_ID"
        private const val OT_ENABLE_MULTI_PROFILE = "OT_ENABLE_MULTI_PROFILE"
        private const val OT_CMP_TAG = "OTCMP"
        const val OT_TV_TAG: String = "OTTV"
        const val OTBannerTVFragment: String = "OT_BANNER"

        /**
         * The only display mode named here; any other displayMode value goes to the preference
         * center.
         */
        private const val BANNER_UI = 0

        /**
         * Screen states held in consentState; CONSENT_SDK_LIST is only compared against, never
         * assigned here.
         */
        private const val CONSENT_BANNER = 0
        private const val CONSENT_PC = 1
        private const val CONSENT_MP = 3
        private const val CONSENT_VENDOR_GOOGLE = 4
        private const val CONSENT_VENDOR_IAB = 5
        private const val CONSENT_SDK_LIST = 6

        /**
         * Event 5 reports the preference center shown, 17 a closed UI, and 210 is the reason code
         * attached to event 5.
         */
        private const val EVENT_TYPE_PREFERENCE_CENTER_SHOWN = 5
        private const val EVENT_TYPE_CLOSED = 17
        private const val CMP_PREFERENCE_CENTER_UI_SHOWN = 210


        /**
         * Runs on the worker thread: sdk!! and uiHelper!! throw if null, which stops the thread
         * before any event is sent. Otherwise it saves consent under the source name, then sends
         * the action event and a closed event 17 with the same name. For example, button 12 gives
         * saveConsent("Banner - Reject All"), then event 4, then event 17 named "Banner - Reject
         * All".
         */
        private fun saveConsentOnBackground(
            tvConsentDialogFragment: TvConsentDialogFragment,
            activityName: String,
            eventType: Int
        ) {
            OTLogger.log("OneTrust", Log.INFO, "Saving Consent on BG thread")
            tvConsentDialogFragment.sdk!!.saveConsent(activityName)
            tvConsentDialogFragment.uiHelper!!
            val data = EventData(eventType)
            UiHelper.sendEvent(data, tvConsentDialogFragment.eventListener)
            val bannerEvent = EventData(EVENT_TYPE_CLOSED)
            bannerEvent.name = activityName
            if(null != tvConsentDialogFragment.uiHelper) {
                UiHelper.sendEvent(bannerEvent, tvConsentDialogFragment.eventListener)
            }
        }
    }
}
