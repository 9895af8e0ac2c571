/* Stand-in for RongCloud IMLib's IRongCoreCallback (io.rong.imlib), which no registry serves: the result callbacks of RongCoreClient and RongChatRoomClient. */
package io.rong.imlib;

public interface IRongCoreCallback {

    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }
}
