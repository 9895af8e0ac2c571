/* Stand-in for RongCloud IMLib's UserInfo (io.rong.imlib.model), which no registry serves: the sender profile a message content carries. */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    /**
     * Id, name and portrait are final here, while the SDK's UserInfo also lets them be set.
     */
    private final String userId;
    private final String name;
    private final Uri portraitUri;
    private String alias;
    private String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
