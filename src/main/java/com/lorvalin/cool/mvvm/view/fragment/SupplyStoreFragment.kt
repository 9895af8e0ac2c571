/*
 * Runs a store screen with a category list and a grid of goods for the selected category, both
 * filled from SupplyStoreVM LiveData. requestData fetches the categories, and their arrival loads
 * the goods of the first category. Tapping a category reloads the grid for that category. Tapping
 * a goods item opens its detail dialog, while tapping a child view leads through an optional
 * quantity dialog and an optional gift dialog to the payment dialog. The payment result is parsed
 * into a code and data, which either prompts for an address or starts an AliPay or WexPay payment
 * through PayHelper, whose listener reports the outcome.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentSupplyStoreLayoutBinding
import com.lorvalin.cool.mvvm.mode.GoodsCategroyEntity
import com.lorvalin.cool.mvvm.mode.GoodsListEntity
import com.lorvalin.cool.mvvm.mode.WEXModel
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.GoodsItemAdapter
import com.lorvalin.cool.mvvm.view.adapter.GoodsTypeAdapter
import com.lorvalin.cool.mvvm.view.dialog.GiveFriendsDialog
import com.lorvalin.cool.mvvm.view.dialog.GoodsDetailDialog
import com.lorvalin.cool.mvvm.view.dialog.InputNumDialog2
import com.lorvalin.cool.mvvm.view.dialog.OrderPayDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.fragment.order.OrderAddressFragment
import com.lorvalin.cool.mvvm.vm.shop.SupplyStoreVM
import com.lorvalin.cool.utils.ToastUtil
import com.lorvalin.cool.utils.UtilsBigDecimal
import com.lorvalin.cool.utils.pay.PayHelper
import com.xuexiang.xui.utils.WidgetUtils

class SupplyStoreFragment : BaseFragment<SupplyStoreVM, FragmentSupplyStoreLayoutBinding>() ,
    View.OnClickListener {
    override fun initView() {
        WidgetUtils.initRecyclerView(vb.goodsTypeList, 2)
        WidgetUtils.initGridRecyclerView(vb.goodsList, 7, 0)

    }

    override fun showData() {
        // Both adapters start with empty lists, and the observers below pass them new data through
        // resetDataSource followed by a full notifyDataSetChanged.
        val typelist: MutableList<GoodsCategroyEntity.DataDTO> = arrayListOf()
        val typeAdapter = GoodsTypeAdapter(typelist)
        vb.goodsTypeList.adapter = typeAdapter

        val goodslist: MutableList<GoodsListEntity> = arrayListOf()
        val goodsAdapter = GoodsItemAdapter(activity as MainActivity, goodslist)
        vb.goodsList.adapter = goodsAdapter

        vm.goodsCategroyResult.observe(this) {
            typeAdapter.resetDataSource(it.data)
            typeAdapter.notifyDataSetChanged()
            // Only a non-null, non-empty category list triggers a goods request, and it is always
            // for the category at index 0, page 1 with 100 per page; otherwise the goods grid
            // keeps what it showed.
            if (it.data != null) {
                if (it.data.size != 0) {
                    val map = mutableMapOf(
                        "categroy_id" to it.data[0].id,
                        "page" to "1",
                        "per_page" to "100"
                    )
                    vm.getGoodsList(map)
                }
            }
        }
        vm.goodslistResult.observe(this) {
            // The goods list sits one level deeper than the category list, in data.data of the
            // response.
            goodsAdapter.resetDataSource(it.data.data)
            goodsAdapter.notifyDataSetChanged()
        }
        // The tapped row becomes the checked position and the whole list redraws, then page 1 of
        // that category's goods is requested; the response reaches the grid through the
        // goodslistResult observer above.
        typeAdapter.setOnItemClickListener { view, item, position ->
            typeAdapter.checkedPosition = position
            typeAdapter.notifyDataSetChanged()
            val map = mutableMapOf(
                "categroy_id" to item.id,
                "page" to "1",
                "per_page" to "100"
            )
            vm.getGoodsList(map)
        }

        goodsAdapter.setOnItemClickListener { view, item, position ->
            show_goods_detail(item)
        }

        // Child clicks do nothing when the item has no props. When the props name equals "汗铢", the
        // quantity dialog opens first and receives the clicked view id, so gift versus pay is
        // decided after the quantity is entered. Other items branch on the id at once:
        // R.id.tv_give opens the gift dialog, and any other id opens payment.
        goodsAdapter.setOnChilidItemClickListener(object : GoodsItemAdapter.onChildItemClickListener {
            override fun itemClick(id: Int, item: GoodsListEntity, position: Int) {
                if (item.props != null) {
                    if (item.props.name == "汗铢") {
                        showInputNumDialog(item, id)
                    } else {
                        if (id == R.id.tv_give) {
                            show_give_friend(item)
                        } else {
                            show_pay_dialog(item)
                        }
                    }
                }

            }
        })

    }

    private fun showInputNumDialog(item: GoodsListEntity, id: Int) {
        val dialog = InputNumDialog2(requireActivity(), item)
        dialog.show()
        dialog.setmDialogCallBack(object : InputNumDialog2.DialogCallBack {
            override fun inputContent(content: String) {
                // A copy of the listed item gets the quantity and the total price, so the gift
                // and pay dialogs receive the computed price and the list keeps the unit price.
                val item = JSONObject.parseObject(JSONObject.toJSONString(item), GoodsListEntity::class.java)
                item.num = content
                // mul2 multiplies the entered quantity by the unit price. For example, quantity
                // "3" with unit price "2.50" gives the product 7.5 as the copy's rmb_price, in
                // whatever string form mul2 returns.
                var price = UtilsBigDecimal.mul2(content, item.rmb_price)
                item.rmb_price = price
                if (id == R.id.tv_give) {
                    show_give_friend(item)
                } else {
                    show_pay_dialog(item)
                }
            }
        })
    }

    /**
     * 赠送好友Dialog
     */
    fun show_give_friend(item: GoodsListEntity) {
        val dialog = GiveFriendsDialog(requireActivity(), item)
        dialog.show()
        dialog.setmDialogCallBack(object : GiveFriendsDialog.DialogCallBack {
            // The dialog returns the item with the chosen friend's user_id and nick_name, and it
            // closes before payment opens for that recipient.
            override fun select(item: GoodsListEntity, user_id: String, nick_name: String) {
                dialog.dismiss()
                show_pay_dialog(item, user_id, nick_name)
            }
        })
    }

    /**
     * 商品详情Dialog
     */
    private fun show_goods_detail(item: GoodsListEntity) {
        val dialog = GoodsDetailDialog(requireActivity(), item)
        dialog.show()
        dialog.setmDialogCallBack(object : GoodsDetailDialog.DialogCallBack {
            override fun select(id: Int) {
                dialog.dismiss()
            }
        })
    }

    /**
     * 支付弹窗
     */
    fun show_pay_dialog(item: GoodsListEntity, user_id: String = "", nick_name: String = "") {
        val dialog = OrderPayDialog(requireActivity(), item, user_id, nick_name)
        dialog.show()
        dialog.setmDialogCallBack(object : OrderPayDialog.DialogCallBack {
            // Kept on the callback object so that each button listener can dismiss the tips dialog
            // it was built with.
            private var tipsDialog: TipsDialog? = null
            override fun select(resultEntity: String) {
                // resultEntity is parsed twice: once to read code as an Int and once to read data,
                // whose type decides the payment route.
                val code =
                    (JSONObject.parseObject(resultEntity)).get("code") as Int
                var data = (JSONObject.parseObject(resultEntity)).get("data")
                // Code 10001 shows a tips dialog instead of paying. Any button dismisses it, and
                // only the OK button makes MainActivity jump to OrderAddressFragment.
                if (code == 10001) {
                    tipsDialog = TipsDialog.Builder(activity)
                        .setTitle("提示", "Tips")
                        .setTips("目前没有收货地址，前往添加收货地址？", "")
                        .isShowBottomLayout(true)
                        .isShowCancelBtn(true)
                        .setButtonListener { v ->
                            tipsDialog!!.dismiss()
                            when (v?.id) {
                                R.id.ok_btn -> {
                                    (activity as MainActivity).setJumpPage(OrderAddressFragment())
                                }
                            }
                        }.create()
                    tipsDialog?.show()
                } else {
                    // A String data goes to AliPay unchanged. Any other data is turned back into
                    // JSON text and mapped to WEXModel.AppPayDTO for WexPay.
                    if (data is String) {
                        PayHelper.getInstance()
                            .AliPay(activity, data)
                    } else {
                        val appPayDTO = JSONObject.parseObject(
                            data.toString(),
                            WEXModel.AppPayDTO::class.java
                        )
                        PayHelper.getInstance().WexPay(appPayDTO)
                    }
                    // The listener is registered after the pay call is made. Its callbacks capture
                    // this response's code and this pay dialog.
                    PayHelper.getInstance().setIPayListener(object : PayHelper.IPayListener {


                        override fun onSuccess() {
                            // On success, code 10002 shows a tips dialog with no cancel button,
                            // and every other code shows a toast. In both cases the pay dialog
                            // then closes, whereas failure and cancel only show a toast and leave
                            // it open.
                            if (code == 10002) {
                                tipsDialog = TipsDialog.Builder(activity)
                                    .setTitle("提示", "Tips")
                                    .setTips("支付成功，可以去首页用户订单查看", "")
                                    .isShowBottomLayout(true)
                                    .isShowCancelBtn(false)
                                    .setButtonListener { v -> tipsDialog!!.dismiss() }.create()

                                tipsDialog?.show()

                            } else {
                                ToastUtil.s(MyApplication.getInstance()!!, "支付成功")
                            }
                            dialog.dismiss()
                        }

                        override fun onFail() {
                            ToastUtil.s(MyApplication.getInstance()!!, "支付失败")
                        }

                        override fun onCancel() {
                            ToastUtil.s(MyApplication.getInstance()!!, "取消支付")
                        }

                    })
                }

            }
        })


    }

    /**
     * Starts the screen's data flow: the category response arrives in goodsCategroyResult, whose
     * observer then requests the first category's goods.
     */
    override fun requestData() {
        vm.getGoodsCategroy()

    }

    override fun onClick(v: View?) {
    }

    override fun requestComplete() {
    }
}
