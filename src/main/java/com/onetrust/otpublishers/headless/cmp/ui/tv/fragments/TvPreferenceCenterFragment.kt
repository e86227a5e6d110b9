/*
 * Shows a TV preference-center screen: a RecyclerView list of consent groups beside a child detail
 * pane, plus confirm, accept, reject, continue, close and back controls. When CmpSettings reports
 * that a data fetch is required, onViewCreated first runs a CmpApiRequest behind a progress bar,
 * and the success callback clears the stored fetch flag before showContent runs. showContent then
 * loads style data and populateFields builds the list, styles the controls and opens the first row
 * in the detail pane. Key and focus events on the controls arrive through onKey and onFocusChange
 * and are passed on as numeric action codes to the listener or handled here. When a screen reader
 * is on, extra bridge views take focus and send it back to the row stored in focusedPosition.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.onetrust.otpublishers.headless.R
import com.onetrust.otpublishers.headless.Internal.CommonUtils
import com.onetrust.otpublishers.headless.Internal.Event.EventRecorder
import com.onetrust.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.onetrust.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.onetrust.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.onetrust.otpublishers.headless.UI.Helper.UiEventHelper
import com.onetrust.otpublishers.headless.UI.TVUI.datautils.TvDataUtils
import com.onetrust.otpublishers.headless.UI.UIProperty.ButtonStyle
import com.onetrust.otpublishers.headless.UI.UIProperty.PcStyleConfig
import com.onetrust.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.onetrust.otpublishers.headless.accessibility.AccessibilityUtils
import com.onetrust.otpublishers.headless.cmp.CmpSettings
import com.onetrust.otpublishers.headless.cmp.PreferenceDataReader
import com.onetrust.otpublishers.headless.cmp.api.CmpApiClient
import com.onetrust.otpublishers.headless.cmp.api.CmpApiRequest
import com.onetrust.otpublishers.headless.cmp.ui.ColorUtils
import com.onetrust.otpublishers.headless.cmp.ui.datamodels.IabIllustrationData
import com.onetrust.otpublishers.headless.cmp.ui.tv.TvDataProvider
import com.onetrust.otpublishers.headless.cmp.ui.tv.adapters.PcGroupAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the key and focus listener for its own buttons, so onKey and onFocusChange tell the
 * source apart by view id.
 */
class TvPreferenceCenterFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Receives every numeric button action this fragment forwards through handleButtonClick, for
     * example 14 from the confirm button and 23 from the back key.
     */
    var listener: TvConsentDialogFragment? = null
    var sdk: OTPublishersHeadlessSDK? = null
    private var activity: FragmentActivity? = null
    var eventRecorder: EventRecorder? = null
    var mainLayout: RelativeLayout? = null
    var buttonLayout: RelativeLayout? = null
    var groupList: RecyclerView? = null
    var confirmButton: Button? = null
    var acceptButton: Button? = null
    var rejectButton: Button? = null
    var continueButton: Button? = null
    var closeButton: ImageButton? = null
    var backButton: ImageButton? = null
    var divider: View? = null
    /**
     * Holds the detail fragment currently placed in the detail container; showDetailFragment
     * replaces it on each call.
     */
    var detailFragment: PcDetailFragment? = null
    var uiProperty: PcStyleConfig? = null
    var uiConfig: IabIllustrationData? = null
    var adapter: PcGroupAdapter? = null
    /**
     * Index of the list row that focus should come back to; the adapter setup, scrollToFocusedItem
     * and the focus bridges all read it, and showDetailsAt updates it.
     */
    var focusedPosition = 0
    /**
     * These three views stay hidden unless a screen reader is on; setupListeners then shows them
     * and makes them pass focus back to the list.
     */
    var focusRedirector: View? = null
    var rightFocusBridge: View? = null
    var leftFocusBridge: View? = null
    var closeIconText: TextView? = null
    var titleView: TextView? = null
    lateinit var progressBar: LinearLayout

    /**
     * Caches the host activity so that later steps such as onCreateView, the accessibility checks
     * and the fetch callback can use it without looking it up again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When CommonUtils reports that the activity needs it, inflation goes through an AppCompat
        // light theme wrapper so that AppCompat-styled views in the layout can inflate.
        val localInflater = if (CommonUtils.needsAppCompatTheme(activity!!)) {
            val contextThemeWrapper = ContextThemeWrapper(activity!!, R.style.Theme_AppCompat_Light_NoActionBar)
            inflater.cloneInContext(contextThemeWrapper)
        } else {
            inflater
        }

        val view = localInflater.inflate(R.layout.fragment_ot_tv_pc, container, false)
        groupList = view.findViewById(R.id.tv_grp_list)
        // A layout manager is set only while the fragment has an activity; without one the list
        // has no layout manager and shows no rows.
        groupList?.apply {
            setHasFixedSize(true)
            getActivity()?.let { layoutManager = LinearLayoutManager(it) }
        }

        confirmButton = view.findViewById(R.id.tv_btn_confirm)
        acceptButton = view.findViewById(R.id.tv_btn_accept_pc)
        rejectButton = view.findViewById(R.id.tv_btn_reject_pc)
        continueButton = view.findViewById(R.id.ot_tv_pc_close_button)
        mainLayout = view.findViewById(R.id.ot_pc_main)
        buttonLayout = view.findViewById(R.id.tv_btn_layout)
        closeButton = view.findViewById(R.id.ot_tv_pc_close)
        closeIconText = view.findViewById(R.id.ot_tv_close_icon_text)
        backButton = view.findViewById(R.id.ot_pc_tv_back)
        titleView = view.findViewById(R.id.ot_tv_pc_navigation_layer_title)
        divider = view.findViewById(R.id.ot_pc_button_div)
        focusRedirector = view.findViewById(R.id.pc_focus_redirector)
        rightFocusBridge = view.findViewById(R.id.accessibility_focus_bridge_right)
        leftFocusBridge = view.findViewById(R.id.accessibility_focus_bridge_left)
        progressBar = view.findViewById(R.id.ot_progress_pc)

        // This must run after every findViewById above, because setupListeners dereferences the
        // buttons with !! and would throw on any view left null.
        setupListeners()
        return view
    }

    /**
     * Only the branches that move focus or refresh the list return true; the others fall through,
     * so one key event can reach several checks and still return false for default handling.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // The compared values are action codes from UiEventHelper.getKeyAction, not key codes
        if (v.id == R.id.tv_btn_confirm && UiEventHelper.getKeyAction(keyCode, event) == 21) {
            listener!!.handleButtonClick(14)
        }
        // Action 24 on confirm, accept or reject moves focus into the detail pane and consumes the
        // event.
        if (v.id == R.id.tv_btn_confirm && UiEventHelper.getKeyAction(keyCode, event) == 24) {
            detailFragment!!.requestDetailFocus()
            return true
        }
        if (v.id == R.id.tv_btn_accept_pc && UiEventHelper.getKeyAction(keyCode, event) == 24) {
            detailFragment!!.requestDetailFocus()
            return true
        }
        if (v.id == R.id.tv_btn_reject_pc && UiEventHelper.getKeyAction(keyCode, event) == 24) {
            detailFragment!!.requestDetailFocus()
            return true
        }
        if (v.id == R.id.tv_btn_accept_pc && UiEventHelper.getKeyAction(keyCode, event) == 21) {
            listener!!.handleButtonClick(21)
        }
        if (v.id == R.id.tv_btn_reject_pc && UiEventHelper.getKeyAction(keyCode, event) == 21) {
            listener!!.handleButtonClick(22)
        }
        // The back key is checked without looking at the view id and fires only on ACTION_UP, so
        // one press sends action 23 once rather than once for the down event and once for the up
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                listener?.handleButtonClick(23)
            }
        }
        // The close icon and the continue button both close the UI through UiEventHelper, each
        // recording its own event name with the same close parameters.
        if (v.id == R.id.ot_tv_pc_close && UiEventHelper.getKeyAction(keyCode, event) == 21) {
            UiEventHelper.closeUi(
                getActivity(), sdk, eventRecorder,
                "PREFERENCE_CENTER_CLOSE", TvDataUtils.closeEventParams()
            )
        }

        if (v.id == R.id.ot_tv_pc_close_button && UiEventHelper.getKeyAction(keyCode, event) == 21) {
            UiEventHelper.closeUi(
                getActivity(), sdk, eventRecorder,
                "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING", TvDataUtils.closeEventParams()
            )
        }

        if (v.id == R.id.ot_pc_tv_back && UiEventHelper.getKeyAction(keyCode, event) == 21) {
            listener!!.handleButtonClick(23)
        }

        // Action 26 from the close icon or the continue button moves focus to the confirm button
        // and consumes the key.
        if ((v.id == R.id.ot_tv_pc_close || v.id == R.id.ot_tv_pc_close_button) &&
            UiEventHelper.getKeyAction(keyCode, event) == 26) {
            confirmButton!!.requestFocus()
            return true
        }

        // If the activity is gone, the check defaults to true, so focus is redirected to the back
        // button only when the device check is known to be false.
        if ((v.id == R.id.ot_tv_pc_close || v.id == R.id.ot_tv_pc_close_button) &&
            UiEventHelper.getKeyAction(keyCode, event) == 24) {

            val isAlexaEnabledDevice = activity?.let { isAlexaDisableRequired(it) } ?: true
            if (!isAlexaEnabledDevice) {
                backButton!!.requestFocus()
                return true
            }
        }

        // Focus moves from the back button to the first visible control among close icon, continue
        // button and confirm button, in that order; for example, with the close icon gone and
        // continue shown, continue gets focus.
        if (v.id == R.id.ot_pc_tv_back && UiEventHelper.getKeyAction(keyCode, event) == 22) {

            val isAlexaEnabledDevice = activity?.let { isAlexaDisableRequired(it) } ?: true
            if (!isAlexaEnabledDevice) {
                if (closeButton?.visibility == View.VISIBLE) {
                    closeButton!!.requestFocus()
                } else if (continueButton?.visibility == View.VISIBLE) {
                    continueButton!!.requestFocus()
                } else {
                    confirmButton!!.requestFocus()
                }
                return true
            }
        }

        // Action 26 on the back button is turned into handleKeyAction(24), which redraws every
        // list row.
        if (v.id == R.id.ot_pc_tv_back &&
            UiEventHelper.getKeyAction(keyCode, event) == 26) {
            handleKeyAction(24)
            return true
        }

        return false
    }

    // True on an Amazon TV device while an accessibility service is enabled
    private fun isAlexaDisableRequired(context: Context): Boolean {
        // Returns false as soon as accessibility is off, so the UI mode service is read only while
        // a service is enabled.
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (!manager.isEnabled) {
            return false
        }
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
            Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
    }

    /**
     * Each focus change restyles only the view it came from, using the matching button style from
     * uiProperty; while uiProperty is null, the helper receives null styles.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == R.id.tv_btn_confirm) {
            UiEventHelper.applyButtonFocus(hasFocus, confirmButton, uiProperty?.confirmButtonProperty)
        }
        if (v.id == R.id.tv_btn_reject_pc) {
            UiEventHelper.applyButtonFocus(hasFocus, rejectButton, uiProperty?.rejectButtonProperty)
        }
        if (v.id == R.id.tv_btn_accept_pc) {
            UiEventHelper.applyButtonFocus(hasFocus, acceptButton, uiProperty?.acceptButtonProperty)
        }
        // The continue button is styled as a link only when closeButtonProperty says showAsLink
        // and a continue style exists; otherwise it gets normal button focus styling.
        if (v.id == R.id.ot_tv_pc_close_button) {
            val continueStyle = uiProperty?.closeButtonProperty?.continueButtonStyle
            if (uiProperty != null && uiProperty?.closeButtonProperty != null && uiProperty?.closeButtonProperty!!.showAsLink) {
                if (continueStyle != null) {
                    UiEventHelper.applyLinkFocus(
                        hasFocus,
                        continueButton!!,
                        continueStyle,
                        continueStyle.textColor(),
                        uiProperty?.backgroundColor
                    )
                }
            } else {
                UiEventHelper.applyButtonFocus(hasFocus, continueButton, continueStyle)
            }
        }
        // The close and back icons both take their focus styling from the confirm button style,
        // and nothing is applied while that style is null.
        if (v.id == R.id.ot_tv_pc_close) {
            val buttonStyle = uiProperty?.confirmButtonProperty
            if (buttonStyle != null) {
                applyCloseIconFocus(closeButton!!, hasFocus, buttonStyle)
            }
        }
        if (v.id == R.id.ot_pc_tv_back) {
            val buttonStyle = uiProperty?.confirmButtonProperty
            if (buttonStyle != null) {
                applyCloseIconFocus(backButton!!, hasFocus, buttonStyle)
            }
        }
    }

    /**
     * The CMP branch defers showContent until the network callback arrives, while the other branch
     * shows content at once; postAccessibilityUpdate runs in both cases.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val isCmpEnabled = CmpSettings.isPcDataFetchRequired(context)

        // While the request runs, the progress bar is shown and the main layout is hidden; each
        // callback hides the progress bar again.
        if (isCmpEnabled) {
            val callback = object : OTCallback {
                override fun onFailure(response: OTResponse) {
                    // On a failed fetch, action 23 goes to the listener and the main layout stays
                    // hidden.
                    progressBar.visibility = View.GONE
                    listener?.handleButtonClick(23)
                    OTLogger.error(TAG, "Failed to fetch PC Data : $response")
                }


                // On success, the shared-preferences file that will receive the cleared fetch flag
                // is chosen, the flag is written and only then is the content built.
                override fun onSuccess(response: OTResponse) {
                    progressBar.visibility = View.GONE
                    mainLayout!!.visibility = View.VISIBLE
                    val appContext = activity!!

                    val prefs = appContext.getSharedPreferences(
                        "com.onetrust.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
                    )

                    // The CMP-mode check selects active-profile storage when multi-profile is on
                    // and sets pClicked false, which skips the second check below.
                    var profilePreferences: SharedPreferences? = null
                    var activeProfilePreferences: SharedPreferences? = null
                    var pClicked = true
                    var isMultiProfileAllowed = false

                    if (CmpSettings.isCmpMode) {
                        val reader = PreferenceStore(
                            appContext,
                            if (CmpSettings.isCmpMode) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ).preferences()

                        if (PreferenceHelper.readBoolean(false, reader, "OT_ENABLE_MULTI_PROFILE")) {
                            pClicked = false
                            val activeProfileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.log("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileId")
                            activeProfilePreferences = ActiveProfilePreferences(appContext, prefs, activeProfileId)
                            isMultiProfileAllowed = true
                        }
                    }

                    // This second check runs when the first did not pick a profile store, and with
                    // multi-profile on it uses per-profile storage for the active profile id.
                    if (pClicked) {
                        val reader = PreferenceStore(
                            appContext,
                            if (CmpSettings.isCmpMode) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ).preferences()

                        if (PreferenceHelper.readBoolean(false, reader, "OT_ENABLE_MULTI_PROFILE")) {
                            isMultiProfileAllowed = true
                            val activeProfileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                            profilePreferences = ProfilePreferences(appContext, prefs, activeProfileId)
                        }
                    }

                    // Writes go to the default CMP file unless multi-profile is allowed; in that
                    // case they go to the active-profile store in CMP mode and to the profile
                    // store otherwise.
                    var editor = prefs
                    if (CmpSettings.isCmpMode && isMultiProfileAllowed) {
                        editor = activeProfilePreferences!!
                    } else if (isMultiProfileAllowed) {
                        editor = profilePreferences!!
                    }

                    // The write uses apply, so it is asynchronous and reports no failure back to
                    // this callback.
                    val edit = editor.edit()
                    edit.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                    edit.apply()

                    showContent(view)
                }
            }

            // This state is set before the request starts, so the spinner shows until one of the
            // callbacks hides it.
            progressBar.visibility = View.VISIBLE
            mainLayout?.visibility = View.GONE

            val cmpContext = requireContext()
            val cmpApiClient = CmpApiClient(cmpContext)
            // The request is tied to viewLifecycleOwner, so its lifetime follows this fragment's
            // view rather than the fragment itself.
            CmpSettings.languageCode.also { langCode ->
                viewLifecycleOwner.also { owner ->
                    cmpApiClient.execute(
                        cmpContext,
                        owner,
                        CmpApiRequest(cmpApiClient, langCode, sdk, callback)
                    )
                }
            }
        } else {
            // With no fetch needed, content is shown immediately.
            progressBar.visibility = View.GONE
            mainLayout!!.visibility = View.VISIBLE
            showContent(view)
        }

        // Runs after both branches, so the back button's accessibility update is always posted.
        super.onViewCreated(view, savedInstanceState)
        postAccessibilityUpdate()
    }

    /**
     * Posting to the back button's queue delays the change until after the pending layout pass.
     */
    fun postAccessibilityUpdate() {
        backButton!!.post { this.makeBackButtonAccessible() }
    }

    /**
     * Makes the back icon reachable by accessibility services.
     */
    private fun makeBackButtonAccessible() {
        val imageButtonV2 = backButton!!
        imageButtonV2.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * With an accessibility service enabled, an announcement reads the title followed by ". " and
     * the description, and the title is marked as an accessibility heading as it is read.
     */
    fun setupAccessibilityActions() {
        activity?.let { it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }
            ?.let { manager ->
                if (manager.isEnabled) manager else null
            }
            ?.let { enabledManager ->
                titleView?.let { title ->
                    val accessibilityEvent = AccessibilityEvent.obtain().apply {
                        eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        val textToRead = buildString {
                            ViewCompat.setAccessibilityHeading(title, true)
                            append(title.text)
                            append(". ")
                            append(uiProperty?.pcDescription)
                        }
                        contentDescription = textToRead
                        text.add(textToRead)
                    }
                    enabledManager.sendAccessibilityEvent(accessibilityEvent)
                }
            }

        // With a screen reader on, an accessibility click on each control runs the same action its
        // key handler runs, such as 21 for accept or 22 for reject.
        activity?.let { ctx ->
            if (AccessibilityUtils.isScreenReaderOn(ctx)) {
                acceptButton.setAccessibilityAction {
                    listener?.handleButtonClick(21)
                    true
                }

                rejectButton.setAccessibilityAction {
                    listener?.handleButtonClick(22)
                    true
                }

                confirmButton.setAccessibilityAction {
                    listener?.handleButtonClick(14)
                    true
                }

                // These closes use the same event names as the key paths in onKey, so events are
                // recorded the same way whether a screen reader or a remote triggers them.
                continueButton.setAccessibilityAction {
                    getActivity()?.let { safeActivity ->
                        UiEventHelper.closeUi(
                            safeActivity,
                            sdk,
                            eventRecorder,
                            "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                            TvDataUtils.closeEventParams()
                        )
                    }
                    true
                }

                closeButton.setAccessibilityAction {
                    getActivity()?.let { safeActivity ->
                        UiEventHelper.closeUi(
                            safeActivity,
                            sdk,
                            eventRecorder,
                            "PREFERENCE_CENTER_CLOSE",
                            TvDataUtils.closeEventParams()
                        )
                    }
                    true
                }

                backButton.setAccessibilityAction {
                    listener?.handleButtonClick(23)
                    true
                }
            }
        }
    }

    /**
     * Always hides the progress bar and shows the main layout, but fills in the fields only when
     * MobileDataUtils reports stored preference-center data.
     */
    fun showContent(view: View): View {
        progressBar.visibility = View.GONE
        mainLayout?.visibility = View.VISIBLE

        if (MobileDataUtils.isDataAvailable(activity, "OT_PC")) {
            val ctx = requireContext()
            uiConfig = TvDataProvider.load(ctx)
            uiProperty = uiConfig?.pcStyleConfig

            // An SDK instance is built from the application context only when none was injected.
            if (requireContext().applicationContext != null && sdk == null) {
                this.sdk = OTPublishersHeadlessSDK(requireContext().applicationContext!!)
            }

            populateFields()
        }
        return view
    }

    /**
     * Styles every control from uiProperty, builds the group list and opens its first row; JSON
     * and index errors are logged, and the screen stays partly filled.
     */
    fun populateFields(){
        try {

            // White is used when no main background color is set; the button bar takes the same
            // color.
            val mainBackgroundColor = uiProperty?.mainBackgroundColor() ?: "#FFFFFF"
            mainLayout?.setBackgroundColor(Color.parseColor(mainBackgroundColor))
            buttonLayout?.setBackgroundColor(Color.parseColor(mainBackgroundColor))

            groupList?.setBackgroundColor(Color.parseColor(uiProperty?.listProperty()?.backgroundColor()))

            val buttonStyle = uiProperty!!.confirmButton()!!

            UiEventHelper.applyButtonStyle(
                buttonStyle,
                confirmButton!!
            )

            val acceptStyle = uiProperty!!.acceptButton()!!
            UiEventHelper.applyButtonStyle(
                acceptStyle,
                acceptButton!!
            )

            val rejectStyle = uiProperty!!.rejectButton()!!
            UiEventHelper.applyButtonStyle(
                rejectStyle,
                rejectButton!!
            )

            updateDividerVisibility(confirmButton!!,acceptButton!!,rejectButton!!)
            // Both icons start in their unfocused look, styled from the confirm button style.
            applyCloseIconFocus(backButton!!, false, buttonStyle)

            val closeButtonProperties = uiProperty?.closeButton()
            applyCloseIconFocus(closeButton!!, false, buttonStyle)

            backButton!!.visibility = View.VISIBLE
            backButton!!.contentDescription = uiProperty?.backButton()?.contentDescription()

            // The close icon and its text label share the visibility value from the close icon
            // config.
            closeButton!!.visibility = closeButtonProperties!!.closeIcon()?.visibility()!!
            closeIconText!!.visibility = closeButtonProperties.closeIcon()?.visibility()!!

            val  crossIconContentDesc = closeButtonProperties.closeIcon()?.contentDescription()
            // The description is used as both the content description and the visible label, but
            // only while the icon is visible and the text is non-empty.
            if (closeButton!!.visibility == View.VISIBLE && !CommonUtils.isNullOrEmpty(crossIconContentDesc)) {
                closeButton!!.contentDescription = crossIconContentDesc
                closeIconText!!.text = crossIconContentDesc
            }
            // Grey #808080 is used when the alert notice description has no text color; the title
            // reuses this color as well.
            var closeIconTextColor = uiProperty?.alertNoticeDescription()?.textColor()
            if (uiProperty?.alertNoticeDescription()?.textColor()
                    .isNullOrEmpty()
            ) closeIconTextColor= "#808080"
            closeIconText!!.setTextColor(Color.parseColor(closeIconTextColor))

            // A fixed English title is used when pcTitle is null or empty, so the title view is
            // always shown.
            val pcTitleText: String? = if (!CommonUtils.isNullOrEmpty(uiProperty?.pcTitle()))
                uiProperty?.pcTitle()
             else
                "Preference Center - Categories"
            if (!CommonUtils.isNullOrEmpty(pcTitleText)) {
                titleView!!.setTextColor(Color.parseColor(closeIconTextColor))
                titleView!!.visibility = View.VISIBLE
                titleView!!.text = pcTitleText
            }

            // The continue button appears only when its text is non-empty, and it is styled as a
            // link or as a button according to isLinkStyle.
            val continueText = closeButtonProperties.continueButton()!!.text()
            if (!CommonUtils.isNullOrEmpty(continueText)) {
                continueButton!!.text = continueText
                continueButton!!.visibility = View.VISIBLE

                if (!closeButtonProperties.isLinkStyle()) {
                    UiEventHelper.applyButtonStyle(
                        closeButtonProperties.continueButton(),
                        continueButton!!
                    )
                } else {
                    UiEventHelper.applyLinkStyle(
                        continueButton!!,
                        closeButtonProperties.continueButton()!!.textColor(),
                        mainBackgroundColor
                    )
                }
            }
            // The adapter receives the extended list from buildGroupList, not the raw groups, so
            // row 0 is the alert notice.
            activity?.let { activityNotNull ->
                val groupsArr = PreferenceDataReader(activityNotNull).readGroups()
                val ARG_FOCUSED_ITEM = "OT_FOCUSED_PC_LIST_ITEM"
                val groupArray = buildGroupList(groupsArr)
                if (groupArray.length() > 0) {
                    // The start row comes from the fragment arguments set by
                    // setFocusedItemOnResume or setFocusedPosition, and defaults to 0.
                    val focusPosition = arguments?.let { args ->
                        if (args.containsKey(ARG_FOCUSED_ITEM)) {
                            args.getInt(ARG_FOCUSED_ITEM)
                        } else {
                            0
                        }
                    } ?: 0

                    // The adapter is given this fragment as a callback target and the chosen row
                    // as its focused item.
                    adapter = PcGroupAdapter(activityNotNull, groupArray, this, uiProperty!!)
                    focusedPosition = focusPosition
                    adapter?.setFocusedItem(focusPosition)
                    groupList?.adapter = adapter

                    if (groupArray.length() > 0) {
                        // The detail pane opens on row 0, the alert notice row, whichever row has
                        // focus.
                        showDetailFragment(groupArray.getJSONObject(0))
                    }
                }
            }
            setupAccessibilityActions()

        }
        catch (e: JSONException) {
            OTLogger.error(TAG,"JSON error while populating PC fields" + e.message)
        } catch (e: IndexOutOfBoundsException) {
            OTLogger.error(TAG, "error while populating PC list" + e.message)
        }
    }

    /**
     * The divider shows only when confirm is visible and at least one of accept or reject is
     * visible; ColorUtils falls back to grey when the icon color does not parse.
     */
    fun updateDividerVisibility(
        confirmButton: Button,
        acceptButton: Button,
        rejectButton: Button
    ) {
        if (confirmButton.visibility == View.VISIBLE &&
            (acceptButton.visibility == View.VISIBLE ||
                    rejectButton.visibility == View.VISIBLE)
        ) {
            divider?.visibility = View.VISIBLE
            divider?.setBackgroundColor(
                ColorUtils.parseOrDefault(
                    Color.GRAY,
                    uiProperty?.iconColorProperty?.color
                )
            )
        } else {
            divider?.visibility = View.GONE
        }
    }

    /**
     * Puts an alert notice row first, then a partners-link row when enabled, then the groups; for
     * example, 3 groups with the link enabled give 5 rows, with the groups at indexes 2 to 4.
     */
    fun buildGroupList(groupsArr: JSONArray): JSONArray {
        val obj = JSONObject()
        val updatedArr = JSONArray()
        try {
            // adding alert notice text
            obj.put("groupName", uiProperty!!.alertNoticeTitle().text())
            obj.put("groupDescription", uiProperty!!.alertNoticeDescription().text())
            // marks the alert notice row
            obj.put("isAlertNotice", true)
            updatedArr.put(obj)
            // The partners row is marked with IS_PARTNERS_LINK and has an empty description.
            if (uiConfig!!.isPartnersLinkEnabled()) {
                val obj1 = JSONObject()
                obj1.put(
                    "groupName",
                    uiProperty?.partnersLink()?.linkText()?.text()
                )
                obj1.put("groupDescription", "")
                obj1.put("IS_PARTNERS_LINK", true)
                updatedArr.put(obj1)
            }
            // The groups are copied in their original order after the extra rows.
            for (i in 0 until groupsArr.length()) {
                updatedArr.put(groupsArr.getJSONObject(i))
            }
            return updatedArr
        } catch (ex: JSONException) {
            OTLogger.error(
                "OneTrust",
                "Exception while setting alert notice text, err : $ex"
            )
        }
        // After a JSONException, the partly built list is dropped and the input array is returned
        // without extra rows.
        return groupsArr
    }

    /**
     * Builds a new detail fragment for the given row, hands over the recorder, SDK and styles, and
     * replaces the container content; a null row does nothing, and a null eventRecorder throws at
     * the !!.
     */
    fun showDetailFragment(detailObject: JSONObject?) {
        if (null != detailObject) {
            val recorder = eventRecorder!!
            val fragment = PcDetailFragment()
            val bundle = Bundle()
            bundle.putString("GroupDetails", "GroupDetails")
            fragment.arguments = bundle
            // updateContent is called only if the new fragment already held group data before this
            // assignment.
            val hadGroupData = fragment.groupData != null
            fragment.groupData = detailObject
            if (hadGroupData) {
                fragment.updateContent()
            }
            fragment.eventRecorder = recorder
            fragment.navigationListener = this
            fragment.sdk = sdk
            fragment.uiConfig = uiConfig
            fragment.uiProperty = uiConfig?.pcStyleConfig
            detailFragment = fragment
            // Each call adds a back-stack entry to the child fragment manager.
            childFragmentManager.beginTransaction()
                .replace(R.id.ot_pc_detail_container, detailFragment!!)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The icon color comes from iconColorProperty, with grey #808080 as the fallback.
     */
    fun applyCloseIconFocus(
        closeIcon: ImageView, hasFocus: Boolean,
        buttonStyle: ButtonStyle
    ) {
        var textColor = uiProperty?.iconColorProperty?.color
        if (textColor.isNullOrEmpty())  textColor= "#808080"
        UiEventHelper.applyIconFocus(
            hasFocus,
            buttonStyle,
            closeIcon, textColor
        )
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, so the focus request waits
     * 500 ms after the scroll.
     */
    fun scrollToFocusedItem(){
        groupList!!.scrollToPosition(focusedPosition)
        groupList!!.postDelayed({ focusLastRvItem() }, 500)
    }

    /**
     * If the row is still not laid out after the delay, focus is not moved.
     */
    private fun focusLastRvItem() {
        val focusedView = groupList!!.layoutManager!!.findViewByPosition(focusedPosition)
        if (focusedView != null) {
            focusedView.requestFocus()
            focusedView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Must run after the views are found, since every button listener is attached through !!.
     */
    fun setupListeners() {
        activity?.let {
            // With a screen reader on, moving left from the bottom buttons lands on the right
            // bridge, which sends focus back to the stored row.
            if (AccessibilityUtils.isScreenReaderOn(it)) {
                focusRedirector?.visibility = View.VISIBLE
                rightFocusBridge?.visibility = View.VISIBLE
                leftFocusBridge?.visibility = View.VISIBLE

                acceptButton?.nextFocusLeftId = R.id.accessibility_focus_bridge_right
                rejectButton?.nextFocusLeftId = R.id.accessibility_focus_bridge_right
                confirmButton?.nextFocusLeftId = R.id.accessibility_focus_bridge_right
            }
        }

        confirmButton!!.setOnKeyListener(this)
        acceptButton!!.setOnKeyListener(this)
        rejectButton!!.setOnKeyListener(this)
        continueButton!!.setOnKeyListener(this)
        closeButton!!.setOnKeyListener(this)
        backButton!!.setOnKeyListener(this)

        confirmButton!!.onFocusChangeListener = this
        acceptButton!!.onFocusChangeListener = this
        rejectButton!!.onFocusChangeListener = this
        continueButton!!.setOnFocusChangeListener(this)
        closeButton!!.setOnFocusChangeListener(this)
        backButton!!.setOnFocusChangeListener(this)


        // When the redirector gains focus, it scrolls the list to the stored row and then focuses
        // that row.
        focusRedirector?.onFocusChangeListener = View.OnFocusChangeListener { _, g ->
            if (g) {
                OTLogger.log(TAG, Log.DEBUG, "Forwarding focus to last RV item, called from details and subgroup list items.")
                scrollToFocusedItem()
            }
        }

        // The bridges only store the position and register a resume observer on the detail
        // fragment; each focus gain adds another observer, and none are removed here.
        rightFocusBridge?.onFocusChangeListener = View.OnFocusChangeListener{ _, g ->
            if (g) {
                OTLogger.log(TAG, Log.DEBUG, "Forwarding focus to last focused item, called from Button section.")
                setFocusedPosition(focusedPosition)
            }
        }

        leftFocusBridge?.onFocusChangeListener = View.OnFocusChangeListener { _, g ->
            if (g) {
                OTLogger.log(TAG, Log.DEBUG, "Forwarding focus to last focused item, called from RV item section.")
                setFocusedPosition(focusedPosition)
            }
        }
    }

    /**
     * Opens the detail pane for a row, and updates the selection and focusedPosition only when
     * position is not -1 and differs from the current selection.
     */
    fun showDetailsAt(detailObject: JSONObject, position: Int) {
        showDetailFragment(detailObject)

        if (position != -1 && position != adapter?.selectedPosition) {
            adapter!!.selectedPosition = position
            focusedPosition = position
        }
    }

    /**
     * Each action code is checked on its own: 24 redraws the list, 22 focuses confirm, and 17 and
     * 18 go to the listener.
     */
    fun handleKeyAction(keyAction: Int){
        if (keyAction == 24) {
            adapter!!.notifyDataSetChanged()
        }
        if (keyAction == 22) {
            confirmButton!!.requestFocus()
        }
        if (18 == keyAction) {
            listener!!.handleButtonClick(18)
        }
        if (17 == keyAction) {
            listener!!.handleButtonClick(17)
        }
    }

    /**
     * Replaces the fragment arguments with the row index and asks the detail pane to take focus on
     * its next ON_RESUME.
     */
    fun setFocusedItemOnResume(position: Int) {
        detailFragment?.lifecycle?.addObserver(
            LifecycleEventObserver() { _: LifecycleOwner, event: Lifecycle.Event ->
                onResumeFocusDetail(event)
            }
        )
        val groupsListFragment = Bundle()
        groupsListFragment.putInt("OT_FOCUSED_PC_LIST_ITEM", position)
        arguments = groupsListFragment
    }

    /**
     * Works like setFocusedItemOnResume, except that on resume the detail pane restores its focus
     * instead of requesting detail focus.
     */
    fun setFocusedPosition(position: Int) {
        detailFragment?.lifecycle?.addObserver(
            LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                refreshDetailsOnResume(event)
            }
        )
        val groupsListFragment = Bundle()
        groupsListFragment.putInt("OT_FOCUSED_PC_LIST_ITEM", position)
        arguments = groupsListFragment
    }

    /**
     * Reacts only to ON_RESUME; other lifecycle events are ignored.
     */
    private fun refreshDetailsOnResume(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            detailFragment?.restoreFocus()
        }
    }


    private fun onResumeFocusDetail(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) detailFragment!!.requestDetailFocus()
    }

    /**
     * A null receiver is ignored; otherwise the view's accessibility delegate is replaced, so any
     * earlier delegate on that view stops being used.
     */
    private fun View?.setAccessibilityAction(action: () -> Boolean) {
        if (this == null) return
        this.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(host: View, k: Int, args: Bundle?): Boolean {
                return when {
                    // Only accessibility clicks run the action, and its result is returned as the
                    // handled flag.
                    k == AccessibilityNodeInfo.ACTION_CLICK -> action()
                    // Default to the superclass behavior
                    else -> super.performAccessibilityAction(host, k, args)
                }
            }
        }
    }

    interface NavigationCallback
    companion object {
        private const val TAG = "TVPreferenceCenter"
    }
}
