package com.lannolix.polls.features.base.frag

/**
 * General base interface for lifecycle events and callbacks.
 * This contract can be used for next purposes:
 *
 * 1. Handle back press event in app.
 * 2. Handle fragment UI.
 */
interface IActivityFragmentLifeCycle {
    /**
     * Method that handles base back pressed event.
     * @return Boolean back was handles by fragment or not.
     * */
    fun onBackPressed() : Boolean
}
