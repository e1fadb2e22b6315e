/*
 * Shared data-binding observable base that lets view models notify bound layouts.
 */
package com.lannolix.polls.features.base

import androidx.databinding.BaseObservable

abstract class VmBaseObservable : BaseObservable()
