/*
 * Plain public fields filled with an access-token response: token, lifetime, refresh token,
 * identifiers.
 */
package com.evmevo.wxapi;

public class WeiXinTokenEntity {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
