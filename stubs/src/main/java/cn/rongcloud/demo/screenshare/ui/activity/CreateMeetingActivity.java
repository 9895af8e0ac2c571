/* Stand-in for the CreateMeetingActivity screen of RongCloud's screen-share demo app (cn.rongcloud.demo.screenshare), which no registry serves: a plain empty screen, since screen sharing is real-time media that is not rebuilt here. */
package cn.rongcloud.demo.screenshare.ui.activity;

import android.app.Activity;

public class CreateMeetingActivity extends Activity {
}
