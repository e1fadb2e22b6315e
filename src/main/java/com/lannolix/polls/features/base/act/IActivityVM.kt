/*
 * Lifecycle contract that an activity forwards to its view model. Only attachView and detachView
 * must be implemented. Every other hook has an empty default, and onBackPressed returns true
 * unless overridden.
 */
package com.lannolix.polls.features.base.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle

interface IActivityVM<V : Activity> {

    fun attachView(view: V, bn: Bundle?, intent: Intent?)

    fun detachView()

    fun onViewAttached() {}

    fun onDestroy() {}

    fun onStart() {}

    fun onStop() {}

    fun onResume() {}

    fun onBackPressed(): Boolean = true

    fun onCreate() {}

    fun onNewIntent(intent: Intent?) {}

    fun onSaveInstanceState(bn: Bundle?) {}

    fun onRestoreInstanceState(bn: Bundle) {}

    fun handleIntent(intent: Intent) {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
