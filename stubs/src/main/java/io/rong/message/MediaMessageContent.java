/* Stand-in for RongCloud IMLib's MediaMessageContent (io.rong.message), which no registry serves: a content backed by a local file; sendMediaMessage gives it a media URL (the in-process client keeps the file where it is, so that URL is the local one). */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {

    private Uri localPath;
    private Uri mediaUrl;

    protected MediaMessageContent(String objectName, Uri localPath) {
        super(objectName);
        this.localPath = localPath;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
