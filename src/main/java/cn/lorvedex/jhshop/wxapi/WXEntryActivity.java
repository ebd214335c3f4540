/*
 * Receives results that the WeChat SDK sends back for login authorization and open-business-view
 * requests, turns them into EventBus messages or toasts, and then closes. onCreate builds the API
 * with the app id and hands it the launching intent, and onNewIntent does the same for a reused
 * instance, so onResp runs once for each delivered result. A successful authorization posts
 * WX_AUTH with the returned code, and a successful business view posts WX_MTRANSFER with "1".
 * Cancel or denial shows a toast, and every response ends in finish().
 */
package cn.lorvedex.jhshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.utils.JHLog;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * 微信 API
     */
    private IWXAPI mIWXAPI;

    private final static String TAG = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any handleIntent call; onNewIntent reuses this field and assumes
        // onCreate has already set it.
        mIWXAPI = WXAPIFactory.createWXAPI(this, MyConstants.WX_APPID);
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest result rather than the intent that
        // first launched the activity.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null) {
            if (resp instanceof SendAuth.Resp) {
                // Error codes other than OK, user-cancel and auth-denied match no case and show
                // nothing, but the activity still finishes below.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        String code = ((SendAuth.Resp) resp).code;
                        // Subscribers receive the authorization code as the message payload; this
                        // activity does nothing else with it.
                        EventBus.getDefault().post(new EventMessage(EventCode.WX_AUTH, code));
                        JHLog.e(TAG, "拉起微信成功");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.toast("用户取消授权");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtils.toast("授权出错");
                        break;
                }
            }

            // This uses its own if rather than an else-if, so it is tested even after the
            // authorization check above.
            if (resp instanceof WXOpenBusinessView.Resp) {
                // 判断结果
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        EventBus.getDefault().post(new EventMessage(EventCode.WX_MTRANSFER, "1"));
                        JHLog.e(TAG, "拉起微信成功 WXOpenBusinessView:  " + "1");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.toast("用户取消授权");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtils.toast("授权出错");
                        break;
                }
            }
        } else {
            ToastUtils.toast("授权出错");
        }
        // This runs for every response, including null and unmatched error codes, so the activity
        // never stays open after handling a result.
        finish();
    }
}
