/*
 * Marker exception that ErrorHandler answers with a "Too many requests" alert dialog.
 */
package com.lannolix.polls.utils

class TooManyRequestsException : Exception()
