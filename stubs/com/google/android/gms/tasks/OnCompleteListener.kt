// Stand-in for Play services OnCompleteListener: called once a Task has finished.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
