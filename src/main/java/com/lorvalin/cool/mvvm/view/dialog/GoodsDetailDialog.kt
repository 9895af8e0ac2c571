/*
 * Shows one goods item in a dialog with its picture and name, and reports a press of the ok button
 * to a registered DialogCallBack. onCreate inflates the binding, routes both buttons to this
 * class's onClick and loads the image. goodsInfo is read only there. The ok button leaves the
 * dialog open, while cancel or a touch outside closes it.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogGoodsDetailBinding
import com.lorvalin.cool.mvvm.mode.GoodsListEntity
import com.lorvalin.cool.net.BaseUrl

class GoodsDetailDialog(context: Context, item: GoodsListEntity) : BaseDialog(context) ,View.OnClickListener{
    var mDialogCallBack: DialogCallBack? = null
    lateinit var binding: DialogGoodsDetailBinding
    var goodsInfo: GoodsListEntity? = item


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGoodsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener (this)

        // Uses props.max_img when present and props.img otherwise. If that is null too, the item's
        // own img is loaded, so an item with both props images null and img "a.png" loads
        // img_base_url + "a.png".
        val img = if (goodsInfo?.props?.max_img==null){
            goodsInfo?.props?.img

        }else{

            goodsInfo?.props?.max_img
        }
        Glide.with(context).load(BaseUrl.img_base_url+(img ?: goodsInfo?.img)).into(binding.imgGoods)

        binding.tvGoodsName.setText(goodsInfo?.props?.name)
    }

    interface DialogCallBack{
        fun select(id:Int)
    }
    fun setmDialogCallBack(mCallBack:DialogCallBack){
        mDialogCallBack=mCallBack
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ok_btn -> {
                if (mDialogCallBack!=null){
                    // The callback gets the ok button's view id, not anything taken from the goods
                    // item.
                    mDialogCallBack!!.select(v.id)
                }
            }
            R.id.cancel_btn ->{
                dismiss()
            }
        }
    }
}
