// Stand-in for the Facebook SDK, an ad service: only the auto-logging switch.
package com.facebook

object FacebookSdk {
    var autoLogAppEventsEnabled: Boolean? = null

    /**
     * Does nothing, unlike the real SDK's initialization.
     */
    fun sdkInitialize(context: android.content.Context) {}

    fun setAutoLogAppEventsEnabled(flag: Boolean) {
        autoLogAppEventsEnabled = flag
    }
}
