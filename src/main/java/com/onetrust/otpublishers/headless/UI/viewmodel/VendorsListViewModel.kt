/*
 * Holds the state of a tabbed vendor-list screen: the styled list data, the selected tab, a filter
 * map for each tab and the vendor list last built for each tab. A caller sets sdk, vendorUtils and
 * languageCode, then calls initializeVendorsList. That call configures the theme from stored CMP
 * JSON or from MobileDataUtilsBuilder, builds the VendorListItem, registers a select-all listener
 * and computes the first select-all state. After that, updateVendorMap stores the current tab's
 * filter and calls refreshSelectAllState, which rebuilds only the selected tab's list and turns
 * select-all off when any vendor in it is denied.
 */
package com.onetrust.otpublishers.headless.UI.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.onetrust.otpublishers.headless.Internal.CommonUtils
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.onetrust.otpublishers.headless.Internal.Preferences.SharedPreferencesStore
import com.onetrust.otpublishers.headless.Internal.Preferences.VendorPreferenceMapper
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.onetrust.otpublishers.headless.UI.DataModels.ConsentJsonBuilder
import com.onetrust.otpublishers.headless.UI.DataModels.VendorConsentStatus
import com.onetrust.otpublishers.headless.UI.DataModels.VendorData
import com.onetrust.otpublishers.headless.UI.DataModels.VendorListBuilder
import com.onetrust.otpublishers.headless.UI.DataModels.VendorListItem
import com.onetrust.otpublishers.headless.UI.UIProperty.PCUIPropertyFactory
import com.onetrust.otpublishers.headless.UI.extensions.requireValue
import com.onetrust.otpublishers.headless.UI.mobiledatautils.MobileDataUtilsBuilder
import com.onetrust.otpublishers.headless.UI.mobiledatautils.MobileThemeConfigurer
import com.onetrust.otpublishers.headless.cmp.CmpSettings
import com.onetrust.otpublishers.headless.cmp.constants.ConstantsValidator
import com.onetrust.otpublishers.headless.cmp.ui.datamodels.IabIllustrationData
import org.json.JSONObject

/**
 * preferences is passed on to VendorListBuilder, and ViewModelFactory below builds it as a
 * PreferenceStore over the application.
 */
internal class VendorsListViewModel(
    application: Application, val preferences: PreferenceStore
) : AndroidViewModel(application) {

    /**
     * sdk must be set before initializeVendorsList: if it is null, no style config is produced and
     * initialization throws UninitializedPropertyAccessException.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    var vendorUtils: OTVendorUtils? = null
    /**
     * Assigned only on the CMP-enabled path of initializeVendorsList.
     */
    var pcData: IabIllustrationData? = null
    var languageCode = ""
    var themeMode = 0

    private val vendorsListData = MutableLiveData<VendorListItem>()
    /**
     * refreshSelectAllState recognises only "iab", "general" and "google", and any other value
     * gives an empty JSON object; the match there is case-sensitive, unlike isIabTab and
     * isGeneralTab.
     */
    val selectedTab = MutableLiveData("iab")
    /**
     * Written both by refreshSelectAllState and by the vendorUtils select-all listener, and null
     * when the selected tab's list is null.
     */
    private val selectAllState = MutableLiveData<Boolean>()

    /**
     * Both filter maps start empty, so hasIabVendors and hasGeneralVendors stay false until
     * updateVendorMap stores a non-empty map.
     */
    private val iabVendorMap = MutableLiveData<Map<String, String>>(LinkedHashMap())
    private val generalVendorMap = MutableLiveData<Map<String, String>>(LinkedHashMap())

    /**
     * Only the selected tab's list is rebuilt on each refresh, so the other two keep whatever
     * value they last had.
     */
    private val iabVendorsList = MutableLiveData<List<VendorData>>()
    private val googleVendorsList = MutableLiveData<List<VendorData>>()
    private val generalVendorsList = MutableLiveData<List<VendorData>>()

    /* ---------------- SELECTORS ---------------- */

    fun getIabVendorMap() = iabVendorMap
    fun getVendorsListDataLiveData() = vendorsListData
    /**
     * The comparison ignores case, so "IAB" also counts as the iab tab.
     */
    fun isIabTab() = "iab".equals(selectedTab.requireValue(), true)
    fun isGeneralTab() = "general".equals(selectedTab.requireValue(), true)

    /**
     * A null list counts as having no denied vendor.
     */
    private fun hasDeniedVendor(vendors: List<VendorData>?): Boolean {
        return vendors?.any { it.consentStatus == VendorConsentStatus.Deny } == true
    }

    /**
     * For example, with "iab" selected and three vendors built, one of them Deny, select-all
     * becomes false; with none denied it becomes true.
     */
    fun refreshSelectAllState() {
        val categoryVendorObject = when (selectedTab.value) {
            "iab" -> {
                // With a stored filter map, the list comes from getVendorsByPurpose over that map
                // and the SDK's iab list; otherwise the SDK's full iab list is used.
                val vendorDetails = if (hasIabVendors()) {
                    vendorUtils?.getVendorsByPurpose(iabVendorMap.requireValue(), sdk?.getVendorListUI("iab"))
                } else {
                    sdk?.getVendorListUI("iab")
                }

                // Null vendor details fall back to an empty JSONObject, so the list is built from
                // that empty object.
                val vendorJSON = vendorDetails?.let {
                    ConsentJsonBuilder.getVendorJson(false, languageCode, vendorDetails, vendorDetails)
                } ?: JSONObject()
                // The field name passed depends on CmpSettings.isConsentStatus: "consent" when it
                // is false, "consentStatus" when it is true.
                iabVendorsList.value = ConsentJsonBuilder.getVendorListData(vendorJSON, false,
                    if (!CmpSettings.isConsentStatus) "consent" else "consentStatus", 1
                )
                vendorJSON
            }

            "general" -> {
                val vendorJSONObject: JSONObject? = if (hasGeneralVendors()) {
                    VendorPreferenceMapper.mapVendors(
                        generalVendorMap.requireValue(), sdk?.getVendorListUI("general")
                    )
                } else {
                    sdk?.getVendorListUI("general")
                }

                val vendorJSON =
                    vendorJSONObject?.let { ConsentJsonBuilder.getVendorJson(true, languageCode, it, it) }
                        ?: JSONObject()
                // The general tab passes true and no field name, unlike the iab and google
                // branches.
                generalVendorsList.value = ConsentJsonBuilder.getVendorListData(vendorJSON, true, null, 2)
                vendorJSON
            }

            "google" -> {
                // The google tab ignores both filter maps and always uses the SDK's full google
                // list.
                val vendorJsonObject = sdk?.getVendorListUI("google")
                val vendorJSON =
                    vendorJsonObject?.let { ConsentJsonBuilder.getVendorJson(false, languageCode, it, it) }
                        ?: JSONObject()
                googleVendorsList.value = ConsentJsonBuilder.getVendorListData(
                    vendorJSON, false,
                    if (!CmpSettings.isConsentStatus) "consent" else "consentStatus", 1
                )
                vendorJSON
            }

            else -> JSONObject()
        }
        // setFilteredList receives the same JSON the tab's list was just built from, so the when
        // above has to run first.
        selectedTab.value?.let { tab ->
            vendorUtils?.setFilteredList(tab, categoryVendorObject, true)
            val vendorList = when (tab) {
                "google" -> googleVendorsList.value
                "general" -> generalVendorsList.value
                else -> iabVendorsList.value
            }
            // "Select all" is on only when no vendor of the current tab is denied
            selectAllState.value = vendorList?.let { !hasDeniedVendor(it) }
        }
    }

    /**
     * Reads the list data set by initializeVendorsList, so it depends on that call having
     * succeeded.
     */
    fun getPageColor(): String {
        val bgColor = vendorsListData.requireValue().pageColor

        return if (bgColor.isNullOrEmpty()) {
            // A null or empty pageColor falls back to a fixed color chosen by themeMode.
            if (themeMode == 11) "#2F2F2F" else "#FFFFFF"
        } else bgColor
    }

    fun hasIabVendors() =
        iabVendorMap.requireValue().isNotEmpty()

    fun hasGeneralVendors() =
        generalVendorMap.requireValue().isNotEmpty()

    /* ---------------- INITIALIZATION ---------------- */

    fun initializeVendorsList(themeMode: Int): Boolean {
        // Stored so that getPageColor can choose its fallback later.
        this.themeMode = themeMode
        val configurer = MobileThemeConfigurer()
        val mobileDataUtilsBuilder = MobileDataUtilsBuilder()

        // The CMP path reads page and vendor JSON strings from the ".OT_CMP_DEFAULT_USER"
        // preferences; the other path relies on MobileDataUtilsBuilder.
        val pcUiProperty = if (CmpSettings.isCmpEnabled()) {
            sdk?.let { nonNullSDK ->
                val pcDataStr = SharedPreferencesStore(
                    getApplication(),
                    ".OT_CMP_DEFAULT_USER"
                ).getPreferences()
                    .getString("OT_CMP_PC_DATA", "")

                // An empty stored page string makes the method return false before anything is
                // built, so vendorsListData stays unset.
                if (CommonUtils.isEmpty(pcDataStr)) {
                    return false
                }
                ConstantsValidator.validate(pcDataStr, "pcDataStr")

                val pcDataJsonObject =
                    if (pcDataStr == null) JSONObject() else JSONObject(pcDataStr)

                val factory = PCUIPropertyFactory(getApplication<Application>())
                // pcData is assigned before the vendor string is checked, so it stays set even if
                // the method returns false at the next check.
                pcData = factory.createIllustrationData(
                    themeMode,
                    getApplication(),
                    pcDataJsonObject
                )
                val pcUIProperty = pcData!!.styleConfig

                val vendorDataStr = SharedPreferencesStore(
                    getApplication(), ".OT_CMP_DEFAULT_USER"
                ).getPreferences()
                    .getString("OT_CMP_VENDOR_DATA", "")

                if (CommonUtils.isEmpty(vendorDataStr)) {
                    return false
                }
                ConstantsValidator.validate(vendorDataStr, "vlDataString")

                val vlDataJsonObject =
                    if (vendorDataStr == null) JSONObject() else JSONObject(vendorDataStr)

                // The UI property is parsed from both the page JSON and the vendor JSON.
                val uiProperty = factory.parseUIProperty(themeMode, pcDataJsonObject, vlDataJsonObject)
                configurer.configure(
                    nonNullSDK,
                    pcUIProperty,
                    uiProperty,
                    pcDataJsonObject,
                    getApplication(),
                    themeMode
                )
                pcUIProperty
            }

        } else {
            // Without CMP, the configurer gets nulls for all style inputs, and a false result from
            // MobileDataUtilsBuilder.configure ends initialization with false.
            sdk?.let { nonNullSDK ->
                configurer.configure(
                    nonNullSDK,
                    null,
                    null,
                    null,
                    getApplication(),
                    themeMode
                )
                if (!mobileDataUtilsBuilder.configure(
                        themeMode,
                        getApplication(),
                        nonNullSDK
                    )
                ) {
                    return false
                }
                mobileDataUtilsBuilder.styleConfig
            }
        }

        OTLogger.log("VendorsList", "themeMode = $themeMode")

        // build runs after configure on either path.
        val result = configurer.build()

        // When sdk is null, both paths yield null and this throws instead of building the list.
        val vendorsListBuilder = VendorListBuilder(
            configurer, result, preferences, pcUiProperty ?: throw
            UninitializedPropertyAccessException("pcUIProperty")
        )
        vendorsListData.value = vendorsListBuilder.build()

        // The listener updates select-all only when the tab it reports is the selected one, so
        // events for other tabs are ignored.
        vendorUtils?.setSelectAllButtonListener { tab, value ->
            if (selectedTab.requireValue() == tab) {
                selectAllState.value = value
            }
        }

        // Computes the first select-all state once the list data exists.
        refreshSelectAllState()

        return true
    }

    /* ---------------- USER ACTIONS ---------------- */

    fun updateVendorMap(map: Map<String, String>) {
        // Any tab other than iab, including google, writes the general map.
        if (isIabTab()) {
            iabVendorMap.value = map
        } else {
            generalVendorMap.value = map
        }

        refreshSelectAllState()
    }

    /* ---------------- FACTORY ---------------- */

    class ViewModelFactory(
        val application: Application
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and each call creates a VendorsListViewModel with a new
         * PreferenceStore.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VendorsListViewModel(
                application,
                PreferenceStore(application)
            ) as T
        }
    }
}
