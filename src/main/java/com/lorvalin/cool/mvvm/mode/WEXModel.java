package com.lorvalin.cool.mvvm.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class WEXModel {

    /**
     * The WeChat pay order returned in data when the payment is not made with Alipay. The fields
     * are those of a WeChat PayReq.
     */
    public static class AppPayDTO {
        /**
         * appid : wx...
         * partnerid : 1900000109
         * prepayid : wx201410272009395522657a690389285100
         * package : Sign=WXPay
         * noncestr : 5K8264ILTKCH16CQ2502SI8ZNMTM67VS
         * timestamp : 1412000000
         * sign : ...
         */

        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * The JSON key is "package", a Java keyword, so the field has another name.
         */
        @JSONField(name = "package")
        public String packageX;
        public String noncestr;
        /**
         * timestamp is a String, as PayReq.timeStamp is; a JSON number is read as its text.
         */
        public String timestamp;
        public String sign;
    }
}
