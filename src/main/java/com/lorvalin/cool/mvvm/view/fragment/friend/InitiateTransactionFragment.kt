/*
 * Runs a two-player item trade screen. The left side shows the user's bag by category, four
 * offered slots and the typed coin amounts; the right side mirrors what the other player offered.
 * Requests go out through the view model, and their results come back to LiveData observers
 * registered in showData. The other player's actions arrive as observers on the shared socket
 * service. Both paths update myStatus and otherStatus, which updateStatus turns into labels and
 * the main button text. The flow is lock first, then confirm; cancel, refusal, completion and back
 * navigation all leave through the back stack.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentInitiateTransactionLayoutBinding
import com.lorvalin.cool.mvvm.mode.EquipmentDetailEntity
import com.lorvalin.cool.mvvm.mode.TradeMsgEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.friend.TransactionListAdapter
import com.lorvalin.cool.mvvm.view.adapter.user.PropsListAdapter
import com.lorvalin.cool.mvvm.view.adapter.user.PropsTypeListAdapter
import com.lorvalin.cool.mvvm.view.dialog.InputHanzhuDialog
import com.lorvalin.cool.mvvm.view.dialog.InputNumDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.vm.friend.InitiateTransactionVM
import com.lorvalin.cool.utils.PropsTypeUtils
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

/**
 * Casts its activity to MainActivity for the title bar, the adapters, the back stack and the back
 * listener registered at the end of showData, so it only works when hosted there.
 */
class InitiateTransactionFragment: BaseFragment<InitiateTransactionVM, FragmentInitiateTransactionLayoutBinding>(),
    View.OnClickListener, MainActivity.onBackListener {
    var myAdaper: TransactionListAdapter? = null
    var otherAdaper: TransactionListAdapter? = null
    var propsTypeAdapter: PropsTypeListAdapter? = null
    var tipsDialog: TipsDialog? = null
    /**
     * Filled from the arguments in initView; sent as the "to" field when requestData has to start
     * a new trade.
     */
    var targetId:String=""//去交易人的id
    /**
     * When empty, requestData asks for a new trade and startTradeResult stores the returned
     * number; every later lock, confirm and cancel request carries it.
     */
    var trade_no:String =""//交易编号
    var headImg:String =""//头像
    var targetName:String =""//昵称
    var grade:String ="1"//等级

    var myStatus  =0//0 无状态  1 锁定交易  2 确认交易
    var otherStatus  =0//0 无状态  1 锁定交易  2 确认交易

    /**
     * A 1-based category sent as props_type; kept so updateResult can reload the category that is
     * currently shown.
     */
    var props_type =1 //道具分类

    /**
     * Backs the left grid. showData fills it with four empty slots, and picking a bag item
     * overwrites either the selected slot or an entry with the same name.
     */
    var myDataList:MutableList<TradeMsgEntity.DataBean> =ArrayList()
    /**
     * Backs the right grid; it is cleared and rebuilt each time the other side's lock message
     * arrives.
     */
    var otherDataList:MutableList<TradeMsgEntity.DataBean> =ArrayList()

    /**
     * The gold amount typed through the left gold label; it is added to the lock payload with
     * bag_id "-2" only when non-zero.
     */
    var  currency  =0//交易数量
    /**
     * The hanzhu amount typed through the left hanzhu label; it is sent with bag_id "-1" only when
     * non-zero.
     */
    var  hanzhu  =0//交易数量

    /**
     * Set only after the server accepts our lock. From then on, bag picks are refused and the main
     * button sends a confirm request instead of a lock.
     */
    var isLock  =false//是否锁定
    /**
     * Marks a trade already ended by cancel or refusal, so the back handler onclick does not send
     * another cancel request.
     */
    var isCancel  =false//是否取消

    override fun initView() {
        setMainUpView((activity as MainActivity).getMainUpView())
        (activity as MainActivity).isShowTitle(true, "交易", "Transaction")

        targetId = arguments?.getString("targetId","") ?: ""
        targetName = arguments?.getString("targetName","") ?: ""
        trade_no = arguments?.getString("trade_no","") ?: ""
        headImg = arguments?.getString("headImg","") ?: ""
        // getString with a default returns "" when the key is absent, so a missing grade replaces
        // the initial "1" with an empty string.
        grade = arguments?.getString("grade","") ?: ""

        WidgetUtils.initRecyclerView(vb.typeList)
        val manager = XLinearLayoutManager(activity)
        // Category tabs scroll sideways, while the bag and both offer panels are grids.
        manager.orientation=(RecyclerView.HORIZONTAL)
        vb.typeList.layoutManager= manager
        WidgetUtils.initGridRecyclerView(vb.propsList, 5, 6)
        WidgetUtils.initGridRecyclerView(vb.rvLeft, 2, 6)
        WidgetUtils.initGridRecyclerView(vb.rvRight, 2, 6)
        vb.okBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
        vb.tvJinbiLeft.setOnClickListener(this)
        vb.tvHanzhuLeft.setOnClickListener(this)
    }

    override fun showData() {
        SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")

        var propsDataList:MutableList<EquipmentDetailEntity.ContentBean> =ArrayList()

        // Creates four placeholder slots. Each iteration adds the same bean object at index i of
        // both lists, and id "-1" marks it as empty.
        for (i in 0 until 4){
            var bean =TradeMsgEntity.DataBean()
            bean.img  =""
            bean.name  =""
            bean.quantity  ="0"
            bean.id  ="-1"//-1 表示空格子。  -2 表示金币 ，0表示手动增加的装备
            myDataList.add(i,bean)
            otherDataList.add(i,bean)
        }

        propsTypeAdapter = PropsTypeListAdapter()
        vb.typeList.adapter=propsTypeAdapter
        // propsDataList is only the starting content; later bag results reach the adapter through
        // refresh.
        val  adapter= PropsListAdapter(activity as MainActivity, propsDataList)
        vb.propsList.adapter=adapter

        myAdaper = TransactionListAdapter(activity as MainActivity,myDataList)//我添加的装备
        vb.rvLeft.adapter=myAdaper
        otherAdaper = TransactionListAdapter(activity as MainActivity,otherDataList)//对方添加的装备
        vb.rvRight.adapter=otherAdaper

        //道具类型请求结果的回调
        vm.propsTypeResult.observe(this) {
            // Once categories arrive, category 1 is requested, which matches the initial value of
            // props_type.
            propsTypeAdapter!!.resetDataSource(it)
            propsTypeAdapter!!.notifyDataSetChanged()
            var map = mutableMapOf<String, Any>()
            map["props_type"] = 1
            vm.getPropsList(map)
        }
        //道具列表请求结果的回调
        vm.propsListResult.observe(this) {
            propsDataList= it.list
            adapter.refresh(propsDataList)
            // Previews the first item so that the detail panel follows each newly loaded category;
            // an empty list leaves the previous detail in place.
            if (it.list.size!=0){
                show_props_detail(it.list[0])
            }
        }

        vm.updateResult.observe(this) {
            var map = mutableMapOf<String, Any>()
            // Reloads the category currently selected, so the grid shows the bag as it is after
            // the update.
            map["props_type"] = props_type
            vm.getPropsList(map)
        }

        vm.startTradeResult.observe(this) {
             Log.i("TAG", "showData: "+it.data)
             trade_no = it.data.toString()
        }

        vm.cancelTradeResult.observe(this) {
           (activity as MainActivity).fragmentBackStack()
        }

        //锁定交易结果
        vm.lockTradeResult.observe(this) {
          ToastUtil.s(requireActivity(),"锁定交易成功")
          // isLock changes only here, after the server answers, not when the button is tapped.
          isLock  =true
          myStatus = 1
          updateStatus()
        }

        vm.cantradeTradeResult.observe(this) {
            ToastUtil.s(requireActivity(),"已确认交易，等待对方确认交易")
            myStatus = 2
            updateStatus()
        }

        //道具类型的点击事件
        propsTypeAdapter!!.setOnItemClickListener { view, item, position ->
            props_type =position+1
            // Tab position 0 maps to category 1, the same numbering the first load uses.
            var map = mutableMapOf<String, Any>()
            map["props_type"] = props_type
            vm.getPropsList(map)
            propsTypeAdapter?.checkedPosition = position
            propsTypeAdapter?.notifyDataSetChanged()
        }
        //列表点击事件
        adapter.setOnItemClickListener { view, item, position ->

            if (item.props_type==-1) return@setOnItemClickListener

            adapter.checkedPosition = position
            adapter.notifyDataSetChanged()
            show_props_detail(item)

            // An item holding more than one unit asks for an amount first, while a single unit is
            // offered whole. Both paths write into the selected left slot or into an existing
            // entry of the same name.
            if (!isLock){
                if (item.quantity.toInt()>1){
                    showInputNumDialog(item)//需要一个dialog 输入锁定数量
                }else{
                    //添加交易列表数据，
                    addTradeInfo(item)
                }
            }else{
                ToastUtil.s(requireActivity(),"交易已锁定，不能再添加装备")
            }

        }

        //我添加装备的点击
        myAdaper?.setOnItemClickListener { adapter, view, position ->
            myAdaper?.checkedPosition = position
            // The selected left slot decides which slot the next picked item overwrites in
            // addTradeInfo or showInputNumDialog.
            myAdaper?.notifyDataSetChanged()
        }

        showWebsocketInfo()
        showUserInfo()
        (activity as MainActivity).setOnBackListener(this)
    }

    //选择数量
    private fun showInputNumDialog(item: EquipmentDetailEntity.ContentBean?) {
        // Passes the item's held quantity to the dialog; the callback receives the chosen amount
        // as text.
        var dialog = InputNumDialog(requireActivity(), item?.name?:"", "", item?.quantity?:"0")
        dialog.show()
        dialog.setmDialogCallBack(object: InputNumDialog.DialogCallBack {
            override fun inputContent(content: String) {

                //添加数据
                var newItem = TradeMsgEntity.DataBean()
                newItem.img  = item?.img
                newItem.name  = item?.name
                newItem.quantity  = content
                newItem.id  = item?.bag_id

                //数量特殊处理
                var list:MutableList<TradeMsgEntity.DataBean> =ArrayList()
                // Entries are matched by name, not by bag_id; list only records whether such a
                // match exists.
                for (item2 in myDataList){
                    if (item2.name==item?.name){
                        list.add(item2)
                    }
                }

                // Example: Sword already sits in slot 0 with 2 units, and choosing 5 sets slot 0
                // to 5 rather than filling a second slot. With no match, the new entry replaces
                // whatever is at myAdaper.checkedPosition.
                if (list.isNotEmpty()){
                    for (item2 in myDataList){
                        if (item2.name==item?.name){
                            item2?.quantity = content
                        }
                    }
                }else{
                    myDataList[myAdaper!!.checkedPosition] =newItem
                }
                myAdaper?.resetDataSource(myDataList)
                myAdaper?.notifyDataSetChanged()
            }
        })

    }

    //展示双方的用户信息
    private fun showUserInfo() {
      // The own side is filled only when the global user info is loaded; the other side always
      // uses the values from the arguments.
      var userInfo =  MyApplication.myUserInfo
        if (userInfo!=null){
            Glide.with(this).load(userInfo.data.headimgurl).into(vb.imgHeadLeft)
            vb.tvNameLeft.text = userInfo.data.nick_name
            vb.tvLevelLeft.text = "LV "+userInfo.data.attribute.grade
        }
        Glide.with(this).load(headImg).into(vb.imgHeadRight)
        vb.tvNameRight.text = targetName
        vb.tvLevelRight.text = "LV "+grade
    }

    /**
     * Registers observers for the other player's trade events on the shared socket service. Each
     * observer is tied to this fragment's lifecycle and either updates otherStatus and the right
     * panel or leaves the screen.
     */
    private fun showWebsocketInfo() {


        //发起交易或者对方发起交易
        MyApplication.socketClientService?.tradeNoticeResult!!.call()
        // Every notice is shown in a dialog. Only the refusal text closes the screen on confirm;
        // any other notice just dismisses the dialog.
        MyApplication.socketClientService?.tradeNoticeResult!!.observe(this) {
            if (it==null)return@observe
            tipsDialog = TipsDialog.Builder(requireActivity())
                .setTitle("交易", "trade")
                .setTips(it?.msg, "")
                .isShowBottomLayout(true)
                .isShowCancelBtn(false)
                .setConfirmText("确认","")
                .setButtonListener(View.OnClickListener { view ->
                    tipsDialog!!.dismiss()
                    when (view?.id) {
                        R.id.ok_btn -> {
                            // An exact text match against the server message decides whether the
                            // trade has ended.
                            if ("对方拒绝交易"==it?.msg){
                                isCancel =true
                                (activity as MainActivity).fragmentBackStack()
                            }
                        }
                    }
                }).create()
            tipsDialog?.show()
        }

        //取消交易
        MyApplication.socketClientService?.tradeCancelResult!!.call()
        MyApplication.socketClientService?.tradeCancelResult!!.observe(this){
            if (it==null)return@observe
            // Set before leaving so the back handler does not cancel a trade the server already
            // cancelled.
            isCancel =true
            ToastUtil.s(requireActivity(),"交易取消")
            (activity as MainActivity).fragmentBackStack()
        }



        //对方确认交易
        MyApplication.socketClientService?.tradeCantradeResult!!.observe(this) {
            // The peer confirmed. Our own state is left as is, and updateStatus shows the combined
            // state.
            otherStatus = 2
            updateStatus()
        }

        //交易完成
        MyApplication.socketClientService?.tradeFinishResult!!.observe(this) {
            // Asks the activity for the user info again before leaving, so it is reloaded after
            // the trade.
            ToastUtil.s(requireActivity(),"交易成功")
            (activity as MainActivity).getUserInfo()
            (activity as MainActivity).fragmentBackStack()
        }

        //对方锁定交易的返回信息
        MyApplication.socketClientService?.tradeLockResult!!.observe(this) {
         // data is a JSON array string holding the peer's offer. A null payload is ignored and
         // leaves otherStatus unchanged.
         var data =  it.data
            if (data!=null){
                Log.i("TAG", "WebSocket: "+data)
                Log.i("TAG", "WebSocket: "+otherDataList)
                otherDataList.clear()
                Log.i("TAG", "WebSocket: "+otherDataList)
                // The Gson TypeToken only supplies the reflective type List<DataBean>; fastjson
                // does the parsing.
                val type = object :TypeToken<List<TradeMsgEntity.DataBean>?>(){}.type
               var list =  JSON.parseObject<List<TradeMsgEntity.DataBean>>(data, type)
                for (bean in list){
                    Log.i("TAG", "showWebsocketInfo: ")
                    // Coin entries are routed by name to the right-hand labels. Every other entry
                    // becomes a display slot with id "0".
                    if (bean.name == "hanzhu"){
                        vb.tvHanzhuRight.text ="汗铢："+bean.quantity
                    }else if (bean.name == "currency"){
                        vb.tvJinbiRight.text ="金币："+bean.quantity
                    }else{
                        var newItem = TradeMsgEntity.DataBean()
                        newItem.img  = bean.img
                        newItem.name = bean.name
                        newItem.quantity = bean.quantity
                        newItem.id = "0"
                        otherDataList.add(newItem)
                    }
                }

                // Pads the list up to four cells. Example: one item gives num 2, so the loop 0..2
                // adds three empty cells for four in total; four items give num -1 and no padding;
                // zero items add four cells.
                var num =3-otherDataList.size
                if (num>=0){
                    for (i in 0..num){
                        var newItem  =TradeMsgEntity.DataBean()
                        newItem.img=""
                        newItem.name=""
                        newItem.quantity =0.toString()
                        newItem.id = "-1"//-1 表示空格子。  -2 表示金币 ，0表示手动增加的装备
                        otherDataList.add(newItem)
                    }
                }
                otherAdaper?.resetDataSource(otherDataList)
                otherAdaper?.notifyDataSetChanged()
                // Receiving the peer's offer is what marks the peer as locked.
                otherStatus =1
                updateStatus()
            }
        }
    }

    /**
     * Maps the pair (myStatus, otherStatus) to the two status labels and the button text. The
     * button reads lock until both sides are at least locked, then confirm. Pairs not listed, such
     * as (0,2) or (2,0), leave the views as they were.
     */
    fun updateStatus(){
        if (myStatus ==0&&otherStatus==0){
            vb.tvStatusLeft.text  = ""
            vb.tvStatusRight.text  = ""
            vb.okBtn.setmText("锁定")
        }else if (myStatus ==1&&otherStatus==0){
            vb.tvStatusLeft.text  = "已锁定交易"
            vb.tvStatusRight.text  = ""
            vb.okBtn.setmText("锁定")
        }else if (myStatus ==0&&otherStatus==1){
            vb.tvStatusLeft.text  = ""
            vb.tvStatusRight.text  = "已锁定交易"
            vb.okBtn.setmText("锁定")
        }else if (myStatus ==1&&otherStatus==1){
            vb.tvStatusLeft.text  = "已锁定交易"
            vb.tvStatusRight.text  = "已锁定交易"
            vb.okBtn.setmText("确认交易")

        }else if (myStatus ==1&&otherStatus==2){
            vb.tvStatusLeft.text  = "已锁定交易"
            vb.tvStatusRight.text  = "已确认交易"
            vb.okBtn.setmText("确认交易")

        }else if (myStatus ==2&&otherStatus==1){
            vb.tvStatusLeft.text  = "已确认交易"
            vb.tvStatusRight.text  = "已锁定交易"
            vb.okBtn.setmText("确认交易")

        }else if (myStatus ==2&&otherStatus==2){
            vb.tvStatusLeft.text  = "已确认交易"
            vb.tvStatusRight.text  = "已确认交易"
            vb.okBtn.setmText("确认交易")
        }
    }

    //添加交易数据
    private fun addTradeInfo(item: EquipmentDetailEntity.ContentBean?) {

        // list is only used to test whether an entry with the same name already exists.
        var  list  :MutableList<TradeMsgEntity.DataBean> =ArrayList()

        var newItem = TradeMsgEntity.DataBean()
        newItem.img  = item?.img
        newItem.name  = item?.name
        // Offers the whole held quantity, because this path is reached only when the quantity is 1
        // or less.
        newItem.quantity  =item?.quantity
        newItem.id  = item?.bag_id

        //数量特殊处理
        for (item2 in myDataList){
            if (item2.name==item?.name){
                list.add(item2)
            }
        }

        if (list.isNotEmpty()){
            for (item2 in myDataList){
                if (item2.name==item?.name){
                    item2?.quantity = item?.quantity
                }
            }
        }else{
            // Without a same-name entry, the item overwrites the selected slot, even one that
            // already holds another item.
            myDataList[myAdaper!!.checkedPosition] =newItem
        }

        myAdaper?.resetDataSource(myDataList)
        myAdaper?.notifyDataSetChanged()

    }

    /**
     * Fills the detail panel for a bag item. The title and description come from a different field
     * depending on props_type, and a null item or an unknown category gives empty text.
     */
    private fun show_props_detail(item: EquipmentDetailEntity.ContentBean?) {
        vb.tvPropsType.text  = PropsTypeUtils().getPropsTypeName(item?.props_type?:0)
        vb.tvNum.setText(item?.quantity)
        var title :String
        var dec :String
        when (item?.props_type) {
            1 ,2-> {
                title =item?.name?:""
                dec =item?.name?:""
            }
            3 -> {
                title =item?.name?:""
                dec =item?.props_explain?:""
            }
            4,5,6 ,8-> {
                title =item?.name?:""
                dec =item?.explain?:""
            }

            7 -> {
                title =item?.paintingsName?:""
                dec =item?.explain?:""
            }

            9 -> {
                title =item?.name?:""
                dec =item?.remarks?:""
            }
            10 -> {
                title =item?.name?:""
                dec =item?.describe?:""
            }
            else -> {
                title =""
                dec =""
            }

        }

        vb.tvPropsName.text = title
        vb.tvDec.text = dec

        // Equipment (type 3) replaces the description with rows of stat bonuses and stat
        // requirements.
        if (item!=null&&item.props_type == 3){
            vb.tvAddVit.text = "耐力 VIT  +${item.props_endurance}"
            vb.tvAddStr.text = "力量 STR  +${item.props_power}"
            vb.tvAddDex.text = "敏捷 DEX  +${item!!.props_agile}"
            vb.tvAddBel.text = "信念 BEL  +${item!!.props_belief}"
            vb.tvAddRes.text = "抵抗 RES  +${item!!.props_resistance}"
            vb.tvAddBur.text = "爆发 BUR  +${item!!.props_burst}"
            vb.tvAddBal.text = "平衡 BAL  +${item!!.props_balance}"
            vb.tvAddWil.text = "毅力 WIL  +${item!!.props_will}"
            vb.tvAddLuk.text = "运气 LUK  +${item!!.props_luck}"

            vb.tvMustVit.text = "耐力 VIT  +${item.props_need_endurance}"
            vb.tvMustStr.text = "力量 STR  +${item.props_need_power}"
            vb.tvMustDex.text = "敏捷 DEX  +${item!!.props_need_agile}"
            vb.tvMustBel.text = "信念 BEL  +${item!!.props_need_belief}"
            vb.tvMustRes.text = "抵抗 RES  +${item!!.props_need_resistance}"
            vb.tvMustBur.text = "爆发 BUR  +${item!!.props_need_burst}"
            vb.tvMustBal.text = "平衡 BAL  +${item!!.props_need_balance}"
            vb.tvMustWil.text = "毅力 WIL  +${item!!.props_need_will}"
            vb.tvMustLuk.text = "运气 LUK  +${item!!.props_need_luck}"


            vb.llAdd.visibility  = View.VISIBLE
            vb.tvDec.visibility = View.GONE
        }else{
            vb.llAdd.visibility  = View.GONE
            vb.tvDec.visibility = View.VISIBLE
        }


    }


    /**
     * The main button locks when not yet locked and confirms after the lock is accepted. The other
     * buttons cancel the trade or open dialogs for the coin amounts.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ok_btn -> {
                if (isLock){
                    // After locking, confirming is blocked only while we are locked and the peer
                    // has not locked; any other pair sends the confirm request.
                    if (myStatus ==1&&otherStatus ==0){
                        ToastUtil.s(requireActivity(),"等待对方锁定交易，请稍后")
                        return
                    }
                    val map = mutableMapOf("trade_no" to trade_no)
                    vm.getCantradeTrade(map)
                }else{
                    var  propJson :MutableList<TradeMsgEntity.PropJsonBean> =ArrayList()

                    var  list  :MutableList<TradeMsgEntity.DataBean> =ArrayList()
                    for (item in myDataList){
                        // Placeholder slots carry quantity "0", so they are left out of the
                        // payload.
                        if (item.quantity!="0"){
                            list.add(item)
                        }
                    }

                    for (item in  list){
                        var it1 =TradeMsgEntity.PropJsonBean()
                        it1.bag_id  = item.id
                        it1.quantity  = item.quantity
                        propJson.add(it1)
                    }

                    // Example: Sword with id 17 and quantity 3, hanzhu 50 and currency 0 give two
                    // entries, 17 with 3 and -1 with 50; the currency entry is skipped.
                    if (hanzhu!=0){
                        var it1 =TradeMsgEntity.PropJsonBean()
                        it1.bag_id  = "-1"
                        it1.quantity  = hanzhu.toString()
                        propJson.add(it1)
                    }

                    if (currency!=0){
                        var it1 =TradeMsgEntity.PropJsonBean()
                        it1.bag_id  = "-2"
                        it1.quantity  = currency.toString()
                        propJson.add(it1)
                    }

                    // The list is serialised with Gson and sent as prop_json together with
                    // trade_no.
                    var json= Gson().toJson(propJson)
                    var  map = mutableMapOf("trade_no" to trade_no,
                        "prop_json" to json)
                    vm.getLockTrade(map)
                }
            }

            R.id.cancel_btn -> {
                // The screen is left only when cancelTradeResult reports back, not here.
                val map = mutableMapOf("trade_no" to trade_no)
                vm.getCancelTrade(map)
            }

            com.lorvalin.cool.R.id.tv_jinbi_left ->{
                var dialog = InputHanzhuDialog(requireActivity(), false, "我的金币", "game currency", "0")
                dialog.show()

                dialog.setmDialogCallBack(object: InputHanzhuDialog.DialogCallBack {
                    override fun inputContent(content: String) {

                        vb.tvJinbiLeft.text = "金币："+content
                        // Parses the dialog text with toInt; the label is set before the field.
                        currency  = content.toInt()

                    }
                })
            }

            com.lorvalin.cool.R.id.tv_hanzhu_left ->{
                var dialog = InputHanzhuDialog(requireActivity(), true, "我的汗铢", "My HanJu", "0")
                dialog.show()

                dialog.setmDialogCallBack(object: InputHanzhuDialog.DialogCallBack {
                    override fun inputContent(content: String) {
                        vb.tvHanzhuLeft.text = "汗铢："+content
                        // Parsed the same way as the gold amount and sent in the lock payload only
                        // when non-zero.
                        hanzhu  = content.toInt()
                    }
                })
            }

        }

    }

    /**
     * Categories are always requested. A trade is started only when no trade_no came in through
     * the arguments.
     */
    override fun requestData() {
        vm.getPropsType()
        if (TextUtils.isEmpty(trade_no)){
            var map = mutableMapOf("to" to targetId)
            vm.getStartTrade(map)
        }
    }

    override fun requestComplete() {

    }

    /**
     * Back navigation cancels the trade on the server unless a cancel or a refusal has already
     * ended it.
     */
    override fun onclick() {
        //撤销交易
        Log.i("TAG", "onclick: 交易页面关闭")
       if (!isCancel){
           val map = mutableMapOf("trade_no" to trade_no)
           vm.getCancelTrade(map)
       }

    }

    companion object {
        /**
         * The bundle keys must match those read in initView. An empty trade_no makes requestData
         * start a new trade; a non-empty one reuses it.
         */
        fun newInstance(targetId: String,targetName: String,headImg: String,grade: String,trade_no: String): InitiateTransactionFragment{
            val fragment: InitiateTransactionFragment = InitiateTransactionFragment()
            val bundle = Bundle()
            bundle.putString("targetId", targetId)
            bundle.putString("targetName", targetName)
            bundle.putString("trade_no", trade_no)
            bundle.putString("headImg", headImg)
            bundle.putString("grade", grade)
            fragment.setArguments(bundle)
            return fragment
        }
    }

}
