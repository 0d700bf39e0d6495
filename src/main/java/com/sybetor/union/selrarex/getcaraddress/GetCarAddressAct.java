/*
 * Lets the user pick an address: one location fix becomes the first row, the places around it from
 * a reverse geocode are appended, and a keyword search screen is offered as an alternative.
 * Whichever place is picked, here or in the search screen, goes back to this screen's caller the
 * same way. The location client and the geocoder are created and wired in initView and released in
 * onDestroy.
 */
package com.sybetor.union.selrarex.getcaraddress;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.GetCarAddressBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.getcaraddress.searchaddress.SearchAddressAct;

import app.common.LocationHelper;
import app.di.component.PresenterComponent;
import app.di.getcaraddress.GetCarAddressPresenter;
import app.di.getcaraddress.GetCarAddressSubcomponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Address picker: the current position and the places around it, or a keyword search. The chosen
 * PoiInfo goes back with result 103 under "key_address".
 */
public class GetCarAddressAct extends BaseActivity<GetCarAddressPresenter> implements GetCarAddressSubcomponent, BaseQuickAdapter.OnItemClickListener {
    /**
     * Configured and started in initView, stopped after the first fix, and unregistered and
     * stopped again in onDestroy.
     */
    public LocationHelper locationClient;
    public Context context;
    public GetCarAddressPresenter addressPresenter;

    public RecyclerView recyclerView;
    public AddressAdapter adapter;
    public GeoCoder geoCoder;
    /**
     * Null until the first fix. The search button passes whatever this holds at the moment of the
     * click, so a search opened before the fix gets no position.
     */
    public LatLng currentLatLng;

    /**
     * The listener is one-shot: the first non-null fix stops the client, replaces the list with a
     * single current-position row, and starts the reverse geocode whose places are added after
     * that row.
     */
    public final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            locationClient.stop();
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            PoiInfo current = new PoiInfo();
            // When the fix has no address string, a fixed label is used instead. The address
            // copies the name so both row layouts have text.
            current.name = location.getAddrStr() == null ? "当前位置" : location.getAddrStr();
            current.address = current.name;
            current.location = currentLatLng;
            List<GetCarAddressBean> list = new ArrayList<>();
            list.add(new GetCarAddressBean(current, GetCarAddressBean.SINGLE_TEXT));
            adapter.setNewData(list);
            // The answer comes back through geoCoderListener, which initView attached before
            // starting location.
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
        }
    };

    public final OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // On an error or an empty answer nothing is added, and only the current-position row
            // remains.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getPoiList() == null)
                return;
            List<GetCarAddressBean> list = new ArrayList<>();
            for (PoiInfo poiInfo : result.getPoiList()) {
                list.add(new GetCarAddressBean(poiInfo, GetCarAddressBean.DOUBLE_TEXT));
            }
            // addData appends, so the current position stays at position 0 and the nearby places
            // follow it.
            adapter.addData(list);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.act_get_car_address;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(null);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The search screen uses request code 103, and onActivityResult relays its pick.
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchAddressAct.class);
            intent.putExtra("location", currentLatLng);
            startActivityForResult(intent, 103);
        });
        // The geocoder and its listener are set up before location starts, because the first fix
        // calls reverseGeoCode right away.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        locationClient.configure();
        locationClient.registerListener(locationListener);
        locationClient.start();
    }

    @Override
    public void onItemClick(BaseQuickAdapter ad, View view, int position) {
        GetCarAddressBean item = (GetCarAddressBean) ad.getItem(position);
        // The result code and key match SearchAddressAct, so the caller handles both ways of
        // picking alike.
        setResult(103, new Intent().putExtra("key_address", item.getPoiInfo()));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A place picked in the search screen is handed straight back to this screen's caller.
        if (requestCode == 103 && resultCode == 103 && data != null) {
            setResult(103, data);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed and the client stopped before the geocoder is destroyed, so a
        // late fix cannot call reverseGeoCode on a destroyed geocoder.
        locationClient.unregisterListener(locationListener);
        locationClient.stop();
        geoCoder.destroy();
        super.onDestroy();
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
     * The current position is a one-line row; places around it show name and address.
     */
    public static class AddressAdapter extends BaseMultiItemQuickAdapter<GetCarAddressBean, BaseViewHolder> {
        public AddressAdapter(List<GetCarAddressBean> data) {
            super(data);
            // Each item type is tied to its own row layout, and getItemType on the bean chooses
            // which layout a row uses.
            addItemType(GetCarAddressBean.SINGLE_TEXT, R.layout.item_address_single);
            addItemType(GetCarAddressBean.DOUBLE_TEXT, R.layout.item_search_address);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetCarAddressBean item) {
            helper.setText(R.id.text_name, item.getPoiInfo().name);
            // Only two-line rows get the address. Single-text rows show the name alone.
            if (item.getItemType() == GetCarAddressBean.DOUBLE_TEXT) {
                helper.setText(R.id.text_address, item.getPoiInfo().address);
            }
        }
    }
}
