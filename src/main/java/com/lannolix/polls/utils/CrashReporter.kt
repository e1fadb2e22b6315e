/*
 * Records a caught throwable in Firebase Crashlytics as a non-fatal exception.
 */
package com.lannolix.polls.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun report(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
