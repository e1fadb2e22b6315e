// Stand-in for Play services ApiException: the failure of a sign-in Task.
package com.google.android.gms.common.api

class ApiException(message: String) : Exception(message)
