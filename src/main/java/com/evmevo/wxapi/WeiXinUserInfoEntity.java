/*
 * Plain public fields for a user profile: openid, nickname, sex code, avatar URL.
 */
package com.evmevo.wxapi;

public class WeiXinUserInfoEntity {
    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;
}
