/*
 * Base activity view model that holds the activity, its binding and an Rx disposable bag across
 * the lifecycle. attachView stores the activity, then replays the launch intent and any saved
 * state. detachView drops the activity reference, and onDestroy clears the subscriptions.
 */
package com.lannolix.polls.features.base.act

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.lannolix.polls.R
import com.lannolix.polls.features.base.VmBaseObservable
import com.lannolix.polls.features.base.frag.IActivityFragmentLifeCycle
import io.reactivex.disposables.CompositeDisposable

@Suppress("UNCHECKED_CAST")
abstract class BaseActVM<V : AppCompatActivity> : VmBaseObservable(),
    IActivityVM<V> {

    var binding: ViewDataBinding? = null
    var view: V? = null
    var disposables: CompositeDisposable = CompositeDisposable()

    override fun attachView(view: V, bn: Bundle?, intent: Intent?) {
        this.view = view
        // The intent is handled before saved state is restored, so where both set the same field,
        // the restored value wins.
        intent?.let(::handleIntent)
        bn?.let(::onRestoreInstanceState)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // clear() disposes the current subscriptions but leaves the container usable for new ones.
        disposables.clear()
    }

    /**
     * Hands back handling to the fragment in R.id.container when it implements
     * IActivityFragmentLifeCycle. Otherwise it returns true, matching the interface default.
     */
    override fun onBackPressed(): Boolean {
        val fragment = view?.supportFragmentManager?.findFragmentById(R.id.container)
        if (fragment != null && fragment is IActivityFragmentLifeCycle){
            return fragment.onBackPressed()
        } else {
            return true
        }
    }
}
