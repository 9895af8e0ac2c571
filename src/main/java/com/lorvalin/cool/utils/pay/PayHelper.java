package com.lorvalin.cool.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lorvalin.cool.config.MyApplication;
import com.lorvalin.cool.config.PublicConfig;
import com.lorvalin.cool.mvvm.mode.WEXModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付: Alipay and WeChat Pay. The outcome reaches the IPayListener on the main thread, after the
 * pay call has returned, so a listener set right after the call still hears it.
 */
public class PayHelper {
    /** Alipay resultStatus of a paid order. */
    private static final String ALIPAY_PAID = "9000";
    /** Alipay resultStatus of an order the user cancelled. */
    private static final String ALIPAY_CANCELLED = "6001";

    private static PayHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IPayListener mIPayListener;

    public interface IPayListener {
        void onSuccess();

        void onFail();

        void onCancel();
    }

    private PayHelper() {
    }

    public static synchronized PayHelper getInstance() {
        if (instance == null) {
            instance = new PayHelper();
        }
        return instance;
    }

    public void setIPayListener(IPayListener listener) {
        mIPayListener = listener;
    }

    /**
     * 支付宝支付. PayTask blocks until Alipay answers, so it runs on a worker thread.
     *
     * @param orderInfo the signed order string the server returned
     */
    public void AliPay(final Activity activity, final String orderInfo) {
        if (activity == null || TextUtils.isEmpty(orderInfo)) {
            postFail();
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            final String status = result == null ? null : result.get("resultStatus");
            mainHandler.post(() -> {
                IPayListener listener = mIPayListener;
                if (listener == null) {
                    return;
                }
                if (ALIPAY_PAID.equals(status)) {
                    listener.onSuccess();
                } else if (ALIPAY_CANCELLED.equals(status)) {
                    listener.onCancel();
                } else {
                    listener.onFail();
                }
            });
        }).start();
    }

    /**
     * 微信支付: hands the order to the WeChat app, which answers to the WeChat pay entry activity.
     * When no WeChat app takes the request (sendReq answers false), the payment has failed.
     */
    public void WexPay(WEXModel.AppPayDTO dto) {
        Context context = MyApplication.getInstance();
        if (dto == null || context == null) {
            postFail();
            return;
        }
        String appId = TextUtils.isEmpty(dto.appid) ? PublicConfig.wxAppId : dto.appid;
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = dto.partnerid;
        req.prepayId = dto.prepayid;
        req.packageValue = dto.packageX;
        req.nonceStr = dto.noncestr;
        req.timeStamp = dto.timestamp;
        req.sign = dto.sign;
        if (!api.sendReq(req)) {
            postFail();
        }
    }

    private void postFail() {
        mainHandler.post(() -> {
            if (mIPayListener != null) {
                mIPayListener.onFail();
            }
        });
    }
}
