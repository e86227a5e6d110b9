/*
 * Shows the purposes screen as a bottom sheet that cannot be cancelled by touch, styled from
 * UcpProperties and listing purposes through UcPurposesAdapter. onCreate builds the SDK object and
 * takes its ConsentManager before onCreateView runs, and the adapter is created only when that
 * manager exists. Views are bound before any listener or text is set. The sheet closes from the
 * close icon, the back key, a type 1 preference update, or the save button, which first asks the
 * SDK to save consent.
 */
package com.onetrust.otpublishers.headless.cmp.ucp.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.onetrust.otpublishers.headless.Internal.CommonUtils
import com.onetrust.otpublishers.headless.Internal.Helper.ConsentManager
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.R
import com.onetrust.otpublishers.headless.UI.Helper.UiHelper
import com.onetrust.otpublishers.headless.UI.UIProperty.TextStyle2
import com.onetrust.otpublishers.headless.UI.UIProperty.UcpProperties
import com.onetrust.otpublishers.headless.UI.UcpEventListener
import com.onetrust.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.onetrust.otpublishers.headless.cmp.ButtonUiParser
import com.onetrust.otpublishers.headless.cmp.ucp.ui.adapters.UcPurposesAdapter

class UcPurposesFragment : BottomSheetDialogFragment(), View.OnClickListener,
    UcpEventListener {

    /**
     * Shadows getContext(). It is filled in onCreateView and decides whether the screen gets bound
     * and styled at all.
     */
    private var context: Context? = null
    private var ucpHandler: ConsentManager? = null
    private var uiProperties: UcpProperties? = null
    /**
     * Built at most once, in onCreate, from the fragment's context, and it is the source of
     * ucpHandler.
     */
    private var headlessSdk: OTPublishersHeadlessSDK? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var saveConsentPreferences: Button
    private lateinit var closeConsentPref: ImageView
    private lateinit var title: TextView
    /**
     * Assigned only when the dialog is shown, so it is still null for a configuration change that
     * comes before that.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var mainInfoText: TextView
    private lateinit var mainText: TextView
    private lateinit var otPoweredByLogo: TextView
    private lateinit var headerDivider: View
    private var uiHelper: UiHelper? = null

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance across configuration changes, so the SDK object and handler carry
        // over.
        retainInstance = true

        super.getContext()?.let {
            if (null == headlessSdk) {
                headlessSdk = OTPublishersHeadlessSDK(it)
            }
        }

        headlessSdk?.let {
            ucpHandler = it.getUcpHandler()
        }

        uiHelper = UiHelper()

        MobileDataUtils.attachFragment(this, activity, "OT_UC_PURPOSES")
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = super.getContext()
        // Without a context, the layout is returned unbound: no views are looked up, no listeners
        // are set and no adapter is attached.
        if (null == context) {
            return inflater.inflate(
                R.layout.fragment_ot_uc_purposes,
                container,
                false
            )
        }
        // The AppCompat theme wrapper is used only when CommonUtils asks for it. Either way,
        // bindViews runs inside apply, so the lateinit view fields are set before the listeners
        // below read them.
        val vwGroup = (if (CommonUtils.shouldApplyAppCompatTheme(context)) inflater.cloneInContext(
            ContextThemeWrapper(context,
                R.style.Theme_AppCompat_Light_NoActionBar)
        )
            .inflate(R.layout.fragment_ot_uc_purposes, container, false)
        else inflater.inflate(R.layout.fragment_ot_uc_purposes, container, false)).apply {
            UiHelper.initialize(context!!, null)
            bindViews(this)
        }
        saveConsentPreferences.setOnClickListener(this)
        // This replaces the dismissing lambda that bindViews put on the close icon; onClick also
        // dismisses for close_cp, so the behaviour stays the same.
        closeConsentPref.setOnClickListener(this)

        context?.let {
            uiProperties = ButtonUiParser.getUcpProperties(it)
            //bind title
            title.text = uiProperties?.titleText
            //setting default color
            title.setTextColor(Color.DKGRAY)

            val mainTextProperty: TextStyle2? = uiProperties?.headerText
            //main text visibility
            mainText.visibility =
                if ((mainTextProperty != null && "true".equals(
                        mainTextProperty.show,
                        ignoreCase = true
                    ))
                ) View.VISIBLE else View.GONE

            //main text color
            mainText.setTextColor(Color.DKGRAY)

            // The lambda argument is unused. This only makes the static UiHelper.setText call
            // depend on uiHelper having been created in onCreate.
            uiHelper?.let { it1 ->
                UiHelper.setText(
                    it,
                    mainText,
                    mainTextProperty?.text
                )
            }

            val highLightInfo: TextStyle2? = uiProperties?.descriptionText
            //description text visibility
            mainInfoText.visibility =
                if ((highLightInfo != null && "true".equals(
                        highLightInfo.show,
                        ignoreCase = true
                    ))
                ) View.VISIBLE else View.GONE

            //description text color
            mainInfoText.setTextColor(Color.DKGRAY)
            uiHelper?.let { it1 ->
                UiHelper.setText(
                    it,
                    mainInfoText,
                    highLightInfo?.text
                )
            }

            otPoweredByLogo.visibility =
                if (uiProperties?.showPoweredByLogo == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            otPoweredByLogo.text =
                requireContext().getString(R.string.ot_powered_by_one_trust)

            // Hidden only when the purposes list exists and is empty. A null list, or null
            // properties, makes the expression false, so the divider stays visible.
            if (uiProperties?.purposes?.isNullOrEmpty() == true){
                headerDivider.visibility = View.GONE
            }

            // With no ConsentManager, the list gets no adapter and stays empty. Passing this
            // fragment as the listener lets the adapter send preference updates to
            // onPreferenceUpdate.
            val parentAdapter = if (null == ucpHandler) null else UcPurposesAdapter(
                it, uiProperties,
                this, ucpHandler!!
            )
            recyclerView.adapter = parentAdapter
            //assigning primary color to the save button
            saveConsentPreferences.background.setTint(resources.getColor(R.color.colorPrimaryOT))

            saveConsentPreferences.setTextColor(resources.getColor(R.color.whiteOT))

            saveConsentPreferences.text = "Save My Choices"
        }
        return vwGroup
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs when the sheet is shown. It stores the dialog so onConfigurationChanged can adjust
        // its layout later, and it blocks cancelling by touch outside.
        dialog.setOnShowListener { di: DialogInterface ->
            bottomSheetDialog = di as BottomSheetDialog
            if (null != uiHelper) {
                UiHelper.adjustDialogLayout(activity, bottomSheetDialog)
            }
            bottomSheetDialog?.setCancelable(false)
            bottomSheetDialog?.setCanceledOnTouchOutside(false)
            // Returning true consumes every key. Back closes the sheet only on key release, so a
            // single press dismisses it once instead of on both down and up.
            bottomSheetDialog?.setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                }
                true
            }
        }

        return dialog
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (null != uiHelper) {
            UiHelper.adjustDialogLayout(activity, bottomSheetDialog)
        }
    }

    /**
     * Must run before any lateinit view field is read, because these lookups are what initialise
     * them.
     */
    fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.consent_preferences_list)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        title = view.findViewById(R.id.title)

        saveConsentPreferences = view.findViewById(R.id.btn_save_consent_preferences)
        mainText = view.findViewById(R.id.consent_preferences_title)
        mainInfoText = view.findViewById(R.id.consent_preferences_description)

        closeConsentPref = view.findViewById(R.id.close_cp)
        headerDivider = view.findViewById(R.id.header_rv_divider)

        closeConsentPref.setOnClickListener {
            ViewInstrumentation.onClick(it)
            dismiss()
        }

        otPoweredByLogo = view.findViewById(R.id.view_powered_by_logo)
    }

    /**
     * Save asks the SDK to save consent under this source label and then closes the sheet. Close
     * only dismisses, and any other id is ignored.
     */
    override fun onClick(view: View) {
        ViewInstrumentation.onClick(view)
        val id = view.id
        when (id) {
            R.id.btn_save_consent_preferences -> {
                headlessSdk!!.saveConsent("UC Preference Center - Confirm")
                dismiss()
            }
            R.id.close_cp -> {
                dismiss()
            }
        }
    }

    /**
     * Only type 1 is acted on, closing the sheet; other types leave it open.
     */
    override fun onPreferenceUpdate(updateType: Int) {
        when (updateType) {
            1 -> {
                dismiss()
            }
        }
    }
}
