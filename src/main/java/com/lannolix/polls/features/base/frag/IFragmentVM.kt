/*
 * Lifecycle hooks for fragment view models, all with empty default bodies, so implementers
 * override only the ones they need. BaseFrag and BaseFragVM call them.
 */
package com.lannolix.polls.features.base.frag

import android.content.Intent
import android.os.Bundle

interface IFragmentVM {

    /**
     * Called from attachView only when the fragment has arguments, so args is non-null there.
     */
    fun onHandleArguments(args: Bundle?) {

    }

    fun onRestoreInstanceState(sis: Bundle) {

    }

    fun onViewCreated() {

    }

    fun onSaveInstanceState(outState: Bundle) {

    }

    fun onViewStateRestored(savedInstanceState: Bundle) {

    }

    fun onActivityCreated(savedInstanceState: Bundle?) {

    }

    fun onBackPressed() {

    }

    fun onResume() {

    }

    fun onPause() {

    }

    fun onStart() {

    }

    fun onStop() {

    }

    fun onDestroy() {

    }

    fun onDestroyView() {

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
