/*
 * Shows the privacy policy or the user agreement. initArgs reads the title argument. initViews
 * adds that title as a centered TextView at the top of the root layout, then asks the server for
 * the agreement and renders the returned HTML into tvProtocolText. Both title hooks return null,
 * so the heading shown is the TextView that initViews adds. The title also chooses which agreement
 * is loaded, so it must equal the privacy protocol string resource exactly for the privacy text to
 * appear.
 */
package cn.lorvedex.jhshop.fragment.other;

import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentServiceProtocolBinding;
import cn.lorvedex.jhshop.entity.AgreementType;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 服务协议 / 隐私政策：标题来自参数 "key_protocol_title"，正文从服务器读取
 */
@Page
public class ServiceProtocolFragment extends BaseFragment<FragmentServiceProtocolBinding> {

    public static final String KEY_PROTOCOL_TITLE = "key_protocol_title";

    private String title = "";

    @Override
    protected void initArgs() {
        // getArguments() must not be null here. A missing key leaves the title empty.
        title = getArguments().getString(KEY_PROTOCOL_TITLE, "");
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = new TextView(getContext());
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Padding is in raw pixels, 30 px above and below, so it looks smaller on denser screens.
        tvTitle.setPadding(0, 30, 0, 30);
        tvTitle.setText(title);
        // Index 0 puts the heading before the protocol text in the root layout.
        binding.getRoot().addView(tvTitle, 0);
        // 协议类型：3 隐私政策，4 用户协议
        int type = title.equals(getString(R.string.title_privacy_protocol)) ? 3 : 4;
        // Type 3 is requested only when the title equals the privacy protocol string. Any other
        // title, including an empty one, requests type 4. A failure toasts the server's message.
        NetworkManager.getAgreement(type, new ResponseListener<AgreementType>() {
            @Override
            public void onSuccess(AgreementType data, int code, int requestId, String message) {
                binding.tvProtocolText.setText(Html.fromHtml(data.content));
            }

            @Override
            public void onFailure(String message, int code, int requestId) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int requestId) {
            }
        });
    }

    @NonNull
    @Override
    protected FragmentServiceProtocolBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentServiceProtocolBinding.inflate(inflater, container, attachToRoot);
    }
}
