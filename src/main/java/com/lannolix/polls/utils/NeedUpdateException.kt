/*
 * Marker exception with no message or data; code tells it apart by type alone.
 */
package com.lannolix.polls.utils

class NeedUpdateException : Exception()
