// Stand-in for the consent SDK's universal-consent event listener (OneTrust, renamed
// com.lansano.otpublishers): the vendor SDK is not served. Told when stored preferences change,
// with the kind of update.
package com.lansano.otpublishers.headless.UI

interface UcpEventListener {
    fun onPreferenceUpdate(updateType: Int)
}
