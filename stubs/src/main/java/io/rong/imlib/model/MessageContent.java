/* Stand-in for RongCloud IMLib's MessageContent (io.rong.imlib.model), which no registry serves: base of message contents; each content type names its object name ("RC:TxtMsg" ...), which Message reports. */
package io.rong.imlib.model;

public abstract class MessageContent {

    private final String objectName;
    private UserInfo userInfo;

    protected MessageContent(String objectName) {
        this.objectName = objectName;
    }

    String objectName() {
        return objectName;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
