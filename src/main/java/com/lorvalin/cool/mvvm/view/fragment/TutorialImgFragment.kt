package com.lorvalin.cool.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.activity.Tutorial2Activity
import org.greenrobot.eventbus.EventBus

/**
 * ARG_PARAM1 holds the drawable resource id and ARG_PARAM2 the 1-based page number.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TutorialImgFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TutorialImgFragment : Fragment(), View.OnClickListener {
    private var param1: Int? = null
    private var param2: Int? = null
    private var img : ImageView? = null

    var viewContent: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both stay null when no arguments were set, which makes param1!! below throw.
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewContent = inflater.inflate(R.layout.fragment_tutorial_img,container,false)
        img = viewContent?.findViewById(R.id.img_content)
        // The image is applied as the view background.
        img?.background = context?.getDrawable(param1!!)
        img?.setOnClickListener(this)
        return viewContent
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TutorialImgFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Int) = TutorialImgFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM1, param1)
                putInt(ARG_PARAM2, param2)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_content -> {
                // Page 9 is the last page. Tapping it pops two back-stack entries, posts
                // MainFragment, and stores true under "tutorial"; in Tutorial2Activity it closes the
                // tutorial. Any other page passes its page number, which equals the next page's
                // 0-based index, to the TutorialFragment or Tutorial2Activity that holds it.
                if(param2 != null && param2 == 9) {
                    val parent = activity as? MainActivity ?: return requireActivity().finish()
                    parent.fragmentBackStack();
                    parent.fragmentBackStack();
                    EventBus.getDefault().post(MainFragment())
                    SPUtils.getInstance().put("tutorial", true)
                }else{
                    (parentFragment as? TutorialFragment)?.setCurrentPage(param2!!)
                        ?: (activity as Tutorial2Activity).setCurrentPage(param2!!)
                }
            }
        }
    }
}
