/*
 * Lets the user pick one car from a list passed in by the caller and sends the choice back.
 * initListeners decodes two JSON extras: the current car under CARBEAN and the full list under
 * CARLIST. It flags the rows whose car type id matches the current car and attaches
 * CarSelectAdapter to the ListView. A row tap, the title back image and the hardware back key all
 * end in returnResult. That method serializes selectedCar back into CARBEAN, sets result code 1
 * and finishes.
 */
package com.sybetor.union.activity.longtenancy;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.bean.LongReservationBean;
import com.google.gson.reflect.TypeToken;

import app.adapter.CarSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarSelectActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public ImageView backButton;
    public TextView titleView;

    public ListView carListView;
    public CarSelectAdapter carAdapter;
    /**
     * Starts as the car decoded from CARBEAN and is replaced by a tapped row. returnResult sends
     * back whatever it holds at that moment, even if no row was tapped.
     */
    public LongReservationBean.CarListBean selectedCar;
    public List<LongReservationBean.CarListBean> carList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_select;
    }

    @Override
    public void initViews() {
        backButton = (ImageView) findViewById(R.id.tv_title1);
        backButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_title2);
        titleView.setText(getResources().getString(R.string.long_reservation_car_select));
        carListView = (ListView) findViewById(R.id.lv);
        carListView.setOnItemClickListener(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        Intent intent = getIntent();
        // Needs carListView to have been assigned in initViews already, because the adapter is
        // attached to it further down.
        String selectedCarJson = intent.getStringExtra("CARBEAN");
        selectedCar = BaseApp.gson.fromJson(selectedCarJson, new TypeToken<LongReservationBean.CarListBean>() {
        }.getType());

        String carListJson = intent.getStringExtra("CARLIST");
        carList = BaseApp.gson.fromJson(carListJson, new TypeToken<List<LongReservationBean.CarListBean>>() {
        }.getType());

        // A missing CARLIST extra leaves the list unset, so no adapter is created.
        if (carList != null) {
            if (selectedCar != null) {
                // Every item whose car type id equals the current car's is flagged, so duplicate
                // type ids give several marked rows.
                for (LongReservationBean.CarListBean item : carList) {
                    if (item.getCarTypeId().equals(selectedCar.getCarTypeId())) {
                        item.setSelect(true);
                    }
                }
            }
            if (carAdapter == null) {
                carAdapter = new CarSelectAdapter(this, carList);
                carListView.setAdapter(carAdapter);
            } else {
                carAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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
        LongReservationBean.CarListBean selectBean = carList.get(position);
        if (selectBean != null) {
            selectedCar = selectBean;
            // Clears every other flag so only the tapped row stays marked. For example, with three
            // cars and position 1 the flags become false, true, false.
            for (int i = 0; i < carList.size(); i++) {
                if (i == position) {
                    carList.get(i).setSelect(true);
                }else{
                    carList.get(i).setSelect(false);
                }
            }
        }
        // Refreshes the rows before the activity finishes, even though the screen closes right
        // after.
        carAdapter.notifyDataSetChanged();
        returnResult();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super.onKeyDown handles the back key, so the caller gets the
        // current selection rather than an empty result.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                returnResult();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void returnResult() {
        String json = BaseApp.gson.toJson(selectedCar, new TypeToken<LongReservationBean.CarListBean>() {
        }.getType());
        Intent intent = new Intent();
        intent.putExtra("CARBEAN", json);
        // Result code 1 is what the caller sees; the JSON string is the only payload.
        setResult(1, intent);
        finish();
    }
}
