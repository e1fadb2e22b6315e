package com.lannolix.polls.utils

import android.app.Activity

/**
 * Every call is a no-op; msg defaults to empty so callers may omit it.
 */
fun Activity.showDebugMsg(msg: String = "") {
    // Intentionally does nothing
}
