/*
 * Keeps the app's settings and session data in one private SharedPreferences file and exposes each
 * entry as a mutable property of this singleton. Each property is backed by a nested delegate that
 * reads under the name of a COMMON.SHARED_PREF_KEY constant and falls back to its default when the
 * key is absent. Writes go straight through with apply. The preferences handle is taken from
 * App.INSTANCE when the object is first initialised.
 */
package com.lannolix.polls.utils.delegates

import android.content.Context
import com.lannolix.polls.App
import com.lannolix.polls.utils.COMMON
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object SharedPrefManager {

    private const val APP_PREFERENCES = "indicall_booster_app_preferences_"

    /**
     * Every delegate reads and writes this single handle, so all properties share one file and one
     * in-memory cache.
     */
    private val preferences =
        App.INSTANCE.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)

    var isPrivacyPolicyAccepted by PreferenceDelegate.Boolean(
        COMMON.SHARED_PREF_KEY.IS_PRIVACY_POLICY_ACCEPTED.name,
        false
    )

    var isAuthorized by PreferenceDelegate.Boolean(
        COMMON.SHARED_PREF_KEY.IS_AUTHORIZED.name,
        false
    )

    var sessionKey by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.SESSION_KEY.name,
        ""
    )

    var refreshToken by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.REFRESH_KEY.name,
        ""
    )

    var uniqCode by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.USER_ID.name,
        ""
    )

    var userAreaUrl by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.USER_AREA_URL.name,
        ""
    )

    /**
     * Stored as text with a default of "0", so callers get a string and have to parse it
     * themselves.
     */
    var purchasedMinutes by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.PURCHASED_MINUTES.name,
        "0"
    )

    var dontShowAgainOfferwall by PreferenceDelegate.Boolean(
        COMMON.SHARED_PREF_KEY.DONT_SHOW_AGAIN_OFFERWALL.name,
        false
    )

    var offerwall by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.OFFERWALL.name,
        COMMON.OFFERWALL.AYETSTUDIOS.value
    )

    var adNetwork by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.AD_NETWORK.name,
        COMMON.AD_NETWORK.APPODEAL.value
    )

    var urls by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.URLS.name,
        COMMON.DEFAULT_URLS_STRING
    )

    var lastUrl by PreferenceDelegate.String(
        COMMON.SHARED_PREF_KEY.LAST_URL.name,
        COMMON.DEFAULT_URLS_ARRAY[0]
    )

    /**
     * Only these two entries are reset to empty, and the session keys and auth flag stay as they
     * are. Each assignment commits its own separate edit.
     */
    fun clearUserArea(){
        uniqCode = ""
        userAreaUrl = ""
    }

    /**
     * The storage key is fixed at construction, so the name of the delegated property plays no
     * part in lookup.
     */
    private abstract class PreferenceDelegate<T : Any>(protected val key: kotlin.String) :
        ReadWriteProperty<SharedPrefManager, T> {

        @Suppress("UNCHECKED_CAST")
        class String(key: kotlin.String, val def: kotlin.String="") :
            PreferenceDelegate<kotlin.String>(key) {
            override fun getValue(thisRef: SharedPrefManager, property: KProperty<*>): kotlin.String {
                // The default is non-null, so the result is non-null for a missing key. A key
                // holding another type makes getString throw.
                return preferences.getString(key, def)!!
            }

            override fun setValue(
                thisRef: SharedPrefManager,
                property: KProperty<*>,
                value: kotlin.String
            ) {
                // apply updates the in-memory map at once and writes to disk in the background, so
                // an immediate read returns the new value.
                value.let { preferences.edit().putString(key, value).apply() }
            }
        }

        @Suppress("UNCHECKED_CAST")
        class Boolean(key: kotlin.String, val def: kotlin.Boolean = false) :
            PreferenceDelegate<kotlin.Boolean>(key) {
            override fun getValue(thisRef: SharedPrefManager, property: KProperty<*>): kotlin.Boolean {
                return preferences.getBoolean(key, def)
            }

            override fun setValue(
                thisRef: SharedPrefManager,
                property: KProperty<*>,
                value: kotlin.Boolean
            ) {
                value.let { preferences.edit().putBoolean(key, value).apply() }
            }
        }

        @Suppress("UNCHECKED_CAST")
        class Int(key: kotlin.String) :
            PreferenceDelegate<kotlin.Int>(key) {
            override fun getValue(thisRef: SharedPrefManager, property: KProperty<*>): kotlin.Int {
                // A missing key reads as -1, because this delegate takes no default argument.
                return preferences.getInt(key, -1)
            }

            override fun setValue(
                thisRef: SharedPrefManager,
                property: KProperty<*>,
                value: kotlin.Int
            ) {
                value.let { preferences.edit().putInt(key, value).apply() }
            }
        }
    }
}
