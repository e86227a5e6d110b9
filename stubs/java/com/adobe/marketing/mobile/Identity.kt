/*
 * Stand-in for the Adobe Experience Platform Identity extension (com.adobe.marketing.mobile, not served). No identity
 * service is reached: the Experience Cloud id is made once on this device (38 digits, like the SDK's) and the URL
 * variables carry it with the time stamp, in the adobe_mc form a web page reads.
 */
package com.adobe.marketing.mobile

import java.net.URLEncoder
import java.security.SecureRandom

object Identity {
    class IdentityExtension : Extension()
    @JvmField val EXTENSION: Class<out Extension> = IdentityExtension::class.java

    private val ecid: String by lazy {
        val random = SecureRandom()
        (1..38).map { if (it == 1) '1' + random.nextInt(9) else '0' + random.nextInt(10) }.joinToString("")
    }

    private fun registered() = synchronized(MobileCore.extensions) { EXTENSION in MobileCore.extensions }

    @JvmStatic
    fun getExperienceCloudId(callback: AdobeCallback<String>) {
        if (!registered()) return (callback as? AdobeCallbackWithError)?.fail(AdobeError.EXTENSION_NOT_INITIALIZED) ?: Unit
        callback.call(ecid)
    }

    @JvmStatic
    fun getUrlVariables(callback: AdobeCallback<String>) {
        if (!registered()) return (callback as? AdobeCallbackWithError)?.fail(AdobeError.EXTENSION_NOT_INITIALIZED) ?: Unit
        val value = "TS=${System.currentTimeMillis() / 1000}|MCMID=$ecid|MCORGID=${MobileCore.appId.orEmpty()}"
        callback.call("adobe_mc=" + URLEncoder.encode(value, "UTF-8"))
    }
}
