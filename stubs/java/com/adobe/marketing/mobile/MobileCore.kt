/*
 * Stand-in for the Adobe Experience Platform Mobile SDK core (com.adobe.marketing.mobile, not served). Analytics is
 * not rebuilt: it keeps the application, the registered extensions, the configured app id, the lifecycle state and
 * the dispatched events in this process and sends nothing.
 */
package com.adobe.marketing.mobile

import android.app.Application

object MobileCore {
    @Volatile var application: Application? = null
        private set
    @Volatile var appId: String? = null
        private set
    val extensions = mutableListOf<Class<out Extension>>()
    val events = mutableListOf<Event>()
    /** The additional data of the running lifecycle session, or null while paused. */
    @Volatile var lifecycle: Map<String, String?>? = null
        private set

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    /** Registers the extensions; the callback runs once they are all registered (they need no set-up here). */
    @JvmStatic
    fun registerExtensions(list: List<Class<out Extension>>, callback: AdobeCallback<Any>?) {
        if (application == null) throw IllegalStateException("setApplication must be called first")
        synchronized(extensions) { list.filter { it !in extensions }.forEach { extensions.add(it) } }
        callback?.call(null)
    }

    @JvmStatic
    fun configureWithAppID(id: String?) {
        appId = id
    }

    /** Keeps the event when an app id is configured (the SDK drops events it cannot route). */
    @JvmStatic
    fun dispatchEvent(event: Event) {
        if (appId.isNullOrEmpty()) return
        synchronized(events) { events.add(event) }
    }

    @JvmStatic
    fun lifecycleStart(additionalContextData: Map<String, String?>?) {
        lifecycle = additionalContextData.orEmpty()
    }

    @JvmStatic
    fun lifecyclePause() {
        lifecycle = null
    }
}

/** An event handed to the SDK: a name, a type, a source and its data. */
class Event private constructor(val name: String, val type: String, val source: String, val eventData: Map<String, Any?>) {
    class Builder(private val name: String, private val type: String, private val source: String) {
        private var data: Map<String, Any?> = emptyMap()

        fun setEventData(data: Map<String, Any?>?): Builder = apply { this.data = data.orEmpty().toMap() }

        fun build(): Event = Event(name, type, source, data)
    }
}
