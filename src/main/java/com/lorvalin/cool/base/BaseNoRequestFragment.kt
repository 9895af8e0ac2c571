/*
 * Base fragment that builds its view binding by reflection and moves a TV-style focus frame
 * between views. onCreateView finds the concrete VB class from the subclass's generic type, calls
 * that class's static inflate(LayoutInflater), stores the result in vb and sets up ImmersionBar
 * with keyboard support. onViewCreated then calls initView and then showData. Focus handling works
 * only when DeviceUtils reports a TV: mainUpView follows the focused view. setRecyclerView hands
 * the frame to a RecyclerViewBridge, whose item callbacks move it. Both paths share mOldFocus as
 * the view the frame last sat on.
 */
package com.lorvalin.cool.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.utils.DeviceUtils
import com.lorvalin.cool.utils.GenericParadigmUtil
import com.lorvalin.cool.utils.L
import com.open.androidtvwidget.bridge.RecyclerViewBridge
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV
import com.open.androidtvwidget.view.MainUpView

/**
 * 页面
 */
abstract class BaseNoRequestFragment<VB : ViewBinding> : Fragment(),View.OnFocusChangeListener {

    /**
     * The JvmName annotations rename the property accessors on the JVM, so the explicit getVb,
     * setMainUpView and setMOldFocus functions can exist without clashing signatures.
     */
    @get:JvmName("vb")
    lateinit var vb: VB
    fun getVb(): VB = vb


    lateinit var mContext : FragmentActivity

    @get:JvmName("mainUpView") @set:JvmName("mainUpView")
    var mainUpView: MainUpView? = null
    fun setMainUpView(view: MainUpView?) { mainUpView = view }
    private var mRecyclerViewBridge: RecyclerViewBridge? = null
    @set:JvmName("mOldFocus")
    var mOldFocus: View? = null
    fun setMOldFocus(view: View?) { mOldFocus = view }




    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val typeArguments: MutableList<GenericParadigmUtil.Pathfinder> = ArrayList()
        // requireActivity throws IllegalStateException if the fragment is not attached, and
        // mContext is set only from this point on.
        mContext = requireActivity()
        typeArguments.add(GenericParadigmUtil.Pathfinder(0, 0))
        @Suppress("UNCHECKED_CAST")
        val clazz = GenericParadigmUtil.parseGenericParadigm(javaClass,typeArguments)
        // The resolved class must declare a static inflate(LayoutInflater), or getMethod throws
        // NoSuchMethodException. invoke gets null as its target because the method is static.
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        vb  = method.invoke(null,layoutInflater) as VB

        var immersionBar = ImmersionBar.with(this)
            .keyboardEnable(true)
        immersionBar.init()

        // The binding's root becomes the fragment's view, so vb is already set before
        // onViewCreated runs.
        return vb.root
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because of this order, initView can prepare views that showData then fills.
        init()
        initView()
        showData()
    }


    open override fun onResume() {
        super.onResume()
        L.d("页面路径==onResume==Fragment",javaClass.name)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            L.d("页面路径==onHiddenChanged==Fragment",javaClass.name)
        }

    }

    private fun init(){

    }

    abstract fun initView()

    abstract fun showData()

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // On non-TV devices focus changes are ignored. A new DeviceUtils is built on every call.
        if (DeviceUtils(requireActivity()).getRunDeviceIsTV()) {
            if (hasFocus) {
                v?.bringToFront()
                mainUpView?.setFocusView(v, 1.0f)
                mainUpView?.bringToFront()
                // Remembered so the RecyclerViewBridge callbacks in setRecyclerView know where the
                // frame currently is.
                mOldFocus = v
            }
        }
    }

    /**
     * 设置焦点框的情况
     */
    fun setRecyclerView(recyclerViewTV : RecyclerViewTV){
        // setMainUpView must have been called first. Otherwise the cast yields null and the first
        // !! throws NullPointerException.
        mainUpView?.setEffectBridge(RecyclerViewBridge())
        mRecyclerViewBridge = mainUpView?.effectBridge as RecyclerViewBridge?

        mRecyclerViewBridge!!.setUpRectResource(R.drawable.bg_box_ff5930) // 设置移动边框的图片.

        mRecyclerViewBridge!!.setDrawUpRectPadding(0)

        recyclerViewTV.setOnItemListener(object : RecyclerViewTV.OnItemListener {
            override fun onItemPreSelected(parent: RecyclerViewTV, itemView: View, position: Int) {
                // Before a new item is selected, the frame is taken off the previously focused
                // view.
                mRecyclerViewBridge!!.setUnFocusView(mOldFocus)
            }

            override fun onItemSelected(parent: RecyclerViewTV, itemView: View, position: Int) {
                // The frame moves from mOldFocus to itemView at scale 1.0f. Updating mOldFocus
                // makes the next move start from this item.
                mRecyclerViewBridge!!.setFocusView(itemView, mOldFocus, 1.0f)
                mOldFocus = itemView
            }

            override fun onReviseFocusFollow(parent: RecyclerViewTV, itemView: View, position: Int) {
                mRecyclerViewBridge!!.setFocusView(itemView, mOldFocus, 1.0f)
                mOldFocus = itemView
            }
        })

    }

}
