/*
 * Screen typed with MainActivityVM and ActivityLiveMainBinding whose BaseActivity hooks and click
 * handler all have empty bodies, so it loads and shows no data.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.view.View

import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.databinding.ActivityLiveMainBinding
import com.lorvalin.cool.mvvm.vm.MainActivityVM

class LiveMainActivity : BaseActivity<MainActivityVM, ActivityLiveMainBinding>(),
    View.OnClickListener {

    override fun requestData() {
    }

    override fun initView() {
    }

    override fun requestComplete() {

    }

    override fun showData() {

    }

    override fun onClick(v: View?) {

    }
}
