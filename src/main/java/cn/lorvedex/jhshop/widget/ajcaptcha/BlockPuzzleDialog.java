/*
 * Slider-puzzle verification dialog: it fetches a background image and a jigsaw piece as base64
 * from the network, lets the user drag the piece, and sends the drag offset back to be checked.
 * Each successful load stores the token and secret key that the next check uses to encrypt and
 * submit the point. A failed check shows the failure state and loads a new puzzle. A passed check
 * shows success, loads a new puzzle, closes the dialog after 1.5 seconds and hands an encrypted
 * token-plus-point string to the registered OnResultsListener.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.widget.ajcaptcha.model.CaptchaGetIt;
import cn.lorvedex.jhshop.widget.ajcaptcha.model.Point;
import cn.lorvedex.jhshop.widget.ajcaptcha.utils.AESUtil;
import cn.lorvedex.jhshop.widget.ajcaptcha.utils.ImageUtil;

import com.google.gson.Gson;
import com.xuexiang.xutil.tip.ToastUtils;

public class BlockPuzzleDialog extends Dialog {
    private TextView tvDelete;
    private ImageView tvRefresh;
    private DragImageView dragView;
    /**
     * Created together with the dialog, so it posts to the looper of the thread that builds it; it
     * is used only for the delayed dismiss after success.
     */
    private Handler handler = new Handler();
    private Context mContext;
    private String baseImageBase64;
    private String slideImageBase64;
    private String key;
    private String token;
    private OnResultsListener mOnResultsListener;

    /**
     * The context must be an Activity, because its WindowManager is read to size the dialog; any
     * other Context fails the cast below.
     */
    public BlockPuzzleDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        mContext = context;
        setContentView(R.layout.dialog_block_puzzle);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置dialog的宽度为屏幕宽度的0.9
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer math multiplies before it divides: a 1080-pixel-wide display gives 1080*9/10 =
        // 972 pixels, which replaces the MATCH_PARENT width set above.
        params.width = display.getWidth() * 9 / 10;    //宽度设置为屏幕的0.9
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);
    }

    /**
     * 网络图片加载
     */
    private void loadCaptcha() {
        NetworkManager.getAjBzCaptcha("blockPuzzle", new ResponseListener<CaptchaGetIt>() {
            @Override
            public void onFailure(String msg, int code, int haveAction) {
                // Calls setSBUnMove(false), the same state initView sets before any puzzle exists,
                // and then shows the server message.
                dragView.setSBUnMove(false);
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int haveAction) {
            }

            @Override
            public void onSuccess(CaptchaGetIt data, int code, int haveAction, String msg) {
                baseImageBase64 = data.getOriginalImageBase64();
                slideImageBase64 = data.getJigsawImageBase64();
                // Token and key are kept in fields because checkCaptcha needs them after this
                // callback returns; each reload overwrites them.
                token = data.getToken();
                key = data.getSecretKey();
                dragView.setUp(ImageUtil.base64ToBitmap(baseImageBase64), ImageUtil.base64ToBitmap(slideImageBase64));
                dragView.setSBUnMove(true);
                // The drag listener is registered only once real images are in place, and it is
                // set again on every reload.
                initEvent();
            }
        });
    }

    /**
     * 滑块拖动事件
     */
    private void initEvent() {
        dragView.setDragListenner(new DragImageView.DragListenner() {
            @Override
            public void onDrag(double x) {
                checkCaptcha(x);
            }
        });
    }

    /**
     * 发送请求，获取验证结果
     *
     * @param x 滑动滑块的宽度
     */
    private void checkCaptcha(double x) {
        Point point = new Point();
        // Y is a fixed value, so only the horizontal drag offset x changes between attempts.
        point.setY(5);
        point.setX(x);
        String pointStr = new Gson().toJson(point);
        // The JSON point is encrypted with the key from the latest load and sent together with
        // that load's token.
        NetworkManager.getCheckAjCaptcha("blockPuzzle", AESUtil.encode(pointStr, key), token, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int code, int haveAction) {
                dragView.fail();
                // A new puzzle is requested after a failed check, so each attempt is made against
                // fresh images.
                loadCaptcha();
            }

            @Override
            public void onFinish(String msg, int code, int haveAction) {
            }

            @Override
            public void onSuccess(Object responseBean, int code, int haveAction, String msg) {
                dragView.ok();
                loadCaptcha();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 1500);
                if (mOnResultsListener != null) {
                    // The result joins the token and the plain JSON point with "---" and is
                    // encrypted with the same key before it is passed on.
                    String result = token + "---" + pointStr;
                    mOnResultsListener.onResultsClick(AESUtil.encode(result, key));
                }
            }
        });
    }

    private void initView() {
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        tvRefresh = (ImageView) findViewById(R.id.tv_refresh);
        dragView = (DragImageView) findViewById(R.id.dragView);
        // The same placeholder bitmap fills both layers until the network images arrive.
        Bitmap bitmap = ImageUtil.getBitmap(getContext(), R.drawable.bg_default);
        dragView.setUp(bitmap, bitmap);
        dragView.setSBUnMove(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before loadCaptcha, because the load callbacks use dragView.
        initView();
        loadCaptcha();
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCaptcha();
            }
        });
    }

    public interface OnResultsListener {
        void onResultsClick(String results);
    }

    public void setOnResultsListener(OnResultsListener onResultsListener) {
        this.mOnResultsListener = onResultsListener;
    }


}
