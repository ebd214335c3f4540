/*
 * Runs the commission withdrawal screen: it loads the user's balances, the withdrawal fee and the
 * bound payout accounts, shows a grid of fixed amounts, and submits the chosen amount to WeChat or
 * Alipay. Each onResume starts two requests in parallel. One is a chain of three: getUserInfo,
 * then getBxtractBank, then getBxtractBindInfo, which ends in updateDataUserToUI. The other is
 * getWithdrawMoney, which fills the amount grid. The fields filled by these callbacks are read
 * later by grid taps, checkbox clicks and submitTX, so those handlers depend on the data having
 * arrived.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentMeWithdrawBinding;
import cn.lorvedex.jhshop.entity.ExtractBankType;
import cn.lorvedex.jhshop.entity.ExtractBindInfoType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.entity.WithdrawType;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.utils.MoneyUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.widget.FullGridView;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop3;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop6;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人提现
 */
@Page(anim = CoreAnim.slide)
public class MeWithdrawFragment extends BaseFragment<FragmentMeWithdrawBinding> {
    /**
     * The same list instance is handed to WithdrawAdapter in initViews, so it is always changed in
     * place and then followed by notifyDataSetChanged rather than replaced.
     */
    List<WithdrawType> products = new ArrayList<>();
    private WithdrawAdapter mAdapter;
    private FullGridView gridView;
    /**
     * Holds "weixin" or "alipay" once a payout checkbox is clicked; submitTX compares against
     * exactly these two values.
     */
    private String mWithdrawMothed;
    /**
     * The grid entry currently selected, or null; it is reset whenever the amount list is rebuilt.
     */
    private WithdrawType mProduct;
    private String mWithdrawName;
    private UserInfoType userInfoType;
    private ExtractBankType extractBankType;
    private ExtractBindInfoType extractBindInfoType;
    private String mAlipayCode;

    @Override
    @NonNull
    protected FragmentMeWithdrawBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentMeWithdrawBinding.inflate(inflater, container, attachToRoot);
    }
    /**
     * Shows the amount the user receives after the fee. The fee is extractBankType.withdrawal_fee,
     * or 3 when the bank data has not loaded. txMoney and the fee must both parse as doubles.
     */
    private void changeTXmoney(String txMoney) {
        if(extractBankType!=null) {
            double money = getTrueMoney(Double.parseDouble(txMoney), Double.parseDouble(extractBankType.withdrawal_fee));
            binding.tvCtxmonyFee.setText(String.valueOf(money));
        }else {
            double money = getTrueMoney(Double.parseDouble(txMoney), Double.parseDouble("3"));
            binding.tvCtxmonyFee.setText(String.valueOf(money));
        }
    }

    /**
     * The second step of the load chain. On failure the chain stops here and the loading animation
     * is ended. On success the next step is fetched.
     */
    private void getBxtractBank() {
        NetworkManager.getBxtractBank(new ResponseListener<ExtractBankType>() {
            @Override
            public void onFailure(String msg, int statusCode, int returnCode) {
                ToastUtils.toast(msg);
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(ExtractBankType data, int statusCode, int returnCode, String msg) {
                extractBankType=data;
                getBxtractBindInfo();
            }

            @Override
            public void onFinish(String msg, int statusCode, int returnCode) {
            }
        });
    }

    /**
     * The last step of the load chain. Its onFinish ends the loading animation started by
     * getUserInfo. A failure only shows a toast, so updateDataUserToUI is not reached.
     */
    private void getBxtractBindInfo() {
        NetworkManager.getBxtractBindInfo(new ResponseListener<ExtractBindInfoType>() {
            @Override
            public void onFailure(String msg, int statusCode, int returnCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(ExtractBindInfoType data, int statusCode, int returnCode, String msg) {
                // The payout checkbox handlers in initViews read nickname, user_name and
                // alipay_code from this object.
                extractBindInfoType=data;
                updateDataUserToUI();
            }

            @Override
            public void onFinish(String msg, int statusCode, int returnCode) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * Starts the loading animation and begins the chain. The fetched user is also stored through
     * TokenUtils so other screens see fresh balances.
     */
    private void getUserInfo() {
        startLoadingAnim();
        NetworkManager.getUser(new ResponseListener<UserInfoType>() {
            @Override
            public void onFailure(String msg, int statusCode, int returnCode) {
                ToastUtils.toast(msg);
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(UserInfoType data, int statusCode, int returnCode, String msg) {
                TokenUtils.setsUserInfo(data);
                userInfoType=data;
                getBxtractBank();
            }

            @Override
            public void onFinish(String msg, int statusCode, int returnCode) {
            }
        });

    }

    /**
     * Any failure falls back to the built-in amount list instead of leaving the grid empty.
     */
    private void getWithdrawMoney() {
        NetworkManager.getWithdrawMoney(new ResponseListener<List<String>>() {
            @Override
            public void onFailure(String msg, int statusCode, int returnCode) {
                updateDataWithdrawMoneyToUI(null);
            }

            @Override
            public void onSuccess(List<String> data, int statusCode, int returnCode, String msg) {
                updateDataWithdrawMoneyToUI(data);
            }

            @Override
            public void onFinish(String msg, int statusCode, int returnCode) {
                stopLoadingAnim();
            }
        });
    }

    private void selectProduct(AdapterView<?> parent, View view, int position, long id){
        // A tap before userInfoType has loaded is ignored. A product is selectable only while
        // MoneyUtils.greaterThan(commissionCount, value) holds; otherwise a notice pops up and the
        // previous selection stays.
        if (userInfoType == null) {
            return;
        }
        // The selected WithdrawType is mutated and kept in mProduct. Its isSelect flag is what the
        // adapter renders.
        WithdrawType product = products.get(position);
        //请注意：为避免发生错误，先将之前选择的位置为false，然后将新选择的位置设为true
        if (MoneyUtils.greaterThan(userInfoType.commissionCount,product.value)){
            for (WithdrawType pd:products){
                pd.isSelect = false;
            }
            mProduct = product;
            product.isSelect = true;
            changeTXmoney(product.value);
            mAdapter.notifyDataSetChanged();
        }else {
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(new CommonMsgPop6(getActivity(),"当前可提现金额不足",  (v)->{

                    }))
                    .show();
        }
    }

    /**
     * The popup cannot be dismissed by touching outside, so the user has to pick an option. Choice
     * 1 opens the withdrawal history first. Every choice broadcasts JF_REFRESH on EventBus so
     * listening screens reload, and then closes this page.
     */
    private void showPopSuccess(){
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .asCustom(new CommonMsgPop3(getActivity(), (choice) -> {
                    if (choice == 1) {
                        openNewPage(MeWithdrawListFragment.class);
                    }
                    EventBus.getDefault().post(new EventMessage(EventCode.JF_REFRESH, "1"));
                    popToBack();//关闭当前页面
                }))
                .show();
    }


    /**
     * Both mProduct and mWithdrawMothed must be set first. Each check stops at its own toast. A
     * method other than the two known strings sends nothing.
     */
    private void submitTX(){
        if (mProduct==null) {
            ToastUtils.toast("请选择提现金额！");
            return;
        }
        if (TextUtils.isEmpty(mWithdrawMothed)) {
            ToastUtils.toast("请选择或绑定提现方式！");
            return;
        }

        if ("alipay".equalsIgnoreCase(mWithdrawMothed)){
            startLoadingAnim();
            // The Alipay request passes mAlipayCode in two argument positions, along with the
            // account holder name taken when the Alipay checkbox was clicked.
            NetworkManager.getBxtractcashForAlipay(mProduct.value, mWithdrawMothed, mAlipayCode,mAlipayCode, mWithdrawName, new ResponseListener<Object>() {
                @Override
                public void onFailure(String msg, int statusCode, int returnCode) {
                    ToastUtils.toast(msg);
                }

                @Override
                public void onSuccess(Object data, int statusCode, int returnCode, String msg) {
                    // The popup is shown and the user data is re-fetched at once, so balances
                    // update in the background while the dialog is open.
                    showPopSuccess();
                    getUserInfo();
                }

                @Override
                public void onFinish(String msg, int statusCode, int returnCode) {
                    stopLoadingAnim();
                }
            });
        }else if("weixin".equalsIgnoreCase(mWithdrawMothed)){
            startLoadingAnim();
            NetworkManager.getBxtractcash(mProduct.value, mWithdrawMothed, mWithdrawName, new ResponseListener<Object>() {
                @Override
                public void onFailure(String msg, int statusCode, int returnCode) {
                    ToastUtils.toast(msg);
                }

                @Override
                public void onSuccess(Object data, int statusCode, int returnCode, String msg) {
                    showPopSuccess();
                    getUserInfo();
                }

                @Override
                public void onFinish(String msg, int statusCode, int returnCode) {
                    stopLoadingAnim();
                }
            });
        }

    }

    /**
     * This runs only from the end of the load chain. If any of the three objects is missing, the
     * page shows a toast and closes instead of showing partial data. Empty balance fields are
     * shown as 0.
     */
    private void updateDataUserToUI() {

        if(extractBindInfoType==null||userInfoType==null||extractBankType==null){
            ToastUtils.toast("获取提现信息失败，请稍后重试！");
            popToBack();
            return;
        }
        if(!TextUtils.isEmpty(userInfoType.commissionCount)){
            binding.tvXianj.setText(String.valueOf(userInfoType.commissionCount));
            binding.tvTxmony.setText(String.valueOf(userInfoType.commissionCount));
        }else{
            binding.tvXianj.setText(String.valueOf(0));
            binding.tvTxmony.setText(String.valueOf(0));
        }
        if(!TextUtils.isEmpty(userInfoType.broken_commission)){
            binding.tvCtxmony.setText(String.valueOf(userInfoType.broken_commission));
        }else{
            binding.tvCtxmony.setText(String.valueOf(0));
        }
        if(!TextUtils.isEmpty(userInfoType.broken_day)){
            binding.tvTxmonyday.setText(String.valueOf(userInfoType.broken_day));
        }else{
            binding.tvTxmonyday.setText(String.valueOf(0));
        }


        //控制支持哪些提现方式
        List<String> types = userInfoType.extract_type;
        // The values in extract_type enable the methods: "1" means WeChat and "2" means Alipay. A
        // method row appears only when its type is listed and its is_close flag is 0. If it is
        // bound (is_bind == 1), the row shows the selectable checkbox, the account name and a link
        // to change the account. Otherwise it shows the bind prompt.
        if(types!=null&&!types.isEmpty()){
            if(userInfoType.extract_type.contains("1")&&extractBindInfoType.wechat.is_close_wechat==0){
                binding.llWeixinDiv.setVisibility(View.VISIBLE);
                if(extractBindInfoType.wechat.is_bind_wechat==1){
                    binding.tvWechatBind.setVisibility(View.INVISIBLE);//绑定
                    binding.cbWechatPay.setVisibility(View.VISIBLE);
                    binding.tvWeixinName.setText("账号："+extractBindInfoType.wechat.nickname);//绑定
                    binding.tvWxjbind.setVisibility(View.VISIBLE);//绑定
                    binding.tvWxjbind.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openNewPage(MeWithdrawAccountFragment.class);
                        }
                    });
                }else{
                    binding.tvWechatBind.setVisibility(View.VISIBLE);//绑定
                    binding.cbWechatPay.setVisibility(View.INVISIBLE);
                    binding.tvWxjbind.setVisibility(View.INVISIBLE);//绑定
                    binding.tvWeixinName.setText("请绑定已实名的微信账户");//绑定
                }
            }else{
                binding.llWeixinDiv.setVisibility(View.GONE);
            }

            if(userInfoType.extract_type.contains("2")&&extractBindInfoType.wechat.is_close_alipay==0){
                binding.llAlipayDiv.setVisibility(View.VISIBLE);
                if(extractBindInfoType.alipay.is_bind_alipay==1){
                    binding.tvAlipayBind.setVisibility(View.INVISIBLE);//绑定
                    binding.cbAlipayPay.setVisibility(View.VISIBLE);
                    binding.tvAlipayName.setText("账号："+extractBindInfoType.alipay.user_name);//绑定
                    binding.tvAljbind.setVisibility(View.VISIBLE);//绑定
                    binding.tvAljbind.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openNewPage(MeWithdrawAccountFragment.class);
                        }
                    });
                }else{
                    binding.tvAlipayBind.setVisibility(View.VISIBLE);//绑定
                    binding.cbAlipayPay.setVisibility(View.INVISIBLE);
                    binding.tvAljbind.setVisibility(View.INVISIBLE);//绑定
                    binding.tvAlipayName.setText("请绑定已实名的支付宝账户");//绑定
                }
            }else{
                binding.llAlipayDiv.setVisibility(View.GONE);
            }

        }else{
            binding.llWeixinDiv.setVisibility(View.GONE);
            binding.llAlipayDiv.setVisibility(View.GONE);
        }
        // The displayed fee is the raw withdrawal_fee value. The same value is applied as a
        // percentage in getTrueMoney.
        if(extractBankType!=null){
            binding.tvTxmonyfee.setText(String.valueOf(extractBankType.withdrawal_fee));
        }else{
            binding.tvTxmonyfee.setText(String.valueOf(3));
        }
    }


    /**
     * The list is rebuilt from scratch, and any earlier selection is dropped because it would
     * point at an entry that no longer exists. For a server list such as ["10","20"], ids "0" and
     * "1" are generated from the index.
     */
    private void updateDataWithdrawMoneyToUI(List<String> data) {
        products.clear();
        mProduct = null;
        if(data==null||data.isEmpty()){
            // These six built-in amounts are used when the server gives none or the request fails.
            products.add(new WithdrawType("0","0.3","元"));
            products.add(new WithdrawType("1","1.0","元"));
            products.add(new WithdrawType("2","3.0","元"));
            products.add(new WithdrawType("3","5.0","元"));
            products.add(new WithdrawType("4","15.0","元"));
            products.add(new WithdrawType("5","30.0","元"));
        }else{
            for (int i=0;i<data.size();i++){
                products.add(new WithdrawType(i+"",data.get(i),"元"));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Treats feerate as a percentage and rounds the payout down to two decimals, so the result
     * never exceeds the exact value. Example: amount 0.3 with fee 3 gives 0.97 × 0.3 = 0.291, then
     * floor(29.1) / 100 = 0.29.
     */
    public double getTrueMoney(double amount , double feerate) {
        double money = (100 - feerate) / 100 * amount;
        double value = Math.floor(money * 100) / 100;
        return value;

    }
    /**
     * Returning null from both title hooks leaves the screen with no framework title bar. The
     * layout's own back button, ivBarBack, is used instead.
     */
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
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        // The bind prompts and, later, the change links in updateDataUserToUI all open the same
        // account screen. Coming back from it triggers onResume, which reloads the bind state.
        binding.tvAlipayBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MeWithdrawAccountFragment.class);
            }
        });
        binding.tvWechatBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MeWithdrawAccountFragment.class);
            }
        });
        // These two checkboxes act as a pair of radio buttons: a click forces its own box on and
        // the other off. It also records the method and the account name that submitTX sends.
        binding.cbWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               binding.cbWechatPay.setChecked(true);
               mWithdrawMothed="weixin";
               binding.cbAlipayPay.setChecked(false);
               // This reads extractBindInfoType, which is assigned only when getBxtractBindInfo
               // succeeds.
               mWithdrawName=extractBindInfoType.wechat.nickname;
            }
        });
        binding.cbAlipayPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbAlipayPay.setChecked(true);
                mWithdrawMothed="alipay";
                binding.cbWechatPay.setChecked(false);
                mWithdrawName=extractBindInfoType.alipay.user_name;
                // The Alipay code is stored only here. A WeChat selection leaves any earlier value
                // in place, but that value is used only on the Alipay path.
                mAlipayCode=extractBindInfoType.alipay.alipay_code;
            }
        });

        binding.tvNowTix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTX();
            }
        });
        binding.tvGotxList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MeWithdrawListFragment.class);
            }
        });

        // 初始化Adapter
        GridView gridView = (GridView) findViewById(R.id.gridView);
        // The adapter and the fragment share the products list, so changes made by selectProduct
        // and updateDataWithdrawMoneyToUI show up after notify.
        mAdapter = new WithdrawAdapter(getContext(), products);
        gridView.setAdapter(mAdapter);
        // Item taps go through selectProduct, which checks the balance before changing the
        // selection.
        gridView.setOnItemClickListener((parent, view, position, id) -> selectProduct(parent, view, position, id));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initArgs() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reloading on every resume keeps balances and bind state current after returning from the
     * account or history pages. The amount list is rebuilt each time, so mProduct is cleared and a
     * new amount has to be chosen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        getWithdrawMoney();

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        handlePageResult(requestCode, resultCode, data);
    }

    /**
     * Results from opened pages are routed here; the body takes no action, so returned data is
     * ignored.
     */
    private void handlePageResult(int requestCode, int resultCode, Intent data) {
    }
}
