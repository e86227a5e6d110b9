/*
 * Fills the disclosure and domain sections of a VendorDetailFragment once a disclosure response
 * arrives. onDisclosureFetched reads the fragment's vendorUiProperty, otConfiguration, vendorData
 * and views and builds a DisclosureAdapter and a DomainUsedAdapter from the response. A null
 * response or a null vendorUiProperty leaves the fragment unchanged. A JSONException from reading
 * the arrays is logged.
 */
package com.onetrust.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.onetrust.otpublishers.headless.Internal.JsonUtils
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureAdapter
import com.onetrust.otpublishers.headless.cmp.ui.mobile.adapters.DomainUsedAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VendorDisclosureDetails(
    private val vendorDetailFragment: VendorDetailFragment,
    private val vendorJson: JSONObject
) {
    /**
     * Sets the visibility of the disclosure layout, label and domain title and attaches adapters
     * to the fragment's two lists; vendorJson is passed only to the DisclosureAdapter.
     */
    fun onDisclosureFetched(response: JSONObject?) {
        OTLogger.log("VendorDetail", "onDisclosureFetched: $response")
        if (response != null) {
            val fragment = vendorDetailFragment
            val json = vendorJson
            val uiProperty = fragment.vendorUiProperty
            if (uiProperty != null) {
                // Built before the checks, but attached only when "disclosures" has entries.
                val disclosureAdapter = DisclosureAdapter(
                    response,
                    uiProperty,
                    json,
                    fragment.otConfiguration,
                    fragment.vendorData
                )
                try {
                    if (JsonUtils.isNullOrEmpty(response)) {
                        fragment.disclosureLyt.visibility = View.GONE
                    }
                    // Example: {"disclosures":[{}]} has length 1, so the layout and label are
                    // shown and the list gets the adapter; an empty array skips this block.
                    if (!JsonUtils.isNullOrEmpty(response)
                        && response.has("disclosures")
                        && response.getJSONArray("disclosures").length() > 0) {
                            fragment.disclosureLyt.visibility = View.VISIBLE
                            fragment.disclosureLabel.visibility = View.VISIBLE
                            fragment.disclosureRv.layoutManager = LinearLayoutManager(fragment.fragmentContext)
                            fragment.disclosureRv.adapter = disclosureAdapter
                    }
                    // A missing "domains" key gives an empty JSONArray, so the domain title and
                    // list are still set up, with no rows.
                    val domains: JSONArray? = if (response.has("domains")) {
                        response.getJSONArray("domains")
                    } else {
                        JSONArray()
                    }
                    if (domains != null) {
                        fragment.disclosureLyt.visibility = View.VISIBLE
                        fragment.domainUsedTitle.visibility = View.VISIBLE
                        fragment.domainUsedTitle.text = fragment.vendorData?.domainUsedTitleText()
                        ViewCompat.setAccessibilityHeading(fragment.domainUsedTitle, true)
                        // Null when the fragment has no vendorData, which leaves the domain list
                        // with a null adapter.
                        val domainUsedAdapter =
                            fragment.vendorData?.let {
                                DomainUsedAdapter(
                                    domains,
                                    it,
                                    uiProperty,
                                    fragment.otConfiguration,
                                )
                            }
                        fragment.domainUsedRv.layoutManager = LinearLayoutManager(fragment.fragmentContext)
                        fragment.domainUsedRv.adapter = domainUsedAdapter
                    } else {
                        fragment.domainUsedTitle.visibility = View.GONE
                        OTLogger.log(
                            "VendorDetail",
                            "empty domains for vendor id ${fragment.vendorId}"
                        )
                    }
                } catch (e: JSONException) {
                    // getJSONArray throws JSONException when the key holds something other than an
                    // array; the error is logged here.
                    OTLogger.logError("VendorDetail", "showVendorDisclosureDetails: $e")
                }
            }
        }
    }
}
