/*
 * Lists the owner's cars with a check box each and returns the checked ids. When the list arrives,
 * cars whose ids are in the intent's car_ids start checked. Row taps, box taps and the select-all
 * box change each item's select flag, and convert redraws every box from those flags. Confirm
 * collects the checked ids in list order and returns result 104; an empty pick is refused.
 */
package com.sybetor.union.carowner.carmanage.morecar;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.MoreCarItemBean;
import com.sybetor.union.common.base.BaseActivity;

import app.carmanage.morecar.presenter.MoreCarPresenter;
import app.carmanage.morecar.presenter.MoreCarView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the owner's cars that get the same trading rules. Extra "car_ids" (ArrayList of ids) marks
 * the cars already chosen; confirm returns result 104 with the chosen ids under "car_ids".
 */
public class MoreCarActivity extends BaseActivity<MoreCarPresenter> implements MoreCarView {

    public RecyclerView rv;
    public CheckBox chbAll;
    public BaseQuickAdapter<MoreCarItemBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_car;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        chbAll = findViewById(R.id.chb_all);
        adapter = new BaseQuickAdapter<MoreCarItemBean, BaseViewHolder>(R.layout.item_more_car) {
            @Override
            protected void convert(BaseViewHolder helper, MoreCarItemBean item) {
                helper.setText(R.id.tv_plate_number, item.getPlate_number());
                helper.setText(R.id.tv_version_name, item.getVersion_name());
                ((CheckBox) helper.getView(R.id.chb_select)).setChecked(item.isSelect());
                helper.addOnClickListener(R.id.chb_select);
            }
        };
        // Row taps and box taps, which arrive as child clicks, both flip the flag through toggle.
        adapter.setOnItemClickListener((a, view, position) -> toggle(position));
        adapter.setOnItemChildClickListener((a, view, position) -> toggle(position));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Copies the select-all box's new state to every car, checking or clearing all of them.
        chbAll.setOnClickListener(v -> {
            for (MoreCarItemBean car : adapter.getData()) {
                car.setSelect(chbAll.isChecked());
            }
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            ArrayList<String> carIds = new ArrayList<>();
            for (MoreCarItemBean car : adapter.getData()) {
                if (car.isSelect()) {
                    carIds.add(car.getCar_id());
                }
            }
            // With nothing checked, the screen stays open with a message instead of returning an
            // empty list.
            if (carIds.isEmpty()) {
                showMessage("请选择车辆");
                return;
            }
            setResult(104, new Intent().putStringArrayListExtra("car_ids", carIds));
            finish();
        });
        presenter.loadMoreCars();
    }

    public void toggle(int position) {
        MoreCarItemBean car = adapter.getItem(position);
        car.setSelect(!car.isSelect());
        // The rebind makes each box match its flipped flag.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCarList(List<MoreCarItemBean> carInfoBean) {
        ArrayList<String> chosen = getIntent().getStringArrayListExtra("car_ids");
        for (MoreCarItemBean car : carInfoBean) {
            // A null extra leaves every car unchecked; ids match by string equality, so "12" in
            // car_ids checks the car whose id is "12".
            car.setSelect(chosen != null && chosen.contains(car.getCar_id()));
        }
        adapter.setNewData(carInfoBean);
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
