/* Stand-in for RongCloud IMLib's HQVoiceMessage (io.rong.message), which no registry serves: a voice content ("RC:HQVCMsg") from a local audio file and its length in seconds; the file URL is the local copy. */
package io.rong.message;

import android.net.Uri;

public class HQVoiceMessage extends MediaMessageContent {

    private final int duration;

    private HQVoiceMessage(Uri localPath, int duration) {
        super("RC:HQVCMsg", localPath);
        this.duration = duration;
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        return new HQVoiceMessage(localPath, duration);
    }

    /** The local copy of the audio file. */
    public Uri getFileUrl() {
        return getLocalPath();
    }

    public int getDuration() {
        return duration;
    }
}
