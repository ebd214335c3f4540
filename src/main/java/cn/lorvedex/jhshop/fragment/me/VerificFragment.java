/*
 * Screen for checking a code, either typed into etCodeNumber or read from a QR scan, against one
 * of three server endpoints chosen by the injected type (0, 1 or 2). Each check runs in two steps.
 * First a preview request with flag 0 returns details, which are shown in a CommonQRCodeTipPop.
 * When that popup reports 1, the same code is sent again with flag 1, and on success the input
 * field is cleared and the server message is toasted. initArgs must inject type before initViews
 * reads it for the title, and every request starts the loading animation that its onFinish stops.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentVerificBinding;
import cn.lorvedex.jhshop.entity.AdvTaskListType;
import cn.lorvedex.jhshop.entity.OrderStoreIntegralDetailType;
import cn.lorvedex.jhshop.entity.OrderVerificType;
import cn.lorvedex.jhshop.utils.MyToastUtils;
import cn.lorvedex.jhshop.widget.pop.CommonQRCodeTipPop;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.enums.ThreadType;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(anim = CoreAnim.slide)
public class VerificFragment extends BaseFragment<FragmentVerificBinding> implements View.OnClickListener {

    /**
     * Passed to XQRCode.startScan and checked again in onActivityResult, so only this fragment's
     * scan result is handled there.
     */
    public static final int REQUEST_CODE = 111;

    /**
     * Filled by the generated XRouter injector from the "type" argument. Any value other than 0, 1
     * or 2 leaves the title unset and makes both scanning and the submit button do nothing.
     */
    @AutoWired(name = "type")
    int type;//0:商品订单 1:商品兑换 2:积分兑换

    /**
     * The xaop annotations make this call depend on the camera permission group and run it through
     * the single-thread IO dispatcher rather than calling the scanner directly.
     */
    @IOThread(ThreadType.Single)
    @Permission(Manifest.permission_group.CAMERA)
    private void startScan() {
        XQRCode.startScan(this, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed scans return another result code and are ignored without any
        // message.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            handleScanResult(data);
        }

    }

    /**
     * Reads the scanner's extras: result_type 1 carries the decoded text in result_data, 2 means
     * decoding failed, and any other value is ignored. Decoded text that is empty or longer than
     * 500 characters is rejected before it is parsed.
     */
    private void handleScanResult(Intent data) {
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.getInt("result_type") == 1) {
            final String result = bundle.getString("result_data");
            if (TextUtils.isEmpty(result) || result.length() > 500) {
                ToastUtils.toast("二维码信息错误" + result);
                return;
            }
            // For type 0 the code is the text after the first "verify_code=" up to the next "&".
            // For example, "a=1&verify_code=AB12&b=2" splits into ["a=1&", "AB12&b=2"], which
            // gives "AB12". Text ending in "verify_code=" splits to a single element, because Java
            // drops trailing empty strings, so it reaches the error toast.
            if (type == 0) {
                String[] split = result.split("verify_code=");
                if (split.length > 1) {
                    String afterMarker = split[1];
                    String[] params = afterMarker.split("&");
                    String verifyCode = params[0];
                    binding.etCodeNumber.setText(verifyCode);
                    // setText triggers the upper-casing watcher on the field, but verifyCode passed
                    // here is still the raw scanned text.
                    getOrderVerificPre(verifyCode);
                } else {
                    ToastUtils.toast("二维码信息错误" + result);
                }
            } else if (type == 1) {
                // Type 1 sends the whole scanned text as the code and only requires at least two
                // characters.
                if (result.length() > 1) {
                    binding.etCodeNumber.setText(result);
                    getTaskVerificPre(result);
                } else {
                    ToastUtils.toast("二维码信息错误" + result);
                }
            }else if (type == 2){
                // Same marker parsing as type 0, but the code goes to the points-exchange
                // endpoint.
                String[] split = result.split("verify_code=");
                if (split.length > 1) {
                    String afterMarker = split[1];
                    String[] params = afterMarker.split("&");
                    String verifyCode = params[0];
                    binding.etCodeNumber.setText(verifyCode);
                    getOrderIntegralVerifyPre(verifyCode);
                } else {
                    ToastUtils.toast("二维码信息错误" + result);
                }
            }
        } else if (bundle.getInt("result_type") == 2) {
            ToastUtils.toast("二维码解析失败");
        }
    }

    @Override
    protected void initArgs() {
        // Must run before initViews, which branches on type.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        if (type == 0) {
            binding.tvTitle.setText("商品订单核销");
        } else if (type == 1) {
            binding.tvTitle.setText("商品兑换核销");
        }else if (type == 2) {
            binding.tvTitle.setText("积分兑换核销");
        }
        // Forces the field to upper case as the user types, so the code that is submitted matches
        // what is shown.
        binding.etCodeNumber.addTextChangedListener(new TextWatcher() {
            private boolean isUpdating = false;  // 标记更新状态

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below re-enters this watcher synchronously, and the flag stops that
                // nested call from recursing.
                if (isUpdating) return;
                isUpdating = true;

                String original = s.toString();
                String upperCase = original.toUpperCase();

                // 检查是否需要替换（避免不必要的更新）
                if (!original.equals(upperCase)) {
                    int selectionStart = binding.etCodeNumber.getSelectionStart();
                    binding.etCodeNumber.setText(upperCase);
                    // The caret is clamped because upper-casing can change the length: "ß" becomes
                    // "SS". Typing "ab" with the caret at 2 gives "AB" with the caret back at 2.
                    binding.etCodeNumber.setSelection(
                            Math.min(selectionStart, upperCase.length())
                    );
                }

                isUpdating = false;
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    protected void initListeners() {
        // All three views share onClick, which tells them apart by id.
        binding.ivBarBack.setOnClickListener(this);
        binding.tvCodeBtn.setOnClickListener(this);
        binding.llQrcodeBtn.setOnClickListener(this);
    }

    @Override
    protected TitleBar initTitle() {
        // No XUI title bar is built, because the layout provides its own title text and back
        // button.
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets a white status bar whenever this page is created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @NonNull
    @Override
    protected FragmentVerificBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentVerificBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_qrcode_btn) {
            startScan();
        } else if (v.getId() == R.id.iv_bar_back) {
            // Returns status 0 to the caller as the page's result before closing it.
            finishActivity(0);
        } else if (v.getId() == R.id.tv_code_btn) {
            // The text is sent as shown, already upper-cased by the watcher and not trimmed, so
            // surrounding spaces reach the server.
            final String code = binding.etCodeNumber.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.toast("请输入核销码后，再试！");
                return;
            }
            if (type == 0) {
                getOrderVerificPre(code);
            } else if (type == 1) {
                getTaskVerificPre(code);
            }else if (type == 2){
                getOrderIntegralVerifyPre(code);
            }
        }
    }

    /**
     * Preview step for product orders. It sends flag 0, and a non-null result opens a popup
     * labelled "订单号" with the result's image and order_id. The lambda keeps the previewed codenum,
     * so confirming sends that code even if the field has changed since.
     */
    private void getOrderVerificPre(String codenum) {
        startLoadingAnim();
        NetworkManager.getOrderVerific(codenum, 0, new ResponseListener<OrderVerificType>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                // The failure text from the listener is shown as it is. onFinish still handles
                // stopping the animation.
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                // Stops the animation begun before the request, in the callback shared by both
                // outcomes.
                stopLoadingAnim();
            }

            private void confirmOrderVerific(String codeNumber, int index) {
                // Only a popup result of 1 moves on to the confirming request; any other value
                // closes the flow without another call.
                if (index == 1) {
                    getOrderVerific(codeNumber);
                }
            }

            @Override
            public void onSuccess(OrderVerificType result, int code, int type, String msg) {
                if (result == null) {
                    ToastUtils.toast("核销信息错误！");
                    return;
                }
                new XPopup.Builder(getContext()).isDestroyOnDismiss(Boolean.TRUE).asCustom(new CommonQRCodeTipPop(getContext() , "订单号" , result.image , result.order_id , confirm -> confirmOrderVerific(codenum , confirm))).show();
            }
        });
    }

    /**
     * Confirm step for product orders. It repeats the request with flag 1, then empties the field
     * and shows the server message in a plain toast.
     */
    private void getOrderVerific(String codenum) {
        startLoadingAnim();
        NetworkManager.getOrderVerific(codenum, 1, new ResponseListener<OrderVerificType>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(OrderVerificType result, int code, int type, String msg) {
                binding.etCodeNumber.setText("");
                ToastUtils.toast(msg);

            }
        });
    }

    /**
     * Preview step for the type 1 exchange. The popup has an empty label and shows the result's
     * image and store_name, and confirming with 1 calls getTaskVerific with the same code.
     */
    private void getTaskVerificPre(String codenum) {
        startLoadingAnim();
        NetworkManager.getTaskVerific(codenum, 0, new ResponseListener<AdvTaskListType.AdvTaskType>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            private void confirmTaskVerific(String codeNumber, int index) {
                if (index == 1) {
                    getTaskVerific(codeNumber);
                }
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(AdvTaskListType.AdvTaskType result, int code, int type, String msg) {
                if (result == null) {
                    ToastUtils.toast("核销信息错误！");
                    return;
                }
                new XPopup.Builder(getContext()).isDestroyOnDismiss(Boolean.TRUE).asCustom(new CommonQRCodeTipPop(getContext() , "" , result.image , result.store_name , confirm -> confirmTaskVerific(codenum , confirm))).show();
            }
        });
    }

    /**
     * Confirm step for type 1. It sends flag 1, and on success clears the field and shows the
     * message with MyToastUtils' success style.
     */
    private void getTaskVerific(String codenum) {
        startLoadingAnim();
        NetworkManager.getTaskVerific(codenum, 1, new ResponseListener<AdvTaskListType.AdvTaskType>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(AdvTaskListType.AdvTaskType result, int code, int type, String msg) {
                binding.etCodeNumber.setText("");
                MyToastUtils.showSuccessToast(msg);
            }
        });
    }

    /**
     * Preview step for points exchange (type 2). It uses the same popup layout as the type 1
     * preview, built from OrderStoreIntegralDetailType, and confirming with 1 calls
     * getOrderIntegralVerify.
     */
    private void getOrderIntegralVerifyPre(String codenum) {
        startLoadingAnim();
        NetworkManager.getOrderIntegralVerify(codenum, 0, new ResponseListener<OrderStoreIntegralDetailType>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            private void confirmOrderIntegralVerify(String codeNumber, int index) {
                if (index == 1) {
                    getOrderIntegralVerify(codeNumber);
                }
            }

            @Override
            public void onSuccess(OrderStoreIntegralDetailType result, int code, int type, String msg) {
                if (result == null) {
                    ToastUtils.toast("核销信息错误！");
                    return;
                }
                new XPopup.Builder(getContext()).isDestroyOnDismiss(Boolean.TRUE).asCustom(new CommonQRCodeTipPop(getContext() , "" , result.image , result.store_name , confirm -> confirmOrderIntegralVerify(codenum , confirm))).show();
            }
        });
    }

    /**
     * Confirm step for points exchange. It sends flag 1, then clears the field and shows a
     * success-style toast.
     */
    private void getOrderIntegralVerify(String codenum) {
        startLoadingAnim();
        NetworkManager.getOrderIntegralVerify(codenum, 1, new ResponseListener<OrderStoreIntegralDetailType>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(OrderStoreIntegralDetailType result, int code, int type, String msg) {
                binding.etCodeNumber.setText("");
                MyToastUtils.showSuccessToast(msg);
            }
        });
    }

    /**
     * Packs status under "status" in an Intent, sets it as this fragment's RESULT_OK result, then
     * pops the page.
     */
    private void finishActivity(int status) {
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putInt("status", status);
        mIntent.putExtras(mBundle);
        setFragmentResult(Activity.RESULT_OK, mIntent);
        popToBack();
    }


}
