/*
 * Holds immutable session settings for TcrSdk.createTcrSession. A mutable Builder starts from
 * defaults, and build copies its values into final fields. Changing the builder afterwards
 * therefore never alters a config that was already built.
 */
package com.tencent.tcr.sdk.api;

/**
 * TCR Session 配置
 */
public class TcrSessionConfig {

    /**
     * Only build() can call this private constructor; it copies each builder field once.
     */
    private TcrSessionConfig(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.idleThreshold = builder.idleThreshold;
        this.lowFpsThresholdCount = builder.lowFpsThresholdCount;
        this.lowFpsThresholdDuration = builder.lowFpsThresholdDuration;
        this.videoFrameBufferCallback = builder.videoFrameBufferCallback;
        this.audioSampleCallback = builder.audioSampleCallback;
        this.enableLowLegacyRendering = builder.enableLowLegacyRendering;
        this.observer = builder.observer;
    }

    /**
     * The observer is left out of the text.
     */
    @Override
    public String toString() {
        return "TcrSessionConfig{"
                + "connectTimeout=" + connectTimeout
                + ", idleThreshold=" + idleThreshold
                + ", lowFpsThresholdCount=" + lowFpsThresholdCount
                + ", lowFpsThresholdDuration=" + lowFpsThresholdDuration
                + ", mVideoFrameBufferCallback=" + videoFrameBufferCallback
                + ", mAudioSampleCallback=" + audioSampleCallback
                + ",enableLowLegacyRendering=" + enableLowLegacyRendering
                + "}";
    }

    /**
     * 开始会话超时时间，单位：毫秒（默认：15s）
     */
    public final long connectTimeout;

    /**
     * 判为闲置的时长，单位：毫秒（默认：5分钟）
     */
    public final long idleThreshold;

    /**
     * 低帧率阈值
     */
    public final int lowFpsThresholdCount;

    /**
     * 判定低帧率的时长
     */
    public final int lowFpsThresholdDuration;

    /**
     * 视频帧回调
     */
    public final VideoFrameBufferCallback videoFrameBufferCallback;

    /**
     * 音频数据回调
     */
    public final AudioSampleCallback audioSampleCallback;

    /**
     * 启用低延时渲染模式（默认关闭）
     */
    public final boolean enableLowLegacyRendering;

    /**
     * TcrSession 事件回调
     */
    public final TcrSession.Observer observer;

    /**
     * SessionConfig builder
     */
    public static class Builder {

        /**
         * The default is 15000 ms, which is 15 s.
         */
        private long connectTimeout = 15000;
        /**
         * 5 * 60 * 1000 = 300000 ms, which is the five-minute default.
         */
        private long idleThreshold = 5 * 60 * 1000;
        /**
         * Both low-frame-rate values stay -1 unless lowFpsThreshold is called, and that call
         * always sets the two together.
         */
        private int lowFpsThresholdCount = -1;
        private int lowFpsThresholdDuration = -1;
        private VideoFrameBufferCallback videoFrameBufferCallback;
        private AudioSampleCallback audioSampleCallback;
        /**
         * The callbacks and the observer default to null, and this flag defaults to false.
         */
        private boolean enableLowLegacyRendering;
        private TcrSession.Observer observer;

        /**
         * 设置开始会话超时时间，单位：毫秒（默认：15s）
         */
        public Builder connectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * 设置判为闲置的时长，单位：毫秒（默认：5分钟）
         */
        public Builder idleThreshold(long idleThreshold) {
            this.idleThreshold = idleThreshold;
            return this;
        }

        /**
         * 设置低帧率阈值
         *
         * @param frameCount 低帧率阈值
         * @param duration   判定低帧率的时长
         */
        public Builder lowFpsThreshold(int frameCount, int duration) {
            // The count and the duration can only be set as a pair, so they are never updated
            // separately.
            this.lowFpsThresholdCount = frameCount;
            this.lowFpsThresholdDuration = duration;
            return this;
        }

        /**
         * 设置视频帧回调
         */
        public Builder videoFrameCallback(VideoFrameBufferCallback videoFrameBufferCallback) {
            this.videoFrameBufferCallback = videoFrameBufferCallback;
            return this;
        }

        /**
         * 设置音频数据回调
         */
        public Builder audioSampleCallback(AudioSampleCallback audioSampleCallback) {
            this.audioSampleCallback = audioSampleCallback;
            return this;
        }

        /**
         * 是否启用低延时渲染模式
         */
        public Builder enableLowLegacyRendering(boolean enable) {
            this.enableLowLegacyRendering = enable;
            return this;
        }

        /**
         * 设置TcrSession 事件回调
         */
        public Builder observer(TcrSession.Observer observer) {
            this.observer = observer;
            return this;
        }

        /**
         * 构建对象
         */
        public TcrSessionConfig build() {
            // Each call returns a new object, so one builder can be reused to make several
            // configs.
            return new TcrSessionConfig(this);
        }
    }

    /**
     * 提供Builder
     *
     * @return 返回TcrSessionConfig的构造器
     */
    public static Builder builder() {
        // Returns a fresh builder holding all the defaults above.
        return new Builder();
    }
}
