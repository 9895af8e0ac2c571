/* Stand-in for RongCloud IMLib's IRongCoreEnum (io.rong.imlib), which no registry serves: the error codes of the core callbacks (codes are this stand-in's own). */
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        INVALID_PARAMETER(1, "invalid parameter"),
        NOT_CONNECTED(2, "not connected");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
