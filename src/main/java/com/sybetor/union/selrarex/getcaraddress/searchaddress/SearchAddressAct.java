/*
 * Runs a nearby keyword search around the position passed in and lists the places found. Every
 * edit of the keyword field starts a new search, and each answer replaces the list. Tapping a row
 * sends that place back with result 103 under "key_address" and closes the screen.
 */
package com.sybetor.union.selrarex.getcaraddress.searchaddress;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.di.searchaddress.SearchAddressAdapter;
import app.di.searchaddress.SearchAddressPresenter;
import app.di.searchaddress.SearchAddressSubcomponent;
import app.util.ToastUtil;

/**
 * Keyword search for places around the position in extra "location"; the chosen PoiInfo goes back
 * with result 103 under "key_address".
 */
public class SearchAddressAct extends BaseActivity<SearchAddressPresenter> implements SearchAddressSubcomponent, BaseQuickAdapter.OnItemClickListener {
    public Context context;
    public SearchAddressPresenter searchPresenter;

    public EditText etKeyword;
    public RecyclerView recyclerView;
    public SearchAddressAdapter adapter;
    public PoiSearch poiSearch;
    /**
     * Read from the "location" extra. It may be null when the caller had no location fix yet.
     */
    public LatLng location;

    /**
     * Each answer replaces the whole list, and an error clears it, so results for an earlier
     * keyword never stay on screen after a failed search.
     */
    public final OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                adapter.setNewData(null);
                return;
            }
            adapter.setNewData(result.getAllPoi());
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.act_search_address;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        location = getIntent().getParcelableExtra("location");
        etKeyword = findViewById(R.id.et_keyword);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAddressAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiListener);
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every change, so typing "abc" starts searches for "a", "ab" and
                // "abc", and the list shows whichever answer arrives last.
                search(s.toString().trim());
            }
        });
    }

    /**
     * The adapter gets the keyword before the empty check, so it always holds the current one,
     * even when the field was cleared.
     */
    public final void search(String keyword) {
        adapter.setKeyword(keyword);
        if (TextUtils.isEmpty(keyword)) {
            // An empty or all-space keyword clears the list without searching.
            adapter.setNewData(null);
            return;
        }
        // The radius is in metres, so places up to 50 km from the given position can be returned.
        poiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword).location(location).radius(50000));
    }

    @Override
    public void onItemClick(BaseQuickAdapter ad, View view, int position) {
        // Rows here are PoiInfo objects themselves, so the tapped row goes back as it is, with no
        // wrapper bean to unpack.
        PoiInfo poiInfo = (PoiInfo) ad.getItem(position);
        setResult(103, new Intent().putExtra("key_address", poiInfo));
        finish();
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
}
