// Small working replacement for Firebase Remote Config: values come from a local source set with setLocalValues.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig private constructor() {

    private var active: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Task(null, null)

    /** Activates the local values; fails when none are set. */
    fun fetchAndActivate(): Task<Boolean> {
        val values = source ?: return Task(null, Exception("No remote config values set"))
        active = values
        return Task(true, null)
    }

    fun getString(key: String): String = active[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()
        private var source: Map<String, String>? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /** Sets the values the next fetchAndActivate gives; null clears them and the active values. */
        @JvmStatic
        fun setLocalValues(values: Map<String, String>?) {
            source = values?.toMap()
            if (values == null) instance.active = emptyMap()
        }
    }
}
