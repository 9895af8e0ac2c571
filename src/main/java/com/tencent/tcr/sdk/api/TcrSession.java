package com.tencent.tcr.sdk.api;

import com.tencent.tcr.sdk.api.data.MultiUser;
import com.tencent.tcr.sdk.api.view.TcrRenderView;

/**
 * 代表着一次会话。<br>
 * TcrSession通过{@link TcrSdk#createTcrSession(TcrSessionConfig)} 的方式创建。<br>
 * 在创建TcrSession后，可以调用{@link #start(String)} 来开始会话。
 */
public interface TcrSession {

    /**
     * Events reach TcrSession.Observer.onEvent together with a data object. The observer is
     * supplied through TcrSessionConfig.Builder.observer.
     */
    enum Event {

        /**
         * session已经创建。
         */
        STATE_INITED,

        /**
         * session已经连接。
         */
        STATE_CONNECTED,

        /**
         * session重连中。
         */
        STATE_RECONNECTING,

        /**
         * Session关闭。
         */
        STATE_CLOSED,

        /**
         * 客户端统计信息事件。
         */
        CLIENT_STATS,

        /**
         * 客户端闲置事件。
         */
        CLIENT_IDLE,

        /**
         * 客户端低帧率事件。
         */
        CLIENT_LOW_FPS,

        /**
         * 游戏启动完成事件。
         */
        GAME_START_COMPLETE,

        /**
         * 读档状态事件。
         */
        ARCHIVE_LOAD_STATUS,

        /**
         * 存档状态事件。
         */
        ARCHIVE_SAVE_STATUS,

        /**
         * 输入权限状态变化。
         */
        INPUT_STATUS_CHANGED,

        /**
         * 远端桌面的分辨率信息。
         */
        REMOTE_DESKTOP_INFO,

        /**
         * 屏幕配置发生变化。
         */
        SCREEN_CONFIG_CHANGE,

        /**
         * 视频流的配置发生了变化。
         */
        VIDEO_STREAM_CONFIG_CHANGED,

        /**
         * 云端鼠标图标信息
         */
        CURSOR_IMAGE_INFO,

        /**
         * 远端鼠标状态更改
         */
        CURSOR_STATE_CHANGE,

        /**
         * 多人座位状态信息
         */
        MULTI_USER_SEAT_INFO,

        /**
         * 多人座位申请信息
         */
        MULTI_USER_ROLE_APPLY,

        /**
         * 是否可以输入状态改变
         */
        INPUT_STATE_CHANGE,

        /**
         * 开始自动登录
         */
        START_AUTO_LOGIN
    }

    /**
     * 设置渲染视图
     *
     * @param renderView 渲染视图
     */
    void setRenderView(TcrRenderView renderView);

    /**
     * 通过config开始会话。
     */
    boolean start(String config);

    /**
     * 结束会话并回收相关资源。
     */
    void release();

    /**
     * 重启云端应用。
     */
    void restartCloudApp();

    /**
     * 发送粘贴板的内容到对端。
     *
     * @param string 字符串内容
     */
    void pasteText(String string);

    /**
     * 获取鼠标控制对象
     */
    Mouse getMouse();

    /**
     * 获取键盘控制对象
     */
    Keyboard getKeyboard();

    /**
     * 获取触屏控制对象
     */
    TouchScreen getTouchScreen();

    /**
     * 获取手柄控制对象
     */
    Gamepad getGamepad();

    /**
     * 暂停流传输。
     */
    void pauseStreaming();

    /**
     * 恢复流传输。
     */
    void resumeStreaming();

    /**
     * 设置本端视频捕获配置
     *
     * @param width 捕获宽度
     * @param height 捕获高度
     * @param frameRate 采样帧率
     * @param bitrateInKbps 编码码率
     * @param contentHint 编码配置
     * @param skipUnchangedFrames 是否跳过未变化的帧
     */
    void setLocalVideoProfile(int width, int height, int frameRate, int bitrateInKbps, int contentHint, boolean skipUnchangedFrames);

    /**
     * 设置远端桌面分辨率
     */
    void setRemoteDesktopResolution(int width, int height);

    /**
     * 设置远端画面配置
     */
    void setRemoteVideoProfile(int width, int height, int fps, AsyncCallback<String> callback);

    /**
     * 设置远端音频的播放配置
     */
    void setRemoteAudioPlayProfile(float volume);

    /**
     * 关闭和开启本地麦克风
     */
    void setEnableLocalAudio(boolean enabled);

    /**
     * 禁用和使能本地发送画面
     */
    void setEnableLocalVideo(boolean enabled);

    /**
     * 创建一个自定义的数据通道
     */
    CustomDataChannel createCustomDataChannel(int channelId, CustomDataChannel.Observer observer);

    /**
     * 禁用和启用云端输入
     */
    void setDisableCloudInput(boolean disableInput);

    /**
     * 将指定用户静音或取消静音
     */
    void setMicMute(String userId, int SpeakerType, AsyncCallback<Void> callback);

    /**
     * 更新多人座位信息
     */
    void changeSeat(String userId, MultiUser.Role role, int seatIndex, AsyncCallback<Void> callback);

    /**
     * 申请更新多人座位信息
     */
    void requestChangeSeat(String userId, MultiUser.Role role, int seatIndex, AsyncCallback<Void> callback);

    /**
     * 重新同步多人座位信息
     */
    void syncRoomInfo();

    /**
     * TcrSession事件监听接口
     *
     * @see TcrSessionConfig.Builder#observer(Observer)
     */
    interface Observer {
        /**
         * 事件回调
         */
        void onEvent(Event event, Object data);
    }
}
