package com.lannolix.polls.features.base.frag

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lannolix.polls.features.base.VmBaseObservable
import io.reactivex.disposables.CompositeDisposable

/**
 * Base Fragment view model
 *
 * View model object. Contains base UI logic procedures which that can be handled
 *
 * Next events can be handled:
 * onStart - Called when the Activity start the Fragment
 * onStop - Called when the Activity stop the Fragment
 * onPause - Called when the Activity pauses the Fragment
 * onResume - Called when the Activity resumes the Fragment
 * onDestroy - Called when the Fragment is being destroyed
 * onHandleArguments - Method intended to read arguments from bundle which was sent to the fragment
 * onViewCreated - Called immediately after onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle) has returned,
 * but before any saved state has been restored in to the view. This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created.
 * onActivityCreated - Called when the fragment activity has been created
 * onViewStateRestored - Called when all saved state has been restored into the view hierarchy of the fragment. This can be used to do
 * initialization based on saved state that you are letting the view hierarchy track itself.
 * onRestoreInstanceState - Called on attach when a saved state is present.
 * onBackPressed - Called when device back press event occurs
 *
 * @see BaseFrag
 *
 * */

@Suppress("unused")
abstract class BaseFragVM<V : Fragment> : VmBaseObservable(), IFragmentVM {
    /**
     *  Variable of data binding instance from layout
     * */
    var binding: ViewDataBinding? = null
    /**
     * Activity hosting the attached view
     * */
    var activity: AppCompatActivity? = null

    /**
     * Non-null only between attachView and detachView.
     */
    var view: V? = null

    /**
     * onDestroy uses clear, which disposes current subscriptions but leaves the container open for
     * new ones.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * The host must be an AppCompatActivity; a null or other activity makes the cast throw.
     * Arguments are handled before saved state, so restored values can overwrite those set from
     * arguments.
     */
    open fun attachView(view: V, bn: Bundle?, args: Bundle?) {
        this.view = view
        this.activity = view.activity as AppCompatActivity
        args?.also {
            onHandleArguments(it)
        }
        bn?.also {
            onRestoreInstanceState(it)
        }
    }

    /**
     * Drops the fragment and activity references on detach; disposables are cleared only in
     * onDestroy.
     */
    open fun detachView() {
        view = null
        activity = null
    }
}
