/*
 * Shows a city list fetched from the server and returns the city the user picks. initListeners
 * fills the header label from the Serializable CITY extra, or from the CITYNAME string when CITY
 * is absent. It then starts a CITYLIST request tagged with key 5. requestCallback forwards a
 * successful response to handler as a message with what 5. handler parses it into
 * BaseResult<List<CityBean>> and passes the data to showCityList, which flags the current city and
 * attaches CityAdapter. Row taps, the back image and the back key all call returnResult, which
 * puts selectedCity under CITY with result code 201 and finishes.
 */
package com.sybetor.union.activity.longtenancy;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.bean.CityBean;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.common.bean.BaseResult;
import com.google.gson.reflect.TypeToken;

import app.adapter.CityAdapter;
import app.util.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public ImageView backButton;
    public TextView titleView;
    public TextView cityNameView;

    public ListView cityListView;
    public CityAdapter cityAdapter;
    /**
     * Starts as the CITY extra and is overwritten by a tapped row; it may still be null when
     * returnResult runs.
     */
    public CityBean selectedCity;
    /**
     * Row taps index into this list, so it has to hold the same order as the rows the adapter
     * shows.
     */
    public List<CityBean> cityList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public void initViews() {
        backButton = (ImageView) findViewById(R.id.tv_title1);
        backButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_title2);
        titleView.setText(getResources().getString(R.string.main_city));
        cityNameView = (TextView) findViewById(R.id.tv_city);
        cityListView = (ListView) findViewById(R.id.lv);
        cityListView.setOnItemClickListener(this);
    }

    @Override
    public void initListeners() {
        Intent intent = getIntent();
        selectedCity = (CityBean) intent.getSerializableExtra("CITY");
        if (selectedCity != null) {
            // The label is the resource prefix followed by the city name. With no CITY and no
            // CITYNAME extra it keeps its layout text.
            cityNameView.setText(getResources().getString(R.string.city_current_location_city) + selectedCity.getCityName());
        } else {
            String city = intent.getStringExtra("CITYNAME");
            if (city != null) {
                cityNameView.setText(getResources().getString(R.string.city_current_location_city) + city);
            }
        }
        super.initListeners();

        HashMap<Object, Object> params = new HashMap<>();
        // Key 5 is the tag that requestCallback and handler switch on; a different key here would
        // leave the response unhandled.
        new ApiClient(this).request(params, Constants.CITYLIST, requestCallback, 5, true);
    }

    public final void showCityList(List<CityBean> cities) {
        if (cities != null) {
            // With a current city, each fetched city is copied into cityList and the one with the
            // same city id is flagged. Without one, cityList simply becomes the fetched list.
            if (selectedCity != null) {
                for (CityBean city : cities) {
                    if (selectedCity.getCityId() == city.getCityId()) {
                        city.setSelect(true);
                    }
                    cityList.add(city);
                }
            } else {
                cityList = cities;
            }
            if (cityAdapter == null) {
                // The adapter gets the fetched list itself. In both branches that list holds the
                // same elements, in the same order, as cityList.
                cityAdapter = new CityAdapter(this, cities);
                cityListView.setAdapter(cityAdapter);
            } else {
                cityAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                returnResult();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityBean selectBean = cityList.get(position);
        if (selectBean != null) {
            selectedCity = selectBean;
            // Updates the header right away, before returnResult closes the screen.
            cityNameView.setText(getResources().getString(R.string.city_current_location_city) + selectedCity.getCityName());
            for (int i = 0; i < cityList.size(); i++) {
                if (i == position) {
                    cityList.get(i).setSelect(true);
                } else {
                    cityList.get(i).setSelect(false);
                }
            }
        }
        cityAdapter.notifyDataSetChanged();

        returnResult();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                returnResult();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("CITY", selectedCity);
        // Result code 201 identifies this picker's result to the caller.
        setResult(201, intent);
        finish();
    }

    public ApiClient.ResponseCallback requestCallback = new ApiClient.ResponseCallback() {

        public Message msg;

        @Override
        public void onSuccess(String response, int key) {
            switch (key) {
                case 5:
                    // A new Message is built for each success so a message already queued on
                    // handler is not altered.
                    msg = new Message();
                    msg.what = 5;
                    msg.obj = response;
                    handler.sendMessage(msg);
                    break;
            }
        }

        @Override
        public void onError(Throwable throwable, boolean isOnCallback) {

        }
    };

    /**
     * Uses no Looper argument, so it is bound to the thread that creates the activity instance.
     * handleMessage and showCityList therefore touch the views on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    String result = (String) msg.obj;
                    if (result != null) {
                        BaseResult baseResult = BaseApp.gson.fromJson(result, new TypeToken<BaseResult<List<CityBean>>>() {
                        }.getType());
                        // Only a successful result reaches showCityList; a failed one leaves the
                        // list empty.
                        if (baseResult.isSuccess()) {
                            List<CityBean> cities = (List<CityBean>) baseResult.getData();
                            showCityList(cities);
                        }
                    }
                    break;
            }
        }
    };
}
