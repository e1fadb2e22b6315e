// Stand-in for Play services Task: an already finished result or failure; listeners run on the main looper.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T> internal constructor(private val value: T?, private val exception: Exception?) {

    val isSuccessful: Boolean
        get() = exception == null

    fun <X : Throwable> getResult(exceptionType: Class<X>): T? {
        exception?.let {
            if (exceptionType.isInstance(it)) throw exceptionType.cast(it)!!
            throw RuntimeException(it)
        }
        return value
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }
}
