/*
 * Adds Rx subscriptions to a CompositeDisposable so they can be disposed together, and runs a
 * Single that ignores its value and prints errors.
 */
package com.lannolix.polls.utils.extensions

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.clearWith(disposable: CompositeDisposable?) {
    // A null container leaves the subscription unregistered.
    disposable?.add(this)
}

fun <T : Any> Single<T>.subscribeWithoutResponse(disposables: CompositeDisposable) {
    this.subscribe({}) {
        it.printStackTrace()
    }.clearWith(disposables)
}
