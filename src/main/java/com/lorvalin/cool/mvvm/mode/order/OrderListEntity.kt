/*
 * These classes model the JSON reply of a paginated order-list request, read through fastjson's
 * JSONField names. The outer envelope carries a status code and message around one page object,
 * and each order row inside that page holds its goods details and an express list. Order rows
 * implement the ItemExpand interface from the BRV library, so a list adapter can show each order
 * as a group row whose express entries become its child rows. Every mapped property is nullable,
 * so a key missing from the reply becomes null rather than failing the parse.
 */
package com.lorvalin.cool.mvvm.mode.order

import com.alibaba.fastjson.annotation.JSONField
import com.drake.brv.item.ItemExpand

/**
 * The response envelope: data holds the page itself, and code and msg report the outcome as the
 * server sends them.
 */
data class OrderListEntity(
    @JSONField(name = "code")
    val code: Int?,
    @JSONField(name = "data")
    val data: Data?,
    @JSONField(name = "msg")
    val msg: String?
) {
    /**
     * One page of results plus its paging metadata. The list element type is written as
     * OrderListEntity.Data.Data because the nested class shares this class's name. Inside this
     * class, a bare Data names this class itself.
     */
    data class Data(
        @JSONField(name = "current_page")
        val currentPage: Int?,
        @JSONField(name = "data")
        val data: List<OrderListEntity.Data.Data>?,
        @JSONField(name = "first_page_url")
        val firstPageUrl: String?,
        @JSONField(name = "from")
        val from: Int?,
        @JSONField(name = "last_page")
        val lastPage: Int?,
        @JSONField(name = "last_page_url")
        val lastPageUrl: String?,
        @JSONField(name = "links")
        val links: List<Link>?,
        @JSONField(name = "next_page_url")
        val nextPageUrl: Any?,
        @JSONField(name = "path")
        val path: String?,
        @JSONField(name = "per_page")
        val perPage: Int?,
        @JSONField(name = "prev_page_url")
        val prevPageUrl: Any?,
        @JSONField(name = "to")
        val to: Int?,
        @JSONField(name = "total")
        val total: Int?
    ) {
        /**
         * One order row. itemExpand and itemGroupPosition have no JSONField and take their
         * defaults, so they hold only the adapter's view state. Because they sit in the data-class
         * constructor, they count in equals, hashCode and copy. Two rows parsed from the same JSON
         * therefore stop being equal once one of them is expanded. Fields typed Any?, such as
         * payTime, keep whatever JSON value arrives, null included, without forcing one type.
         */
        data class Data(
            override var itemExpand: Boolean = false,
            override var itemGroupPosition: Int = 0,
            @JSONField(name = "buy_to")
            val buyTo: Int?,
            @JSONField(name = "created_at")
            val createdAt: String?,
            @JSONField(name = "express")
            val express: List<Expres>?,
            @JSONField(name = "express_no")
            val expressNo: String?,
            @JSONField(name = "express_status")
            val expressStatus: Int?,
            @JSONField(name = "express_type")
            val expressType: String?,
            @JSONField(name = "goods_id")
            val goodsId: Int?,
            @JSONField(name = "id")
            val id: Int?,
            @JSONField(name = "is_deliver")
            val isDeliver: Int?,
            @JSONField(name = "num")
            val num: Int?,
            @JSONField(name = "out_trade_no")
            val outTradeNo: String?,
            @JSONField(name = "pay_status")
            val payStatus: Int?,
            @JSONField(name = "pay_time")
            val payTime: Any?,
            @JSONField(name = "props_id")
            val propsId: Int?,
            @JSONField(name = "props_type")
            val propsType: String?,
            @JSONField(name = "quantity")
            val quantity: Int?,
            @JSONField(name = "status")
            val status: Int?,
            @JSONField(name = "total_fee")
            val totalFee: String?,
            @JSONField(name = "trade_from")
            val tradeFrom: Int?,
            @JSONField(name = "trade_no")
            val tradeNo: String?,
            @JSONField(name = "trade_way")
            val tradeWay: Int?,
            @JSONField(name = "transaction_id")
            val transactionId: String?,
            @JSONField(name = "updated_at")
            val updatedAt: String?,
            @JSONField(name = "user_id")
            val userId: Int?,
            @JSONField(name = "goods")
            val goods: Goods?
        ) :ItemExpand{
            // The expandable children are exactly the express entries, so expanding an order shows
            // one child row per Expres. This is null when the reply has no express key, and then
            // the order has no children to show.
            override val itemSublist: List<Any>?
                get() = express

            // The goods record linked to the order. The JSON key categroy_id is mapped exactly as
            // spelled, so renaming the Kotlin property is safe but changing the JSONField string
            // would stop it from binding.
            data class Goods(
                @JSONField(name = "categroy_id")
                val categroyId: Int?,
                @JSONField(name = "created_at")
                val createdAt: String?,
                @JSONField(name = "gold_price")
                val goldPrice: Int?,
                @JSONField(name = "hanzhu_price")
                val hanzhuPrice: Int?,
                @JSONField(name = "id")
                val id: Int?,
                @JSONField(name = "img")
                val img: String?,
                @JSONField(name = "props")
                val props: Props?,
                @JSONField(name = "props_id")
                val propsId: Int?,
                @JSONField(name = "props_type")
                val propsType: String?,
                @JSONField(name = "quantity")
                val quantity: Int?,
                @JSONField(name = "rank")
                val rank: Int?,
                @JSONField(name = "rmb_price")
                val rmbPrice: String?,
                @JSONField(name = "status")
                val status: Int?,
                @JSONField(name = "type")
                val type: Int?,
                @JSONField(name = "updated_at")
                val updatedAt: String?
            ) {
                /**
                 * The props record nested inside goods. Several fields are typed Any?, so their
                 * values reach callers without a fixed type and must be checked before use.
                 */
                data class Props(
                    @JSONField(name = "created_at")
                    val createdAt: Any?,
                    @JSONField(name = "explain")
                    val explain: Any?,
                    @JSONField(name = "id")
                    val id: Int?,
                    @JSONField(name = "img")
                    val img: String?,
                    @JSONField(name = "max_img")
                    val maxImg: String?,
                    @JSONField(name = "name")
                    val name: String?,
                    @JSONField(name = "quantity")
                    val quantity: Int?,
                    @JSONField(name = "status")
                    val status: Int?,
                    @JSONField(name = "timesStamp")
                    val timesStamp: Any?,
                    @JSONField(name = "type")
                    val type: Int?,
                    @JSONField(name = "updated_at")
                    val updatedAt: Any?
                )
            }

            // One express record, and the element type of the child list that itemSublist exposes.
            // areaCode and areaName are typed Any?, so callers must check their type before use.
            data class Expres(
                @JSONField(name = "area_code")
                val areaCode: Any?,
                @JSONField(name = "area_name")
                val areaName: Any?,
                @JSONField(name = "code")
                val code: String?,
                @JSONField(name = "context")
                val context: String?,
                @JSONField(name = "created_at")
                val createdAt: String?,
                @JSONField(name = "id")
                val id: Int?,
                @JSONField(name = "order_no")
                val orderNo: String?,
                @JSONField(name = "status")
                val status: Int?,
                @JSONField(name = "time")
                val time: String?,
                @JSONField(name = "type")
                val type: String?,
                @JSONField(name = "uid")
                val uid: Int?,
                @JSONField(name = "updated_at")
                val updatedAt: String?
            )
        }

        /**
         * One entry of the page's links array, carrying a label, a url and an active flag, each
         * nullable.
         */
        data class Link(
            @JSONField(name = "active")
            val active: Boolean?,
            @JSONField(name = "label")
            val label: String?,
            @JSONField(name = "url")
            val url: String?
        )
    }
}
