package cn.lorvedex.jhshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.utils.JHLog;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat Pay results from the SDK and forwards the raw error code to EventBus as a WX_PAY
 * message. The API is created in onCreate and reused by onNewIntent for later intents. Only pay
 * responses are handled. Success, failure and cancel are only logged differently and all post the
 * same event, so subscribers must read the code string to tell the outcomes apart.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * 微信支付 API
     */
    private IWXAPI mIWXAPI;

    private final static String TAG = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIWXAPI = WXAPIFactory.createWXAPI(this, MyConstants.WX_APPID);
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // This relies on mIWXAPI having been created in onCreate.
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and do not finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//微信支付
            /**
             * 0	成功
             * -1	错误
             * -2	用户取消
             */
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {//成功
                Log.d(TAG, "微信支付成功发送消息: ");
                JHLog.e(TAG, "onResp---> 支付成功" + resp.errCode);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {//错误
                JHLog.e(TAG, "onResp---> 支付失败" + resp.errCode);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {//用户取消
                JHLog.e(TAG, "onResp---> 用户取消" + resp.errCode);
            }
            // The code is sent as text; for example a cancel, code -2, becomes "-2". Codes outside
            // the three logged cases are posted as well.
            EventBus.getDefault().post(new EventMessage(EventCode.WX_PAY, resp.errCode + ""));
            finish();
        }
    }
}
