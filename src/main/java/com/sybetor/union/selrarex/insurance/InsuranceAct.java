/*
 * Insurance-choice screen. It reads the currently chosen insurance id from the launching intent,
 * asks the presenter for the insurance list, and shows that list in a RecyclerView that only
 * appears once the list arrives. The adapter is created up front in initData but is attached to a
 * list only in showInsurance, after the ViewStub is inflated. selectedInsuranceId is shared with
 * the adapter, and both are updated together on every toggle. Each toggle also sets the activity
 * result. Tapping an item's description view opens a bottom sheet with that item's HTML
 * description.
 */
package com.sybetor.union.selrarex.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.adapter.InsuranceAdapter;
import com.sybetor.union.bean.InsuranceBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.di.insurance.InsuranceView;
import app.di.insurance.InsurancePresenter;

import java.util.ArrayList;
import java.util.List;

public class InsuranceAct extends BaseActivity<InsurancePresenter> implements InsuranceView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.viewstub)
    public ViewStub viewstub;

    public InsuranceAdapter insuranceAdapter;
    public RecyclerView recyclerView;
    /**
     * Starts as the intent's key_selected_insuranceid extra, which may be null, and is kept equal
     * to the adapter's selected id.
     */
    public String selectedInsuranceId;
    @BindView(R.id.loading)
    public ConstraintLayout loading;

    @Override
    public int getLayoutId() {
        return R.layout.act_insurance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        initData();
    }

    /**
     * Must run before showInsurance attaches this adapter, so the adapter already holds the
     * selected id when rows are first bound.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            selectedInsuranceId = intent.getStringExtra("key_selected_insuranceid");
        }
        insuranceAdapter = new InsuranceAdapter();
        insuranceAdapter.setSelectedInsuranceId(selectedInsuranceId);
        insuranceAdapter.setOnItemChildClickListener(this);
        presenter.loadInsurance();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        InsuranceBean insurance = (InsuranceBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.switch1:
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.switch1);
                String insuranceId;
                // Checking a row selects its id. Unchecking keeps the previous selection rather
                // than clearing it. notifyDataSetChanged then rebinds every row against the shared
                // id.
                if (checkBox.isChecked()) {
                    insuranceId = insurance.getAutomobile_insurance_id();
                } else {
                    insuranceId = selectedInsuranceId;
                }
                insuranceAdapter.setSelectedInsuranceId(insuranceId);
                selectedInsuranceId = insuranceId;
                insuranceAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("key_insuranceid", insuranceId);
                // The result is set on each toggle rather than on exit, so the caller receives the
                // last chosen id under key_insuranceid with result code 100.
                setResult(100, intent);
                break;
            case R.id.textView30:
                // A new BottomSheetDialog is built on each tap. Its close image dismisses it, and
                // the description is parsed as HTML.
                final BottomSheetDialog dialog = new BottomSheetDialog(this);
                final View view1 = getLayoutInflater().inflate(R.layout.dialog_insdes, null);
                TextView textView = (TextView) view1.findViewById(R.id.tv_content);
                ScrollView scrollView = (ScrollView) view1.findViewById(R.id.scroll_view);
                view1.findViewById(R.id.imageView3).setOnClickListener(view12 -> dialog.dismiss());
                textView.setText(Html.fromHtml(insurance.getDescription()));
                dialog.setContentView(view1);
                dialog.show();
                scrollView.setSmoothScrollingEnabled(true);
                // While the text can still scroll up, parents are asked not to intercept, so a
                // downward drag scrolls the text instead of pulling the sheet. At the top, the
                // drag moves the sheet. Returning false keeps the ScrollView's own scrolling.
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (scrollView.canScrollVertically(-1)) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        } else {
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        return false;
                    }
                });

                break;

        }

    }

    @Override
    public void showInsurance(BaseResult<ArrayList<InsuranceBean>> result) {
        loading.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so this path expects a single call per activity.
        // The loading overlay is hidden so the list takes its place.
        View inflated = viewstub.inflate();
        recyclerView = (RecyclerView) inflated.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(insuranceAdapter);
        insuranceAdapter.bindToRecyclerView(recyclerView);
        // When the list's bottom edge moves up (its height shrinks), the list scrolls a further
        // 400 pixels down.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom)
                    recyclerView.scrollBy(0, 400);
            }
        });
        // A null result still leaves the list wired to the adapter, just with no data set.
        if (result == null)
            return;
        ArrayList<InsuranceBean> data = result.getData();
        if (data != null && data.size() > 0) {
            insuranceAdapter.setNewData(data);
        } else {
            // An empty or missing list clears the rows and shows the empty_data layout instead.
            insuranceAdapter.setNewData((List) null);
            insuranceAdapter.setEmptyView(R.layout.empty_data);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.loading)
    public void onViewClicked() {
    }
}
