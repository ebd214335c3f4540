package cn.lorvedex.jhshop.event;

/**
 * 事件code
 *
 */
public enum EventCode {
    //微信授权
    WX_AUTH,
    //微信小程序跳转
    WX_MTRANSFER,
    //微信App支付
    WX_PAY,
    //微信小程序支付
    UNI_WX_PAY,
    //刷新积分信息
    JF_REFRESH,
}
