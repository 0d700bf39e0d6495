/*
 * Collects a company's details for certification and passes them on. initView wires the address
 * field to a bottom selector fed by AddressDataProvider and asks the presenter for the area tree.
 * showProvinces stores that tree in the provider's static list, which the selector then reads
 * level by level as the user picks. The chosen province, city and district names are joined into
 * busiAddr. next copies every field into a JoinTheCapPlatBean and refuses to continue while any is
 * empty; otherwise it opens CompanyVehicleActivity with the bean.
 */
package com.sybetor.union.selrarex.certification.jointhecarplatform;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.JoinTheCapPlatBean;
import com.sybetor.union.bean.ProvinceBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.selrarex.certification.jointhecarplatform.companyvehiclecertify.CompanyVehicleActivity;

import app.carservice.BottomAddressDialog;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.selrarex.certification.platform.ProvincePresenter;
import app.selrarex.certification.platform.ProvinceView;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * Company certification, step 1: the company's details; the business address is chosen from the
 * administrative areas. Next goes to CompanyVehicleActivity with the filled JoinTheCapPlatBean.
 */
public class JoinTheCarPlatformActivity extends BaseActivity<ProvincePresenter> implements ProvinceView {
    public EditText etCorpName;
    public EditText etBusiLicenseCode;
    public TextView tvBusiAddr;
    public EditText etHouseNum;
    public EditText etLegalPerson;
    public EditText etLegalPerIdCardNum;
    public EditText etLinkMan;
    public EditText etLinPhone;
    /**
     * Null until an address is picked in the selector, and a null address makes next reject the
     * form.
     */
    public String busiAddr;

    @Override
    public int getLayoutId() {
        return R.layout.act_join_the_car_platform;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        etCorpName = findViewById(R.id.et_corp_name);
        etBusiLicenseCode = findViewById(R.id.et_busi_license_code);
        tvBusiAddr = findViewById(R.id.tv_busi_addr);
        etHouseNum = findViewById(R.id.et_house_num);
        etLegalPerson = findViewById(R.id.et_legal_person);
        etLegalPerIdCardNum = findViewById(R.id.et_legal_idcard);
        etLinkMan = findViewById(R.id.et_link_man);
        etLinPhone = findViewById(R.id.et_link_phone);
        // The selector can open before the areas arrive; it then offers whatever the provider
        // currently holds, which is an empty list at first.
        tvBusiAddr.setOnClickListener(v -> BottomAddressDialog.showAddressDialog(this, (province, city, county, street) -> {
            // The street level is ignored and a null level adds nothing, so province "A", city "B"
            // and no district give "AB".
            busiAddr = (province == null ? "" : province.name) + (city == null ? "" : city.name) + (county == null ? "" : county.name);
            tvBusiAddr.setText(busiAddr);
        }, new AddressDataProvider()));
        findViewById(R.id.btn_next).setOnClickListener(v -> next());
        presenter.loadProvinces();
    }

    @Override
    public void showProvinces(BaseResult<List<ProvinceBean>> br) {
        // Replaces the provider's shared list; a null data list is stored as an empty one.
        AddressDataProvider.toIterable(br.getData());
    }

    public final void next() {
        JoinTheCapPlatBean bean = new JoinTheCapPlatBean();
        // Values are trimmed, so a field holding only spaces counts as empty in the check below.
        bean.setCorpName(etCorpName.getText().toString().trim());
        bean.setBusiLicenseCode(etBusiLicenseCode.getText().toString().trim());
        bean.setBusiAddr(busiAddr);
        bean.setHouseNum(etHouseNum.getText().toString().trim());
        bean.setLegalPerson(etLegalPerson.getText().toString().trim());
        bean.setLegalPerIdCardNum(etLegalPerIdCardNum.getText().toString().trim());
        bean.setLinkMan(etLinkMan.getText().toString().trim());
        bean.setLinPhone(etLinPhone.getText().toString().trim());
        if (TextUtils.isEmpty(bean.getCorpName()) || TextUtils.isEmpty(bean.getBusiLicenseCode()) || TextUtils.isEmpty(bean.getBusiAddr())
                || TextUtils.isEmpty(bean.getHouseNum()) || TextUtils.isEmpty(bean.getLegalPerson()) || TextUtils.isEmpty(bean.getLegalPerIdCardNum())
                || TextUtils.isEmpty(bean.getLinkMan()) || TextUtils.isEmpty(bean.getLinPhone())) {
            showMessage("请填写完整的企业信息");
            return;
        }
        Intent intent = new Intent(this, CompanyVehicleActivity.class);
        // Later steps read the bean back with getSerializableExtra under this same key.
        intent.putExtra("key_platbean", bean);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * Offers the loaded administrative areas to the address selector, level by level. An id is the
     * area's index path: province i, city i*1000+j, district (i*1000+j)*1000+k.
     */
    public static class AddressDataProvider implements AddressProvider {
        /**
         * Static, so the list is shared by every provider instance and outlives this activity; it
         * holds the last tree the presenter delivered.
         */
        public static List<ProvinceBean> areas = new ArrayList<>();

        /**
         * Keeps the area list the selector offers.
         */
        public static void toIterable(List list) {
            areas = list == null ? new ArrayList<>() : list;
        }

        /**
         * Keeps the area list the selector offers.
         */
        public static void toIterableAlt(List list) {
            areas = list == null ? new ArrayList<>() : list;
        }

        /**
         * A missing child list reads as empty, so a leaf area yields no entries at the next level.
         */
        public static List<ProvinceBean> childrenOf(ProvinceBean area) {
            return area.getChildren() == null ? new ArrayList<>() : area.getChildren();
        }

        @Override
        public void provideProvinces(AddressReceiver<Province> receiver) {
            List<Province> list = new ArrayList<>();
            for (int i = 0; i < areas.size(); i++) {
                Province province = new Province();
                // A province id is simply its index in areas, so ids match positions only while
                // areas stays unchanged.
                province.id = i;
                province.name = areas.get(i).getName();
                list.add(province);
            }
            receiver.send(list);
        }

        @Override
        public void provideCitiesWith(int provinceId, AddressReceiver<City> receiver) {
            List<ProvinceBean> children = childrenOf(areas.get(provinceId));
            List<City> list = new ArrayList<>();
            for (int j = 0; j < children.size(); j++) {
                City city = new City();
                // Packs the province index and the city index into one id, so province 2, city 5
                // gives 2005; this requires fewer than 1000 cities per province.
                city.id = provinceId * 1000 + j;
                city.name = children.get(j).getName();
                list.add(city);
            }
            receiver.send(list);
        }

        @Override
        public void provideCountiesWith(int cityId, AddressReceiver<County> receiver) {
            // Unpacks the city id: 2005 / 1000 = 2 selects the province and 2005 % 1000 = 5
            // selects the city, whose children become the districts.
            List<ProvinceBean> children = childrenOf(childrenOf(areas.get(cityId / 1000)).get(cityId % 1000));
            List<County> list = new ArrayList<>();
            for (int k = 0; k < children.size(); k++) {
                County county = new County();
                // Extends the packing by one more level, so city 2005, district 3 gives 2005003;
                // this stays within an int only while the province index is below 2147.
                county.id = cityId * 1000 + k;
                county.name = children.get(k).getName();
                list.add(county);
            }
            receiver.send(list);
        }

        @Override
        public void provideStreetsWith(int countyId, AddressReceiver<Street> receiver) {
            // There is no street level; the empty list ends the selection at the district.
            receiver.send(new ArrayList<>());
        }
    }
}
