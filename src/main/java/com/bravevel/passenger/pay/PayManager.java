/*
 * Runs an Alipay payment off the main thread and reports the outcome on the handler's thread.
 * startPay stores the pay type and starts a thread that calls PayTask.pay. The result string is
 * then sent to the handler, which reads its status, posts a MapEvent and shows a toast.
 */
package com.bravevel.passenger.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bravevel.passenger.event.MapEvent;
import com.bravevel.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝支付 管理器
 */
public class PayManager {
   private static  final int WHAT_PAY=1;
    private static  final int WHAT_CHECK=2;
    private static PayManager instance;
    public  static final int MSG_PAY=1;
    public  static final int MSG_CHECK=2;
    private int payType;

    public static PayManager getInstance(){
        if(instance==null){
            synchronized (PayManager.class){
                if(instance==null){
                    instance=new PayManager();
                }
            }
        }
        return instance;
    }
    /**
     * payType 为 2 时表示充值
     */
    public void startPay(final Context context,final String orderInfo,int payType){
        // The handler reads this shared field later, so a second startPay before the first result
        // arrives changes the wording of the first toast.
        this.payType=payType;
        Runnable runnable=()->{
            payWithAlipay(context,orderInfo);
        };
        Thread payThread=new Thread(runnable);
        payThread.start();
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     *
     */
    final void payWithAlipay(Context context,String orderInfo) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask((Activity) context);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo, true);

        // WHAT_PAY and MSG_PAY are both 1, so this message reaches the handler's pay case.
        Message msg = new Message();
        msg.what = WHAT_PAY;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first creates the singleton.
     */
    private Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_PAY:
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();//支付宝返回状态码。
                    // 判断resultStatus 为“9000”则代表支付成功

                    //此处是根据 状态码去进行处理
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new MapEvent(1));
                        String payFlag=payType == 2 ? "充值成功" : "支付成功";
                        ToastUtils.getInstance().showToast(payFlag);
                    } else if(TextUtils.equals(resultStatus,"8000")){
                        ToastUtils.getInstance().showToast("支付结果确认中");
                    }else{
                        EventBus.getDefault().post(new MapEvent(2));
                        String payFlag=payType == 2 ? "充值失败" : "支付失败";
                        ToastUtils.getInstance().showToast(payFlag);
                    }
                    break;
                case MSG_CHECK:
                    ToastUtils.getInstance().showToast("检查结果为："+msg.obj);
                    break;
                default:
                    break;
            }
        }
    };
}
