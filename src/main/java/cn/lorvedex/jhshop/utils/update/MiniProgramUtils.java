/*
 * Opens a WeChat mini program at its index page. The stored token, its expiry time and the user ID
 * are passed as query parameters in the page path.
 */
package cn.lorvedex.jhshop.utils.update;

import android.content.Context;

import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.utils.TokenUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramUtils {
    private void jumpIndex(Context context){
        // The session values are read at call time, so the path carries whatever token is current
        // when this runs.
        String token= TokenUtils.getToken();
        String expTokenTime= TokenUtils.getExpTokenTime();
        String userID= TokenUtils.getUserID();
        // The third argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, MyConstants.WX_APPID, true);
        api.getWXAppSupportAPI();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_USERNAME"; // 小程序username
        req.path = "/pages/index/index?token="+token+"&extime="+expTokenTime+"&exuid="+userID;  // 带token到小程序小程序页可取 token=userToken

        api.sendReq(req);
    }
}
