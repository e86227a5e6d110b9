/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served): the extensions the
 * program registers. Analytics is not rebuilt: each extension is only a name that MobileCore.registerExtensions
 * records; nothing is sent anywhere.
 */
package com.adobe.marketing.mobile

/** Base of the SDK's extensions. */
abstract class Extension

object Analytics {
    class AnalyticsExtension : Extension()
    @JvmField val EXTENSION: Class<out Extension> = AnalyticsExtension::class.java
}

object Lifecycle {
    class LifecycleExtension : Extension()
    @JvmField val EXTENSION: Class<out Extension> = LifecycleExtension::class.java
}

object UserProfile {
    class UserProfileExtension : Extension()
    @JvmField val EXTENSION: Class<out Extension> = UserProfileExtension::class.java
}

object Signal {
    class SignalExtension : Extension()
    @JvmField val EXTENSION: Class<out Extension> = SignalExtension::class.java
}
