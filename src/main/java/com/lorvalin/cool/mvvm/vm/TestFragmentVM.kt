/*
 * Declares an empty view model that only inherits BaseViewModel's behaviour.
 */
package com.lorvalin.cool.mvvm.vm

import com.lorvalin.cool.base.BaseViewModel

class TestFragmentVM : BaseViewModel()
