/*
 * Edits one shipping address, or creates one when the addressId extra is "-1". For an existing id,
 * the presenter loads the address and updateAddressInfo fills the form and the region ids. Tapping
 * the region field opens a bottom sheet that walks through province, city and county; each pick
 * stores its name and id and asks the presenter for the next level. The submit bar sends either a
 * save or an update object built from the form and those ids. The back button posts a "reload"
 * event that AddressListActivity handles.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityAddressBinding;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.SaveAddressResults;
import com.dalritec.jkb.main.model.UpdateAddressResults;
import com.dalritec.jkb.main.present.AddressPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.AddressSelectorBottomSheet;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends BaseActivity<AddressPresent> {
    private ActivityAddressBinding binding;
    private AddressSelectorBottomSheet addressSelectorBottomSheet;
    /**
     * Cached first level of regions; once set, the region field reopens the sheet with it and does
     * not ask the presenter again.
     */
    private List<LocationResults.DataDTO> locData;
    /**
     * Parent id for the first region request; it stays 0.
     */
    int locID=0;
    /**
     * Ids of the picked province, city and county; 0 means not chosen, and areaId 0 blocks the
     * sheet's confirm.
     */
    private long provinceId=0,cityId=0,areaId=0;
    private String province="",city="",area="";
    /**
     * "-1" means a new address; any other value is sent as the id of the address to update.
     */
    private String addressId = "0";
    /**
     * Region text built in onItemClick, with one space before each picked name.
     */
    String address = "";
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString("addressId") != null) {
                // A new address has nothing to load, but the id is still stored so the submit bar
                // takes the save path.
                if (!Objects.equals(getIntent().getExtras().getString("addressId"), "-1"))
                    getP().getAddressInfo(getIntent().getExtras().getString("addressId"));
                addressId = getIntent().getExtras().getString("addressId");
            }
        }
        binding.tvSendAddress.setOnClickListener(v -> {
            if(locData!=null){
                getAddress(locData);
            }else{
                getP().getAddress(locID);
                // The loading view shown here is hidden again in getupAddress.
                viewLoading(true,getResources().getString(R.string.loading));
            }
        });
        binding.tvBottomBar.setOnClickListener(v -> {
            // All four fields must be non-empty; the region ids are not checked here, so any left
            // untouched are sent as "0".
            if(binding.etSendName.getText().toString().isEmpty() || binding.etPhone.getText().toString().isEmpty()
                    || binding.etSendAddress.getText().toString().isEmpty() || binding.tvDetailAddress.getText().toString().isEmpty()){
                showAlert("请填写完整信息");
            }else{
                if(addressId.equals("-1")){
                    SaveAddressResults results = new SaveAddressResults();
                    results.setConsignee(binding.etSendName.getText().toString());
                    results.setMobile(binding.etPhone.getText().toString());
                    results.setAddressDetail(binding.etSendAddress.getText().toString());
                    results.setIsDefault(binding.cbIsDefault.isChecked()?"1":"0");
                    results.setProvinceId(String.valueOf(provinceId));
                    results.setCityId(String.valueOf(cityId));
                    results.setAreaId(String.valueOf(areaId));
                    results.setArea(area);
                    results.setCity(city);
                    results.setProvince(province);
                    getP().saveAddress(results);
                }else{
                    UpdateAddressResults results = new UpdateAddressResults();
                    results.setAddressId(addressId);
                    results.setConsignee(binding.etSendName.getText().toString());
                    results.setMobile(binding.etPhone.getText().toString());
                    results.setAddressDetail(binding.etSendAddress.getText().toString());
                    results.setIsDefault(binding.cbIsDefault.isChecked()?"1":"0");
                    results.setProvinceId(String.valueOf(provinceId));
                    results.setCityId(String.valueOf(cityId));
                    results.setAreaId(String.valueOf(areaId));
                    results.setArea(area);
                    results.setCity(city);
                    results.setProvince(province);
                    getP().updateAddress(results);

                }
            }
        });


    }

    @Override
    public int getLayoutId() {
        // 0 because the layout is set from the view binding in initView.
        return 0;
    }

    @Override
    public void initView(Context savedInstanceState) {
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.addressToolbar.tvTitle.setText(getResources().getString(R.string.address_title));
        binding.addressToolbar.tvBack.setOnClickListener(view -> {
            // AddressListActivity reloads its list on this "reload" event, so edits show up after
            // going back.
            EventBus.getDefault().post(new EventModel("reload"));
            finish();
        });
    }
    public static void launch(Activity activity, String addressId) {
        Router.newIntent(activity)
                .to(AddressActivity.class)
                .putString("addressId", addressId)
                .requestCode(0)
                .launch();
    }

    @Override
    public AddressPresent newP() {
        return new AddressPresent(this);
    }

    public void updateAddressInfo(AddressResults.DataDTO addressInfo) {
        binding.etSendName.setText(addressInfo.getConsignee());
        binding.etPhone.setText(addressInfo.getMobile());
        // Region text joins province, city and county with no separator, unlike the spaced text
        // the sheet builds.
        binding.tvSendAddress.setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getArea());
        binding.etSendAddress.setText(addressInfo.getAddressDetail());
        // The checkbox is only ever checked here, never cleared; for values other than 1 it keeps
        // its current state.
        if (addressInfo.getIsDefault() == 1) binding.cbIsDefault.setChecked(true);
        province = addressInfo.getProvince();
        city = addressInfo.getCity();
        area = addressInfo.getArea();

        // The ids are kept so that saving without touching the region sends the stored region, not
        // zeros.
        provinceId = addressInfo.getProvinceId();
        cityId = addressInfo.getCityId();
        areaId = addressInfo.getAreaId();
    }

    public void getAddress(List<LocationResults.DataDTO> data) {
        locData = data;
        //弹出地址选择
        bottomDialogADD(data);
    }

    /**
     * Passes a child level to the sheet and ends the loading view; if the sheet was never created,
     * the data is dropped.
     */
    public void getupAddress(List<LocationResults.DataDTO> data) {
        viewLoading(false,"");
        if(addressSelectorBottomSheet!=null){
            addressSelectorBottomSheet.upData(data);
        }
    }

    private void bottomDialogADD(List<LocationResults.DataDTO> data) {
        // The sheet is created once and reused; later calls only replace its data.
        if(addressSelectorBottomSheet==null) {
            addressSelectorBottomSheet = new AddressSelectorBottomSheet(3,data);
        }else {
            addressSelectorBottomSheet.upData(data);
        }
        // The listener is replaced on every open, so only the latest one receives clicks.
        addressSelectorBottomSheet.setOnDialogAlertClickListener(new AddressSelectorBottomSheet.OnBottomDialogClickListener() {

            @Override
            public void onSubmitClick(AddressSelectorBottomSheet alertDialog) {
                // Confirm needs a county: areaId is nonzero only after a level 3 pick.
                if(address==null || address.isEmpty() || areaId==0){
                    showAlert("请选择完整地址");
                    return;
                }
                binding.tvSendAddress.setText(address);
                // Both confirm and cancel clear the sheet's data before it closes.
                addressSelectorBottomSheet.clearData();
                alertDialog.dismiss();
            }

            @Override
            public void onCancelClick(AddressSelectorBottomSheet alertDialog) {
                addressSelectorBottomSheet.clearData();
                alertDialog.dismiss();
            }

            @Override
            public void onItemClick(AddressSelectorBottomSheet alertDialog,String itemAddress,long code,int localType) {
                XLog.e("1333=="+code);
                switch (localType) {
                    // Picking a province resets city, county and the text, so a new walk starts
                    // from scratch.
                    case 1:
                        provinceId = code;
                        province = itemAddress;
                        city="";
                        cityId= 0;
                        area = "";
                        areaId = 0;
                        address = "";
                        break;
                    // A new city clears the county but keeps the text built so far.
                    case 2:
                        city = itemAddress;
                        cityId = code;
                        area = "";
                        areaId = 0;
                        break;
                    case 3:
                        area = itemAddress;
                        areaId = code;
                        break;
                }
                // A county (level 3) has no child level to fetch.
                if(localType<3){
                    getP().getAddress(code);
                }
                // Example: picking province P, then city C, then county A gives " P C A"; the text
                // always starts with a space.
                address+=" "+itemAddress;
            }
        });
        addressSelectorBottomSheet.show(getSupportFragmentManager(), "");
    }

}
