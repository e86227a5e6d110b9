// Stand-in for the consent SDK's purpose option row (OneTrust, renamed com.onetrust.otpublishers):
// the vendor SDK is not served. One option of a universal-consent purpose, with its ids and the
// status shown ("OPT_IN" / "OPT_OUT").
package com.onetrust.otpublishers.headless.UI.DataModels

data class PurposeData(
    val name: String?,
    val purposeId: String?,
    val optionId: String?,
    val topicId: String?,
    var consentStatus: String?,
)
