/*
 * Generic base for fragments. It finds the ViewModel and ViewBinding classes from the subclass's
 * type arguments, inflates the binding as the fragment view, then runs the subclass hooks in a
 * fixed order. The ViewModel is cast to BaseViewModel, and four of its observed streams drive
 * shared UI: a loading dialog, an error dialog, a completion callback and a forced logout. On TV
 * devices, focus changes and RecyclerViewTV selections move a MainUpView highlight. Both paths
 * share mOldFocus as the previously highlighted view.
 */
package com.lorvalin.cool.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lorvalin.cool.R
import com.lorvalin.cool.config.AppManager
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.dialog.LoadingDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.utils.DeviceUtils
import com.lorvalin.cool.utils.GenericParadigmUtil
import com.lorvalin.cool.utils.L
import com.open.androidtvwidget.bridge.RecyclerViewBridge
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV
import com.open.androidtvwidget.view.MainUpView
import com.xuexiang.xutil.data.SPUtils

abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment(), View.OnFocusChangeListener {
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit getVb
     * below.
     */
    @get:JvmName("vb")
    lateinit var vb: VB
    fun getVb(): VB = vb
    @get:JvmName("vm")
    lateinit var vm: VM
    fun getVm(): VM = vm
    lateinit var mContext: FragmentActivity
    /**
     * The view that last got the highlight. It is passed as the old view so the highlight moves
     * from it, and both onFocusChange and the RecyclerViewTV listener update it.
     */
    var mOldFocus: View? = null
    /**
     * Created on the first request to show loading and reused after that.
     */
    var loading: LoadingDialog? = null
    var mTipsDialog: TipsDialog? = null
    @get:JvmName("mainUpView") @set:JvmName("mainUpView")
    var mainUpView: MainUpView? = null
    fun setMainUpView(view: MainUpView?) { mainUpView = view }
    /**
     * Assigned only in setRecyclerView and dereferenced with !! by the item listener.
     */
    private var mRecyclerViewBridge: RecyclerViewBridge? = null
    abstract fun initView()
    abstract fun showData()
    abstract fun requestData()
    /**
     * Empty by default; it runs each time the ViewModel's onComplete emits.
     */
    open fun requestComplete() {}



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requires the host context to be a FragmentActivity; the cast throws otherwise.
        mContext  = context as FragmentActivity
        // The first type argument is the ViewModel class, the second the ViewBinding class
        val tClass =
            GenericParadigmUtil.parseGenericParadigm(this.javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 0)))
        vm = ViewModelProvider(this).get(tClass as Class<VM>)
        val genericParadigm =
            GenericParadigmUtil.parseGenericParadigm(this.javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 1)))
        // Invokes the binding class's static inflate(LayoutInflater) with a null receiver. This
        // one-argument form builds the root without attaching it to container.
        val viewBinding = (genericParadigm.getMethod(
            "inflate", LayoutInflater::class.java,
        ).invoke(null, layoutInflater)) as VB
        vb = viewBinding
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first so the observers exist before requestData posts loading, error or
        // completion values.
        init()
        initView()
        showData()
        requestData()
    }

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Fragment",this@BaseFragment.javaClass.name)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            L.d("页面路径-hidden====Fragment",this@BaseFragment.javaClass.name)
        }
    }



    private fun init() {
        (vm as BaseViewModel).isShowLoading.observe(viewLifecycleOwner) {
            if (it) {
                if (loading == null) {
                    loading = LoadingDialog(requireActivity())
                }
                // Skips show when the dialog is already visible, so repeated true values do not
                // stack.
                if (loading != null && !loading!!.isShowing) {
                    loading!!.show()
                }
            } else {
                if (loading != null) {
                    loading!!.dismiss()
                }
            }
        }
        (vm as BaseViewModel).showError.observe(viewLifecycleOwner) {
            // When the fragment is detached, activity is null and no dialog is built.
            if (activity != null) {
                // Each error builds a new dialog. Any earlier one is dismissed first, so only the
                // latest one is kept, and onDestroyView dismisses it.
                mTipsDialog?.dismiss()
                mTipsDialog =
                    TipsDialog.Builder(activity)
                        .setTitle("错误","Error")
                        .setTips(it, "")
                        .isShowBottomLayout(true)
                        .isShowCancelBtn(false)
                        .setConfirmText("知道了","Know the")
                        .setButtonListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                mTipsDialog!!.dismiss()
                            }
                        }).create()
                mTipsDialog?.show()
            }
        }
        (vm as BaseViewModel).onComplete.observe(viewLifecycleOwner) {
            requestComplete()
        }
        (vm as BaseViewModel).goLogin.observe(viewLifecycleOwner) {
            // Forced logout: it removes the stored TOKEN and USERID, asks AppManager to finish all
            // tracked activities, then starts LoginActivity.
            SPUtils.remove(SPUtils.getDefaultSharedPreferences(), "TOKEN")
            SPUtils.remove(SPUtils.getDefaultSharedPreferences(), "USERID")
            AppManager.instance?.finishAllActivity()
            goLogin()
        }
    }

    fun goLogin(){
        startActivity(Intent(requireActivity(),LoginActivity::class.java))
    }


    override fun onDestroyView() {
        // Dismisses the error dialog if it is still showing. The loading dialog is not dismissed
        // here.
        mTipsDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        super.onDestroyView()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Acts only on TV and only on gaining focus. bringToFront makes the view draw above its
        // siblings, then the highlight moves from mOldFocus to it at scale 1.0. Losing focus
        // changes nothing.
        if (DeviceUtils(requireActivity()).getRunDeviceIsTV()) {
            if (hasFocus) {
                if (v != null) {
                    v.bringToFront()
                }
                mainUpView?.setFocusView(v, mOldFocus, 1.0f)
                mOldFocus = v
            }
        }
    }
    fun setRecyclerView(recyclerViewTV: RecyclerViewTV) {
        // Installs a new RecyclerViewBridge on mainUpView. mainUpView must be set through
        // setMainUpView first, or the !! calls below throw.
        mainUpView?.setEffectBridge(RecyclerViewBridge())
        mRecyclerViewBridge = mainUpView?.effectBridge as RecyclerViewBridge?
        mRecyclerViewBridge!!.setUpRectResource(R.drawable.bg_box_ff5930)
        mRecyclerViewBridge!!.setDrawUpRectPadding(0)
        recyclerViewTV.setOnItemListener(object : RecyclerViewTV.OnItemListener {
            override fun onItemPreSelected(parent: RecyclerViewTV, itemView: View, position: Int) {
                // Removes the highlight from the previously selected item before the next one is
                // selected.
                mRecyclerViewBridge!!.setUnFocusView(mOldFocus)
            }

            override fun onItemSelected(parent: RecyclerViewTV, itemView: View, position: Int) {
                mRecyclerViewBridge!!.setFocusView(itemView, mOldFocus, 1.0f)
                mOldFocus = itemView
            }

            // The focus-correction callback uses the same highlight move as onItemSelected, so
            // mOldFocus stays in step with the item that actually holds focus.
            override fun onReviseFocusFollow(parent: RecyclerViewTV, itemView: View, position: Int) {
                mRecyclerViewBridge!!.setFocusView(itemView, mOldFocus, 1.0f)
                mOldFocus = itemView
            }
        })
    }

}
