/*
 * Marker exception that ErrorHandler answers with sign-out and a move to GoogleSignInAct.
 */
package com.lannolix.polls.utils

class GoogleSignInException : Exception()
