// Stand-in for Play services' Task: an already finished task (result or failure) that calls its listeners at once.
package com.google.android.gms.tasks

class Task<T>(private val value: T?, private val failure: Exception? = null) {
    val isSuccessful: Boolean get() = failure == null

    val result: T? get() = value

    val exception: Exception? get() = failure

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}
