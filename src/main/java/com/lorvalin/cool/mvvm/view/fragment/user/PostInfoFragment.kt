/*
 * Shows and edits one station's details. In showData it observes two results from PostInfoVM: the
 * first fills the form, QR image, head image and logo, and the second only shows a toast. Clicks
 * go through onClick. The tab buttons swap pages in MainActivity. The save button asks for storage
 * permission and then snapshots rlQr into the album. tv_update opens a one-image cropping gallery,
 * and onActivityResult shows and uploads the picked image. update_dec sends the edited
 * description. The id and self_auth fields are set only by the first observer, so the update
 * actions show a toast until that result has delivered data with a non-empty qr_code.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentPostInfoBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.user.PostInfoVM
import com.lorvalin.cool.utils.GlideEngine
import com.lorvalin.cool.utils.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.launch

class PostInfoFragment : BaseFragment<PostInfoVM, FragmentPostInfoBinding>(), View.OnClickListener {


    override fun initView() {
        vb.saveBtn.setOnClickListener(this)
        vb.tvTab1.setOnClickListener(this)
        vb.tvTab2.setOnClickListener(this)
        vb.tvTab3.setOnClickListener(this)
        vb.updateDec.setOnClickListener(this)
        vb.tvUpdate.setOnClickListener(this)
    }

    override fun showData() {
        // The form is filled only when data is present and qr_code is non-empty. Otherwise just
        // tvNo is shown, id keeps its last value (null at first), and self_auth keeps its last
        // value.
        vm.postInfoResult.observe(this, Observer { entity ->
            if (entity.data != null && !TextUtils.isEmpty(entity.data?.qr_code)) {
                // qr_code holds only the base64 body, so a data-URI prefix is added to let Glide
                // decode it as an image.
                Glide.with(mContext)
                    .load("data:image/jpg;base64," + entity.data?.qr_code)
                    .into(vb.imgQr)
                vb.tvNo.visibility = View.GONE
                // This id gates both tv_update and update_dec; while it is null those actions only
                // show a toast.
                id = entity.data?.id
                vb.contentPostStationName.setText(entity.data?.name)
                vb.contentContactInformation.setText(entity.data?.mobile)
                vb.contentAddress.setText(entity.data?.addr)
                vb.edIntroduce.setText(entity.data?.desc)
                Glide.with(mContext)
                    .load(entity.data?.img)
                    .into(vb.imgHead)
                // A missing self_auth falls back to "0", which the tab 3 branch treats as allowed
                // to open PostAuthFragment.
                self_auth = entity.data.self_auth ?: "0"
                Glide.with(mContext)
                    .load(R.drawable.app_icon)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
                    .into(vb.logo)
            } else {
                vb.tvNo.visibility = View.VISIBLE
            }
        })

        // The payload is not read; every emission shows the same success toast.
        vm.postInfoResult2.observe(this, Observer { entity ->
            ToastUtils.showShort("驿站介绍修改成功")
        })
    }

    /**
     * Starts as "0", so tab 3 opens the auth page until a result with a qr_code sets another
     * value.
     */
    var self_auth: String = "0"

    var id: String? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_update -> {
                if (id==null){
                    ToastUtils.showShort("请先开通驿站")
                }else{
                    showPhoto()
                }
            }

            R.id.save_btn -> {
                checkPermissions()
            }

            // Each tab calls backWork and then assigns a new fragment instance to jumpPage. Tab 2
            // therefore builds a fresh PostInfoFragment even when this one is showing.
            R.id.tv_tab_1 -> {
                (activity as MainActivity).backWork()
                (activity as MainActivity).jumpPage = UserListFragment()
            }

            R.id.tv_tab_2 -> {
                (activity as MainActivity).backWork()
                (activity as MainActivity).jumpPage = PostInfoFragment()
            }

            R.id.tv_tab_3 -> {
                if (self_auth == "0") {
                    (activity as MainActivity).backWork()
                    (activity as MainActivity).jumpPage = PostAuthFragment()
                } else {
                    ToastUtils.showShort("你已认证，无需重新认证")
                }
            }

            R.id.update_dec -> {
                // The empty-description check runs before the id check, so an empty field reports
                // that first even with no station.
                val desc = vb.edIntroduce.text.toString()
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.showShort("驿站介绍不能为空")
                    return
                }
                if (id==null){
                    ToastUtils.showShort("请先开通驿站")
                    return
                }
                // The request body is a map with exactly two keys, desc and id, and id was checked
                // non-null just above.
                val json = mutableMapOf<String, String>()
                json["desc"] = desc
                json["id"] = id!!
                vm.UpdatePostDecInfo(json)
            }
        }
    }

    private fun checkPermissions() {
        // Only MANAGE_EXTERNAL_STORAGE is requested. Once it is granted, the QR area rlQr is
        // snapshotted and saved.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    saveViewToImg(vb.rlQr, mContext)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // On permanent denial the toast is followed by the permission settings page,
                    // which needs mContext cast to an Activity.
                    if (doNotAskAgain) {
                        activity?.let { ToastUtil.s(it, "权限被永久拒绝,无法保存二维码") }
                        XXPermissions.startPermissionActivity(mContext as Activity?, permissions)
                    } else {
                        activity?.let { ToastUtil.s(it, "权限拒绝,无法保存二维码") }
                    }
                }
            })
    }

    private fun saveViewToImg(mView: View, mContext: Context) {
        //启动图片缓存
        mView.isDrawingCacheEnabled = true
        // The cache is built before the coroutine starts, so drawingCache has content when read.
        // It is disabled and destroyed right after saveImg, so the bitmap is only used inside that
        // block.
        mView.buildDrawingCache()
        // lifecycleScope runs on the main dispatcher, so saveImg and its file write run on the
        // main thread.
        lifecycleScope.launch {
            val bitmap = mView.drawingCache
            saveImg(bitmap)
            //结束图片缓存
            mView.isDrawingCacheEnabled = false
            mView.destroyDrawingCache()
        }
    }

    fun saveImg(bitmap: Bitmap) {
        // Saved into the album folder "qr"; the file name carries the time, so no save overwrites
        // an earlier one. A null result is reported as a failure.
        val save = ImageUtils.save2Album(
            bitmap,
            "qr",
            Bitmap.CompressFormat.PNG,
            false
        )
        if (save != null) {
            ToastUtils.showShort("保存成功")
        } else {
            ToastUtils.showShort("保存失败")

        }
    }

    override fun requestData() {
        // Only postInfoResult is fed by this request; postInfoResult2 comes from
        // UpdatePostDecInfo.
        vm.getPostInfo()
    }

    override fun requestComplete() {

    }

    private fun showPhoto() {
        // Opens the gallery for images only, with at most one pick, compression, and a 1:1 crop.
        // The result comes back under request code 188, which onActivityResult matches.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isCompress(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, as is any request code other than 188.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    Log.i("dfc", "onActivityResult: ${Gson().toJson(selectList)}")
                    if (null != selectList && selectList.size != 0) {
                        // A cropped pick uses cutPath, otherwise realPath. The same path is both
                        // shown in imgHead and uploaded.
                        if (selectList[0].isCut){
                            Glide.with(this).load(selectList[0].cutPath).into(vb.imgHead)
                            upload_file(selectList[0].cutPath)
                        }else{
                            Glide.with(this).load(selectList[0].realPath).into(vb.imgHead)
                            upload_file(selectList[0].realPath)
                        }
                    }
                }
            }
        }

    }

    private fun upload_file(path: String) {
        // The upload happens in the view model; this fragment observes no result for it.
        vm.upload_head(path)
    }

}
