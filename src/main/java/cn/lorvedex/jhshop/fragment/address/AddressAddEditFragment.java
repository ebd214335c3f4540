/*
 * Lets the user create or edit one shipping address and returns to the previous page with a
 * status. initArgs reads the address id, and initViews relies on it. When the id is positive,
 * initViews shows the delete button, loads the saved address into mData and the form, and in every
 * case fetches the province/city/district tree. The tree is flattened into three parallel lists
 * for a three-column picker, whose choices are written into mData. Save validates the form, copies
 * it into mData and sends it; delete asks for confirmation first. A successful save or delete pops
 * back with status 1, and back pops with status 0.
 */
package cn.lorvedex.jhshop.fragment.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentAddressAddEditBinding;
import cn.lorvedex.jhshop.entity.AddressCustomType;
import cn.lorvedex.jhshop.entity.CityAddressType;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址新增编辑
 *
 */
@Page(anim = CoreAnim.slide)
public class AddressAddEditFragment extends BaseFragment<FragmentAddressAddEditBinding> {

    private boolean mHasLoaded;

    /**
     * Raw tree kept after loading so onCityOptionsSelect can read the city's v value; null until
     * the first city list arrives.
     */
    private List<CityAddressType> mCityAddress;

    /**
     * Index-aligned lists: province i in options1Items owns options2Items.get(i), and its city j
     * owns options3Items.get(i).get(j).
     */
    private final List<String> options1Items = new ArrayList<>();
    private final List<List<String>> options2Items = new ArrayList<>();
    private final List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Picker start position {province, city, district}; all zeros (first entry) until
     * getDefaultCity finds a match, and never reset between loads.
     */
    private int[] mDefaultSelect = new int[3];

    /**
     * Taken from the "id" argument; 0 or less means a new address, more than 0 means editing that
     * id.
     */
    private int mAddressId = 0;

    /**
     * The single object sent to the server, filled in stages: the fetched detail, then picker
     * choices, then form fields at save time.
     */
    private AddressCustomType mData = new AddressCustomType();

    /**
     * Always reports RESULT_OK; the caller tells the outcomes apart by "status": 1 after a
     * successful save or delete, 0 when backing out.
     */
    private void finishActivity(int status) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }

    /**
     * Loading starts here and is stopped in onFinish; on success the fetched fields are copied
     * into mData and the form.
     */
    private void getAddressDetail(int id) {
        startLoadingAnim();
        NetworkManager.getCustomDetailAddress(id, new ResponseListener<AddressCustomType>() {
            @Override
            public void onFailure(String msg, int apiCode, int httpCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int apiCode, int httpCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(AddressCustomType data, int apiCode, int httpCode, String msg) {
                updateAddressINfoToUI(data);
            }
        });
    }

    /**
     * Called from initViews and again on an area tap while the lists are empty; a successful load
     * only fills the lists, so the picker appears on the next tap.
     */
    private void getCityOrgList() {
        startLoadingAnim();
        NetworkManager.getCityOrgList(new ResponseListener<List<CityAddressType>>() {
            @Override
            public void onFailure(String msg, int apiCode, int httpCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int apiCode, int httpCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(List<CityAddressType> data, int apiCode, int httpCode, String msg) {
                parserCityData(data);
                getDefaultCity(data);
            }
        });
    }

    /**
     * Searches by name level by level and returns at the first province match. Example: province
     * at index 3, city at 0 and district at 2 gives {3, 0, 2}. If the city or district is not
     * found, those slots keep their earlier values.
     */
    private void getDefaultCity(List<CityAddressType> data) {
        for (int i = 0; i < data.size(); i++) {
            CityAddressType cityAddressType = data.get(i);
            if ("山西省".equals(cityAddressType.n)) {
                mDefaultSelect[0] = i;
                List<CityAddressType> cityAddressTypes = cityAddressType.c;
                for (int j = 0; j < cityAddressTypes.size(); j++) {
                    CityAddressType addressType = cityAddressTypes.get(j);
                    if ("太原市".equals(addressType.n)) {
                        mDefaultSelect[1] = j;
                        List<CityAddressType> districts = addressType.c;
                        for (int k = 0; k < districts.size(); k++) {
                            if (districts.get(k) != null && "迎泽区".equals(districts.get(k).n)) {
                                mDefaultSelect[2] = k;
                                return;
                            }
                        }
                        return;
                    }
                }

                return;
            }
        }
    }

    private void onAreaClick(View view) {
        showSelectCityPop();
    }

    /**
     * Only position 1 from the confirm popup deletes; any other position just lets the popup
     * close.
     */
    private void onDelConfirmed(int index) {
        if (index == 1) {
            setDelAddress(mAddressId);
        }
    }

    /**
     * Clears all three lists first, so reloading replaces the data instead of appending. Example:
     * province A with city X (districts p, q) and city Y (no districts) gives [A], [[X, Y]], [[[p,
     * q], [""]]].
     */
    private void parserCityData(List<CityAddressType> data) {
        mCityAddress = data;
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        for (CityAddressType cityAddressType : data) {
            options1Items.add(cityAddressType.n);
            List<String> options2Item = new ArrayList<>();
            List<List<String>> options3Item = new ArrayList<>();

            for (CityAddressType addressType : cityAddressType.c) {
                options2Item.add(addressType.n);

                List<String> items = new ArrayList<>();
                if (addressType.c == null || addressType.c.isEmpty()) {
                    // A city without districts gets one empty entry so the third column keeps the
                    // same shape; choosing it leaves district empty, which save then rejects.
                    items.add("");
                } else {
                    for (CityAddressType district : addressType.c) {
                        items.add(district.n);
                    }
                }

                options3Item.add(items);
            }

            options2Items.add(options2Item);
            options3Items.add(options3Item);
        }
    }

    /**
     * isDestroyOnDismiss(true) builds a fresh popup on every tap instead of reusing a dismissed
     * one.
     */
    private void showDelConfirmPop(View view) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new CommonMsgPop(getContext(), "确定删除码？", position -> onDelConfirmed(position)))
                .show();
    }

    /**
     * The three indices address the parallel lists directly. city_id comes from the city level of
     * the raw tree, not from the district, and is set only once mCityAddress exists.
     */
    private boolean onCityOptionsSelect(View v, int options1, int option2, int options3) {
        // 返回的分别是三个级别的选中位置
        mData.province = options1Items.get(options1);
        mData.city = options2Items.get(options1).get(option2);
        mData.district = options3Items.get(options1).get(option2).get(options3);

        if (mCityAddress != null) {
            mData.city_id = mCityAddress.get(options1).c.get(option2).v;
        }


        updateAddressSelectCityToUI(mData);
        return false;
    }

    /**
     * On success the server message is shown and the page closes with status 1.
     */
    private void setDelAddress(int id) {
        startLoadingAnim();
        NetworkManager.getAddressDel(id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int apiCode, int httpCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int apiCode, int httpCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int apiCode, int httpCode, String msg) {
                ToastUtils.toast(msg);
                finishActivity(1);
            }
        });
    }

    /**
     * New and edited addresses go through the same editAddress call with the whole mData object.
     */
    private void setEditAddress() {
        startLoadingAnim();
        NetworkManager.editAddress(mData, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int apiCode, int httpCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int apiCode, int httpCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int apiCode, int httpCode, String msg) {
                ToastUtils.toast(msg);
                finishActivity(1);
            }
        });
    }

    private void showPickerView() {// 弹出选择器
        // setCyclic(true, true, true) makes each of the three wheels wrap around at its ends.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), this::onCityOptionsSelect)
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#999999"))
                .isDialog(true)
                .setTextColorCenter(Color.parseColor("#666666"))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(true, true, true)
                .build();
        if (mDefaultSelect.length == 3) {
            // Applies the default or previous indices found by getDefaultCity before the option
            // lists are attached.
            pvOptions.setSelectOptions(mDefaultSelect[0], mDefaultSelect[1], mDefaultSelect[2]);
        }

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Opens the picker only when province data is present; otherwise it fetches the list again and
     * the user must tap once more.
     */
    private void showSelectCityPop() {
        if (!options1Items.isEmpty()) {
            showPickerView();
        } else {
            getCityOrgList();
        }
    }

    private void updateAddressINfoToUI(AddressCustomType data) {
        if (data == null) {
            return;
        }

        // Copies the fields one by one into the existing mData, so the object stays the same one
        // the picker and save code write to.
        mData.id = data.id;
        mData.real_name = data.real_name;
        mData.phone = data.phone;
        mData.province = data.province;
        mData.city = data.city;
        mData.city_id = data.city_id;
        mData.district = data.district;
        mData.detail = data.detail;
        mData.is_default = data.is_default;


        binding.etName.setText(mData.real_name);
        binding.etPhone.setText(mData.phone);
        binding.etArea.setText(getString(R.string.tip_address_address_area, mData.province, mData.city, mData.district));
        binding.etDetail.setText(mData.detail);
        // is_default 1 checks the box, and any other value leaves it unchecked.
        binding.cbSelect.setChecked(mData.is_default == 1);
    }

    /**
     * Reads the area parts from mData; the argument is only checked for null.
     */
    private void updateAddressSelectCityToUI(AddressCustomType data) {
        if (data == null) {
            return;
        }

        binding.etArea.setText(getString(R.string.tip_address_address_area, mData.province, mData.city, mData.district));

    }


    /**
     * No base title bar is built; the layout has its own back button and title text.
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
    protected void initArgs() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // A missing Bundle or a missing "id" key leaves 0, so the page opens in add mode.
            mAddressId = bundle.getInt("id", 0);
        }
    }

    @Override
    protected void initListeners() {
        binding.etArea.setOnClickListener(this::onAreaClick);
        binding.tvDel.setOnClickListener(this::showDelConfirmPop);

        binding.tvSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, phone, area, detail; the first empty one shows a
                // toast and stops the save.
                String name = binding.etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.toast("请输入姓名");
                    return;
                }

                String phone = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toast("请输入联系电话");
                    return;
                }

                String areaStr = binding.etArea.getText().toString();
                // Text in the area field alone is not enough; province, city and district in mData
                // must all be non-empty, so an area has to come from the picker or the loaded
                // detail.
                if (TextUtils.isEmpty(areaStr) || TextUtils.isEmpty(mData.province) || TextUtils.isEmpty(mData.city) || TextUtils.isEmpty(mData.district)) {
                    ToastUtils.toast("请输入所在地区");
                    return;
                }

                final String detail = binding.etDetail.getText().toString();
                if (TextUtils.isEmpty(detail)) {
                    ToastUtils.toast("请选输入详细地址");
                    return;
                }

                mData.real_name = name;
                mData.phone = phone;
                mData.detail = detail;
                // The checkbox is stored as 1 or 0 to match how updateAddressINfoToUI reads
                // is_default.
                mData.is_default = binding.cbSelect.isChecked() ? 1 : 0;

                setEditAddress();
            }
        });
    }

    @Override
    protected void initViews() {
        if (mAddressId > 0) {
            binding.tvDel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout for new addresses.
            binding.tvDel.setVisibility(View.INVISIBLE);
        }

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(0);
            }
        });

        if (mAddressId <= 0) {
            binding.tvTitle.setText("新增地址");
        } else {
            binding.tvTitle.setText("编辑地址");
            getAddressDetail(mAddressId);
        }

        // The city list is fetched in both modes so the picker can open on the first area tap.
        getCityOrgList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so only the status-0 result and pop run, not
            // the default back handling as well.
            finishActivity(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @NonNull
    @Override
    protected FragmentAddressAddEditBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentAddressAddEditBinding.inflate(inflater, container, attachToRoot);
    }
}
