// Stand-in for the consent SDK's universal-consent event listener (OneTrust, renamed
// com.onetrust.otpublishers): the vendor SDK is not served. Told when stored preferences change,
// with the kind of update.
package com.onetrust.otpublishers.headless.UI

interface UcpEventListener {
    fun onPreferenceUpdate(updateType: Int)
}
