/*
 * Shows a list of bank cards passed in through the launching Intent and lets the user pick one,
 * handing the picked position back to the caller. initView reads the serialized BankCardBean under
 * "Bank_list_bean" and the preselected index under "selector_index". It then sets up a vertical
 * RecyclerView with dividers and a ChoseBankCardListAdapter, and passes the bean to showBankCards.
 * Tapping a row marks it selected, sets result code 1 with the position under "answer_shown" and
 * closes the screen. The title bar's tv_title1 closes the screen, and tv_title3 opens
 * YZpsswdActivity.
 */
package com.sybetor.union.carowner.finanncemanager.bankcarrerelated;

import app.mvp.BasePresenter;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.activity.personals.YZpsswdActivity;
import com.sybetor.union.adapter.ChoseBankCardListAdapter;
import com.sybetor.union.bean.BankCardBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.di.component.PresenterComponent;
import app.bankcard.base.BankCardBaseView;
import app.util.ToastUtil;

import java.util.List;

/**
 * @Describe 列表
 */
public class ChoseBankCardListAct extends BaseActivity<BasePresenter> implements BankCardBaseView, BaseQuickAdapter.OnItemClickListener {

    public final String extraKey = "SAFE_YZ";
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public ChoseBankCardListAdapter adapter;
    public BankCardBean bankCardBean;
    public GreenDaoUtils greenDaoUtils;
    /**
     * Index of the card shown as selected; -1 when the caller sent no "selector_index".
     */
    public int selectedIndex;//选择的银行卡下标

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_bank_card;
    }

    @Override
    public void injectComponent(PresenterComponent mPresenterComponent) {

    }

    /**
     * The RecyclerView's parent is used only for layout params (attachToRoot is false), so the
     * adapter can own the view as its empty view.
     */
    public final View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * A null bean leaves the adapter untouched. The empty view is installed before any data, so a
     * null or empty card list clears the rows and shows it. A list of 3 cards gives size 3 and is
     * handed over as is.
     */
    public final void showBankCards(BankCardBean data) {
        if (data == null) return;
        List<BankCardBean.BankCardListBean> list = data.getBankCardList();
        int size = list == null ? 0 : list.size();
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(createEmptyView());
        }
        if (size < 1) {
            adapter.setNewData((List<BankCardBean.BankCardListBean>) null);
            return;
        }
        adapter.setNewData(list);
    }

    @Override
    public void initView() {
        greenDaoUtils = new GreenDaoUtils(this);
        greenDaoUtils.queryOfDefult();
        // Returning here skips all list setup below.
        if (getIntent() == null) {
            ToastUtil.showToast("暂无数据，请返回重试");
            return;
        }
        bankCardBean = (BankCardBean) getIntent().getSerializableExtra("Bank_list_bean");
        selectedIndex = getIntent().getIntExtra("selector_index", -1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ChoseBankCardListAdapter();
        // Carries the caller's current choice over so that row is highlighted when the list opens.
        adapter.setSelectedPosition(selectedIndex);//默认选中
        adapter.openLoadAnimation();
        // With false, the load animation plays each time an item scrolls into view, not only on
        // its first appearance.
        adapter.isFirstOnly(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);//点击选中
        // Data is shown only after the adapter is attached and the click listener is set.
        showBankCards(bankCardBean);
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
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

    }

    @OnClick({R.id.tv_title1, R.id.tv_title3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_title3:
                Intent intent = new Intent(this, YZpsswdActivity.class);
                // The value 2 under "SAFE_YZ" is what YZpsswdActivity receives from this screen.
                intent.putExtra("SAFE_YZ", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Result code 1 and the key "answer_shown" must match what the caller checks. Tapping the
        // third row sends position 2.
        this.adapter.setSelectedPosition(position);
        Intent intent = new Intent();
        intent.putExtra("answer_shown", position);
        setResult(1, intent);
        finish();
    }
}
