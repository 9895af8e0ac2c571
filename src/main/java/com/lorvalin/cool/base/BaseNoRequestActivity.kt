/*
 * Base for activities that have a ViewBinding but no ViewModel. It resets resources to the default
 * configuration and inflates the binding named by the first type argument. It forces landscape,
 * full screen, keep-screen-on and ImmersionBar, shows the binding root and registers with
 * AppManager, then runs initView and showData. onDestroy hands the activity back to AppManager. On
 * TV devices, focus changes move a MainUpView highlight, and mOldFocus remembers the previous
 * view.
 */
package com.lorvalin.cool.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.config.AppManager
import com.lorvalin.cool.utils.DeviceUtils
import com.lorvalin.cool.utils.GenericParadigmUtil
import com.lorvalin.cool.utils.L
import com.open.androidtvwidget.view.MainUpView

abstract class BaseNoRequestActivity<VB : ViewBinding> : AppCompatActivity(), View.OnFocusChangeListener {
    /**
     * JvmName keeps the generated getter from clashing on the JVM with the explicit getVb below.
     */
    @get:JvmName("vb")
    lateinit var vb: VB
    fun getVb(): VB = vb
    lateinit var mContext: FragmentActivity
    var mOldFocus: View? = null
    var mainUpView: MainUpView? = null
    abstract fun initView()
    abstract fun showData()
    private fun init() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation, so the layout is built against the reset configuration.
        initResources()
        // The first type argument is the ViewBinding class, inflated reflectively
        val genericParadigm =
            GenericParadigmUtil.parseGenericParadigm(javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 0)))
        val viewBinding = (genericParadigm.getMethod(
            "inflate", LayoutInflater::class.java
        ).invoke(null, layoutInflater)) as VB
        vb = viewBinding
        mContext = this
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Requests landscape only when another orientation is currently requested.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImmersionBar.with(this).keyboardEnable(true).init()
        // Window features must be requested before setContentView, which comes later in this
        // method.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(vb.root)
        AppManager.instance?.addActivity(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        init()
        initView()
        showData()
    }

    override fun onDestroy() {
        // Hands the activity to AppManager before super.onDestroy, balancing addActivity in
        // onCreate.
        AppManager.instance?.finishActivity(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Activity",this@BaseNoRequestActivity.javaClass.name)
    }


    // Resets the configuration to defaults (e.g. ignores the system font scale)
    open fun initResources(): Resources {
        // The configuration comes from super.getResources. setToDefaults followed by
        // updateConfiguration changes that Resources object in place and returns the same object,
        // so later lookups see the defaults.
        val res: Resources = super.getResources()
        val newConfig = Configuration()
        newConfig.setToDefaults()
        res.updateConfiguration(newConfig, res.displayMetrics)
        return res
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // A new DeviceUtils is built on each focus change. Only TV devices bring the view to front
        // and move the highlight from mOldFocus to it; losing focus changes nothing.
        if (DeviceUtils(this).getRunDeviceIsTV()) {
            if (hasFocus) {
                if (v != null) {
                    v.bringToFront()
                }
                mainUpView?.setFocusView(v, mOldFocus, 1.0f)
                mOldFocus = v
            }
        }
    }
}
