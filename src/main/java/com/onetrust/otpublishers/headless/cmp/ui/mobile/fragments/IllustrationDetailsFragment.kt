/*
 * Shows one group's IAB illustrations in a bottom sheet. newInstance stores the configuration, the
 * group JSON and a shared IabIllustrationData, and setOTPublishersHeadlessSDK must be called
 * before onCreate or the sheet dismisses itself. onCreateView picks the SharedPreferences for the
 * active profile and turns the stored vendor data into a VendorUiProperty. It then inflates and
 * binds the views, styles them through applyStyles and fills the list with an
 * IllustrationDetailsAdapter. The show listener from onCreateDialog sizes the sheet and handles
 * the back key, and the back icon closes the sheet through onClick.
 */
package com.onetrust.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.onetrust.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.R
import com.onetrust.otpublishers.headless.UI.Helper.UiHelper
import com.onetrust.otpublishers.headless.UI.UIProperty.TextStyle2
import com.onetrust.otpublishers.headless.UI.UIProperty.VendorPropertyProvider
import com.onetrust.otpublishers.headless.UI.UIProperty.LinkPropertyFactory
import com.onetrust.otpublishers.headless.UI.UIProperty.PcStyleConfig
import com.onetrust.otpublishers.headless.UI.UIProperty.VendorUiProperty
import com.onetrust.otpublishers.headless.UI.UIProperty.UiPropertyFactory
import com.onetrust.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.onetrust.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.onetrust.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.onetrust.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.onetrust.otpublishers.headless.Internal.CommonUtils
import com.onetrust.otpublishers.headless.Internal.JsonUtils
import com.onetrust.otpublishers.headless.cmp.CmpSettings
import com.onetrust.otpublishers.headless.cmp.ButtonUiParser
import com.onetrust.otpublishers.headless.cmp.ui.ViewStyler
import com.onetrust.otpublishers.headless.cmp.ui.datamodels.IabIllustrationData
import com.onetrust.otpublishers.headless.cmp.ui.mobile.adapters.IllustrationDetailsAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class IllustrationDetailsFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set only by newInstance as plain fields, not through the arguments bundle, so only this
     * instance holds otConfiguration and illustrationJson.
     */
    private var otConfiguration: OTConfiguration? = null
    private var illustrationJson: JSONObject? = null
    /**
     * Assigned in onCreateView only when stored vendor data exists and illustrationData carries a
     * pcUiProperty, so applyStyles checks isInitialized before reading it.
     */
    private lateinit var pcUiProperty: PcStyleConfig
    /**
     * Title text color taken from vendorUiProperty by applyStyles; the adapter receives it, or
     * "#000000" when it stays null.
     */
    private var groupColor: String? = null
    private lateinit var vendorDetailHeader: RelativeLayout
    private lateinit var vendorDetailContent: RelativeLayout
    private lateinit var vdLinearLayout: LinearLayout
    /**
     * Stays null unless onCreateView found non-empty OT_CMP_VENDOR_DATA; while null, applyStyles
     * does nothing and no adapter is attached.
     */
    private var vendorUiProperty: VendorUiProperty? = null
    private var fragmentContext: Context? = null
    private lateinit var illustrationTitle: TextView
    private lateinit var illustrationGroupName: TextView
    /**
     * Created in onCreateView; its non-null value gates the setDialogHeight and setTextProperties
     * calls.
     */
    private var uiHelper: UiHelper? = null
    private lateinit var illustrationDetails: RecyclerView
    /**
     * Assigned in the show listener; onConfigurationChanged reads it to resize the sheet.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var illustrationDetailBack: ImageView
    private var sdk: OTPublishersHeadlessSDK? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its fields across the activity's configuration changes.
        retainInstance = true
        // sdk is only set by setOTPublishersHeadlessSDK, so a fragment created without that call
        // closes right away.
        if (sdk == null) {
            dismiss()
        }

        MobileDataUtils.attachTag(this, activity, "OT_IAB_ILLUSTRATION_DETAILS_TAG")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs when the dialog is shown, which is after onCreateView, so uiHelper and the bound
        // views already exist here.
        dialog.setOnShowListener {
            val sheetDialog = it as BottomSheetDialog
            bottomSheetDialog = sheetDialog
            uiHelper?.let { UiHelper.setDialogHeight(activity, bottomSheetDialog) }

            // With cancel turned off, only the back-key handler below and the back icon close the
            // sheet.
            sheetDialog.setCancelable(false)

            // Reads the shared companion data, so the title comes from the latest newInstance
            // call.
            val globalHeaderTitle = illustrationData?.title
            if (globalHeaderTitle != null) {
                sheetDialog.setTitle(globalHeaderTitle)
            }
            sheetDialog.setOnKeyListener { _, keyCode, event ->
                if (MobileDataUtils.isBackKey(keyCode, event))
                    dismiss()

                // Returns false even after dismiss, so the key event is never marked as consumed.
                return@setOnKeyListener false
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentContext = this.context
        // themeId is passed on to ButtonUiParser and LinkPropertyFactory when vendor styling is
        // parsed below.
        val themeId = UiHelper.getThemeResId(requireContext(), otConfiguration)
        val context = requireContext()
        // Starts from the default-user file; the blocks below may replace it with a profile-scoped
        // wrapper.
        var  sharedPref = context.getSharedPreferences(
            "com.onetrust.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        var isMultiProfileEnabled = false
        var removeThisForAPI17_18 :SharedPreferences? = null
        var itGoesAlsoToAPI17_18: SharedPreferences? = null
        // Example: areValuesFromDefaultProfile true and OT_ENABLE_MULTI_PROFILE set in
        // ".OT_CMP_DEFAULT_USER" gives an ActiveProfilePreferences for the stored active profile
        // id.
        if (CmpSettings.areValuesFromDefaultProfile) {
            val defaultPrefs: SharedPreferences = if (CmpSettings.areValuesFromDefaultProfile) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
            }.sharedPreferences()

            if (PreferenceHelper.isMultiProfileEnabled(false, defaultPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                // The active profile id is always read from the default-user file and falls back
                // to "" when unset.
                val activeProfileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )

                removeThisForAPI17_18 =
                    ActiveProfilePreferences(context, sharedPref, activeProfileId)
                isMultiProfileEnabled = true
            }
        }
        // Runs only when the first block did not enable multi-profile; with the flag false it
        // checks "OTT_DEFAULT_USER" and wraps the file in ProfilePreferences.
        if (!isMultiProfileEnabled) {
            val defaultPrefs: SharedPreferences = if (CmpSettings.areValuesFromDefaultProfile) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
            }.sharedPreferences()
            if (PreferenceHelper.isMultiProfileEnabled(false, defaultPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")

                itGoesAlsoToAPI17_18 = ProfilePreferences(context, sharedPref, activeProfileId)
                isMultiProfileEnabled = true
            }
        }
        // ActiveProfilePreferences wins when the flag is set; otherwise ProfilePreferences is used
        // if built; otherwise the default-user file stays.
        if (CmpSettings.areValuesFromDefaultProfile && isMultiProfileEnabled && removeThisForAPI17_18 != null) {
            sharedPref = removeThisForAPI17_18
        } else if (isMultiProfileEnabled && itGoesAlsoToAPI17_18 != null) {
            sharedPref = itGoesAlsoToAPI17_18
        }

        // Vendor styling is parsed only when stored vendor data exists and illustrationData is set.
        // Otherwise vendorUiProperty stays null and applyStyles changes nothing.
        val vendorJson = sharedPref.getString("OT_CMP_VENDOR_DATA", "")
        if (vendorJson?.isNotEmpty() == true && illustrationData != null) {
            val vendorDataJsonObject = JSONObject(vendorJson)
            val context = requireContext()
            val backButtonProps = VendorPropertyProvider(context)
            LinkPropertyFactory(themeId, context)
            val defaultUiProperty = backButtonProps.vendorUiProperty()
            val buttonUiParser = ButtonUiParser(themeId, fragmentContext)
            // illustrationData was checked for null above, so the !! does not throw here.
            val iabIllustrationData = illustrationData!!
            // First parses the button styling from the stored vendor JSON, then merges that result
            // with the provider's defaults, and the merged value replaces it.
            iabIllustrationData.vendorUiProperty =
                buttonUiParser.parse(vendorDataJsonObject, true, iabIllustrationData)
            iabIllustrationData.vendorUiProperty = UiPropertyFactory.create(
                defaultUiProperty,
                iabIllustrationData.vendorUiProperty,
                backButtonProps.pcStyleConfig()
            )
            vendorUiProperty = iabIllustrationData.vendorUiProperty
            // Also keeps the PC style config for the title and group-name text styles in
            // applyStyles.
            illustrationData?.pcUiProperty?.let { propertyConfig -> pcUiProperty = propertyConfig }
        }

        // Wraps the inflater in an AppCompat theme when the host context needs one
        val layoutContext = requireContext()
        val rootView = if (CommonUtils.needsAppCompatTheme(layoutContext)) {
            inflater.cloneInContext(ContextThemeWrapper(layoutContext, R.style.Theme_AppCompat_Light_NoActionBar))
                .inflate(R.layout.ot_iab_illustrations_details_fragment, container, false)
        } else {
            inflater.inflate(R.layout.ot_iab_illustrations_details_fragment, container, false)
        }

        // All views are bound first because applyStyles and the list setup write to them.
        return rootView.apply {
            illustrationTitle = findViewById(R.id.iab_illustration_title)
            illustrationGroupName = findViewById(R.id.iab_group_name)
            vendorDetailHeader = findViewById(R.id.iab_illustration_detail_header)
            vendorDetailContent = findViewById(R.id.iab_illustration_detail_RL)
            illustrationDetailBack = findViewById(R.id.iab_illustration_detail_back)
            vdLinearLayout = findViewById(R.id.iab_illustration_linearLyt)
            illustrationDetails = findViewById(R.id.iab_illustration_details_list)
            // Applies the shared uiConfig to the whole inflated root before the finer vendor
            // styles.
            illustrationData?.let { ViewStyler.styleView("IabIllustrations", it.uiConfig, this) }

            uiHelper = UiHelper()

            // Must run before the adapter is built, since it sets groupColor, which the adapter
            // receives.
            applyStyles()

            // When illustrationJson is null, the texts and list stay empty, but the back icon is
            // still wired below.
            illustrationJson?.let { illustrationsData ->
                val groupName = illustrationsData.optString("groupName")
                illustrationGroupName.text = groupName
                ViewCompat.setAccessibilityHeading(illustrationGroupName, true)
                // A missing "iabIllustrations" key gives null, which counts as empty in the check
                // below.
                val illustrations = if (illustrationsData.has("iabIllustrations")) illustrationsData.getJSONArray("iabIllustrations") else null

                illustrationData?.title?.let {
                    illustrationTitle.text = it
                    ViewCompat.setAccessibilityHeading(illustrationTitle, true)
                }

                // Example: an empty array with alwaysShowIllustrations null returns here, leaving
                // the title set but no adapter; with it true, a missing key becomes an empty
                // JSONArray.
                if (JsonUtils.isNullOrEmpty(illustrations) && illustrationData?.alwaysShowIllustrations != true) {
                    return@let
                }

                val iabIllustrations = illustrations ?: JSONArray()

                // The adapter is attached only when the context, vendorUiProperty and
                // illustrationData are all non-null.
                fragmentContext?.let { context ->
                    vendorUiProperty?.let { property ->
                        illustrationData?.let { illustrationData ->
                            illustrationDetails.layoutManager = LinearLayoutManager(context)
                            val textColor = groupColor ?: "#000000"
                            illustrationDetails.adapter = IllustrationDetailsAdapter(
                                context,
                                iabIllustrations,
                                textColor,
                                vendorUiProperty,
                                otConfiguration,
                                property,
                                illustrationData
                            )
                        }
                    }
                }
            }

            // Clicks reach onClick, which matches this view's id.
            illustrationDetailBack.setOnClickListener(this@IllustrationDetailsFragment)
        }
    }


    /**
     * Copies vendorUiProperty values onto the bound views: title color into groupColor, one
     * background color for header, content and list container, and the back icon's tint and
     * description. It then applies the PC text styles to the title and group name, and logs a
     * JSONException from the style getters instead of throwing.
     */
    private fun applyStyles() {
        try {
            vendorUiProperty?.let { it ->
                it.titleStyle().textColor()?.let {
                    groupColor = it
                }

                // The same color goes to all three containers so the header and body match.
                it.backgroundColor()?.let {
                    val color = Color.parseColor(it)
                    vendorDetailContent.setBackgroundColor(color)
                    vendorDetailHeader.setBackgroundColor(color)
                    vdLinearLayout.setBackgroundColor(color)
                }

                val backButtonConfig = it.backButtonProperties()
                if (backButtonConfig != null) {
                    backButtonConfig.colorFilter()?.let {
                        illustrationDetailBack.setColorFilter(Color.parseColor(it))
                    }

                    // Set whenever back-button properties exist, even if no tint color is given.
                    illustrationDetailBack.contentDescription = backButtonConfig.contentDescription()
                }

                // Skipped when no PC style config was found in onCreateView.
                if (::pcUiProperty.isInitialized) pcUiProperty.let { pcProperty ->
                    val pcTitleTextStyle = pcProperty.pcTitleStyle()
                    val pcDescTextStyle = pcProperty.groupNameStyle()
                    applyTextStyle(illustrationTitle, pcTitleTextStyle)
                    applyTextStyle(illustrationGroupName, pcDescTextStyle)
                }
            }
        } catch (e: JSONException) {
            OTLogger.logError("OneTrust", "Error while applying styles to Illustration details, err : ${e.message}")
        }
    }

    /**
     * Applies a TextStyle2 to the view only when its color is a non-empty string; a missing or
     * empty color also skips the font style, size and text properties.
     */
    private fun applyTextStyle(any: TextView?, textStyle: TextStyle2) {
        if (any != null) {
            textStyle.color?.let {
                if (it.isNotEmpty()) {
                    any.setTextColor(Color.parseColor(it))
                    UiHelper.setFontStyle(any, textStyle.fontStyle)
                    textStyle.textStyle.fontSize?.let {
                        if (it.isNotEmpty()) {
                            // The TextView textSize property is in scaled pixels, so "14" gives
                            // 14sp.
                            any.textSize = it.toFloat()
                        }
                    }
                    uiHelper?.let { UiHelper.setTextProperties(any, textStyle.textStyle, otConfiguration) }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The click is passed to ViewInstrumentation before it is handled.
        ViewInstrumentation.onClick(view)
        when (view.id) {
            R.id.iab_illustration_detail_back -> {
                dismiss()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the sheet height for the new screen size, for example after rotation.
        uiHelper?.let { UiHelper.setDialogHeight(activity, bottomSheetDialog) }
    }

    /**
     * Must be called before the fragment is created, or onCreate dismisses it.
     */
    fun setOTPublishersHeadlessSDK(otPublishersHeadlessSDK: OTPublishersHeadlessSDK) {
        sdk = otPublishersHeadlessSDK
    }

    companion object {
        /**
         * One value shared by every instance; each newInstance call overwrites it, and the dialog
         * title and onCreateView read it.
         */
        var illustrationData: IabIllustrationData? = null

        /**
         * Builds the fragment and stores the style configuration, the group JSON (read for
         * "groupName" and "iabIllustrations") and the shared illustration data.
         */
        fun newInstance(
            otConfiguration: OTConfiguration?,
            vendorJson: JSONObject,
            illustrationData: IabIllustrationData
        ) = IllustrationDetailsFragment().apply {
            // The arguments bundle holds only the tag string under "string"; the other inputs are
            // kept in fields.
            val bundle = Bundle()
            bundle.putString(
                "string",
                "OT_IAB_ILLUSTRATION_DETAILS_TAG"
            )
            arguments = bundle
            this.otConfiguration = otConfiguration
            this.illustrationJson = vendorJson
            Companion.illustrationData = illustrationData
        }
    }
}
