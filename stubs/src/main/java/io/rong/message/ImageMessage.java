/* Stand-in for RongCloud IMLib's ImageMessage (io.rong.message), which no registry serves: an image content ("RC:ImgMsg") from a local image URI. */
package io.rong.message;

import android.net.Uri;

public class ImageMessage extends MediaMessageContent {

    private ImageMessage(Uri localUri) {
        super("RC:ImgMsg", localUri);
    }

    public static ImageMessage obtain(Uri localUri) {
        return new ImageMessage(localUri);
    }
}
