// Stand-in for the advertising ID client: a random UUID kept in SharedPreferences for this install.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

class AdvertisingIdClient {

    class Info(val id: String)

    companion object {
        @JvmStatic
        fun getAdvertisingIdInfo(context: Context): Info {
            val prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE)
            val id = prefs.getString("id", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("id", it).apply()
            }
            return Info(id)
        }
    }
}
