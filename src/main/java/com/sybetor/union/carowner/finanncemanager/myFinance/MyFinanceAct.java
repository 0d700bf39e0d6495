/*
 * Shows the owner's balance and bank card count above one list that shows either income entries
 * (tab 1) or withdraw records (tab 2). The two adapters are swapped in and out of a single
 * RecyclerView. onStart reloads the summary and refreshes the current tab, pull-to-refresh
 * restarts at page 1, and load-more asks for the current page. The presenter's showIncome and
 * showWithdraw callbacks advance page and either replace or append rows depending on isRefresh.
 * tabType, page and isRefresh form the shared paging state that the clicks, the refresh callbacks
 * and the result callbacks all read and write.
 */
package com.sybetor.union.carowner.finanncemanager.myFinance;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.adapter.FinanceWithdrawAdapter;
import com.sybetor.union.adapter.MyFinanceIncomeAdapter;
import com.sybetor.union.bean.FinanceBean;
import com.sybetor.union.bean.IncomeBean;
import com.sybetor.union.bean.WithDrawBean;
import com.sybetor.union.carowner.finanncemanager.bankrelated.BankCardListAct;
import com.sybetor.union.carowner.finanncemanager.shenqingtixian.WithdrawActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.views.RecycleViewDivider;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import d.f.a.g.b.finance.FinancePresenter;
import d.f.a.g.b.finance.FinanceView;

import java.util.List;

public class MyFinanceAct extends BaseActivity<FinancePresenter> implements FinanceView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 我的财务
     */
    @BindView(R.id.layout_balance)
    LinearLayout layoutBalance;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_cardNum)
    TextView tvCardNum;

    /**
     * 收入明细
     */
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.iv_income)
    ImageView ivIncome;
    @BindView(R.id.ll_shourumingxi)
    LinearLayout llShourumingxi;
    /**
     * 提现记录
     */
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.iv_withdraw)
    ImageView ivWithdraw;
    @BindView(R.id.layout_withdraw)
    LinearLayout layoutWithdraw;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindColor(R.color.black)
    int black;
    @BindColor(R.color.c_12)
    int grey;
    @BindColor(R.color.c_15)
    int white;
    @BindColor(R.color.c_13)
    int yellow;

    @BindDrawable(R.mipmap.iv_incom_yellow)
    Drawable incomYellow;
    @BindDrawable(R.mipmap.iv_incom_black)
    Drawable incomBlack;
    @BindColor(R.color.c_2)
    int e5;


    private FinanceBean financeBean;
    private MyFinanceIncomeAdapter incomeAdapter;
    private FinanceWithdrawAdapter withdrawAdapter;
    /**
     * Static, so it is shared by all instances of this activity; it tells the result callbacks to
     * replace the list (true) or append to it (false).
     */
    private static boolean isRefresh = true;
    /**
     * Next page to request: it starts at 1, resets to 1 on refresh or tab switch, and goes up by
     * one in every result callback.
     */
    private int page = 1;
    /**
     * A response holding fewer than this many rows ends load-more for the current list.
     */
    private int pageSize = 10;
    /**
     * 1 selects income and 2 selects withdraw records; onRefresh, onLoadMoreRequested and
     * showIncome branch on it.
     */
    private int tabType = 1;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.layout_finance;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        View include_title = findViewById(R.id.include_title);
        TextView tv_title3 = include_title.findViewById(R.id.tv_title3);
        TextView tv_title2 = include_title.findViewById(R.id.tv_title2);
        tv_title2.setText("我的财务");
        tv_title3.setText("申请提现");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 1
                , 1, e5));
        incomeAdapter = new MyFinanceIncomeAdapter();
        withdrawAdapter = new FinanceWithdrawAdapter();
        withdrawAdapter.openLoadAnimation();
        withdrawAdapter.isFirstOnly(false);
        incomeAdapter.openLoadAnimation();
        incomeAdapter.isFirstOnly(false);
        // The income adapter starts attached.
        recyclerView.setAdapter(incomeAdapter);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));
        swipeRefresh.setOnRefreshListener(this);
        // Both adapters register the same listener on the same RecyclerView; onLoadMoreRequested
        // chooses the request from tabType, not from the adapter.
        incomeAdapter.setOnLoadMoreListener(this, recyclerView);
        withdrawAdapter.setOnLoadMoreListener(this, recyclerView);
        // Styles the tabs for the initial income tab; userInfo is read just after it and is used
        // by every presenter call in this class.
        switchTab(tabType);
        userInfo = new GreenDaoUtils(MyFinanceAct.this).query();
    }

    @Override
    public void showLoading() {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 with isRefresh set makes the next callback replace the current
        // rows.
        isRefresh = true;
        page = 1;


        switch (tabType) {
            case 1:
                presenter.loadIncomes(userInfo.getUserId(), userInfo.getToken(), pageSize, page);
                break;

            case 2:
                presenter.loadWithdrawList(userInfo.getUserId(), userInfo.getToken(), pageSize, page);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is not changed here because each response already advanced it. Example: a refresh
        // loads page 1 and page becomes 2, so this requests page 2 and its response makes page 3.
        isRefresh = false;


        switch (tabType) {
            case 1:
                presenter.loadIncomes(userInfo.getUserId(), userInfo.getToken(), pageSize, page);
                break;

            case 2:
                presenter.loadWithdrawList(userInfo.getUserId(), userInfo.getToken(), pageSize, page);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, such as on return from withdrawing or from
        // the card list, so the balance and the current tab are reloaded.
        presenter.loadFinance(userInfo.getUserId(), userInfo.getToken());
        onRefresh();
    }

    @OnClick({R.id.layout_balance, R.id.layout_card, R.id.ll_shourumingxi, R.id.layout_withdraw,
            R.id.tv_title1, R.id.tv_title3})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_balance:
            case R.id.tv_title3:
                // financeBean stays null until showFinance has run, so withdrawing is blocked
                // until the summary has loaded.
                if (financeBean == null) {
                    ToastUtil.showToast("没有获取的数据");
                    return;
                }
                Intent intent = new Intent(this, WithdrawActivity.class);
                intent.putExtra("WithdrawBalance", financeBean.getBalance());
                startActivity(intent);
                break;
            case R.id.tv_title1:
                finish();
                break;

            case R.id.layout_card:
                Intent go = new Intent(this, BankCardListAct.class);
                startActivity(go);
                break;
            case R.id.ll_shourumingxi:
                // Switching tabs resets paging, restyles the tabs and loads page 1; the matching
                // result callback then attaches the right adapter.
                isRefresh = true;
                page = 1;
                tabType = 1;
                switchTab(1);
                presenter.loadIncomes(userInfo.getUserId(), userInfo.getToken(), pageSize, page);
                break;
            case R.id.layout_withdraw:
                isRefresh = true;
                page = 1;
                tabType = 2;
                switchTab(2);
                presenter.loadWithdrawList(userInfo.getUserId(), userInfo.getToken(), pageSize, page);
                break;
        }
    }

    /**
     * The chosen tab gets yellow text and icon on white, and the other tab black text and icon on
     * grey; any index other than 1 or 2 changes nothing.
     */
    private void switchTab(int index) {
        switch (index) {
            case 1:
                tvIncome.setTextColor(yellow);
                llShourumingxi.setBackgroundColor(white);
                ivIncome.setImageDrawable(incomYellow);
                tvWithdraw.setTextColor(black);
                layoutWithdraw.setBackgroundColor(grey);
                ivWithdraw.setImageDrawable(incomBlack);
                break;
            case 2:
                tvIncome.setTextColor(black);
                llShourumingxi.setBackgroundColor(grey);
                ivIncome.setImageDrawable(incomBlack);
                tvWithdraw.setTextColor(yellow);
                layoutWithdraw.setBackgroundColor(white);
                ivWithdraw.setImageDrawable(incomYellow);
                break;
        }
    }

    @Override
    public void showFinance(FinanceBean financeBean) {
        this.financeBean = financeBean;
        tvBalance.setText("¥ " + financeBean.getBalance());
        tvCardNum.setText(financeBean.getBank_count());

    }

    @Override
    public void showIncome(IncomeBean incomeBean) {
        // A late income response is dropped once the user has moved to the withdraw tab.
        if (tabType != 1) {
            return;
        }
        // Puts the income adapter back if the withdraw adapter is attached.
        if (incomeAdapter != recyclerView.getAdapter()) {
            recyclerView.setAdapter(incomeAdapter);
        }

        List<IncomeBean.OwnerIncomeListBean> ownerIncomeList = incomeBean.getOwnerIncomeList();
        int size;
        // A null list is treated as zero rows, so it ends load-more like any short page.
        if (ownerIncomeList == null) {//假如页面大于总页面.为了满足pageSize.size<10结束集合判定
            size = 0;
        } else {
            size = ownerIncomeList.size();
        }

        // page advances on every response, including empty ones.
        page++;
        // The empty-state view is created the first time a result arrives for this adapter.
        if (incomeAdapter.getEmptyView() == null) {
            incomeAdapter.setEmptyView(createEmptyView());
        }
        // On refresh an empty result clears the list and shows the empty view, otherwise rows are
        // replaced; on load-more only a non-empty result is appended.
        if (isRefresh) {
            if (size < 1) {
                incomeAdapter.setNewData(null);
            } else {
                incomeAdapter.setNewData(ownerIncomeList);
            }
        } else {
            if (size > 0) {
                incomeAdapter.addData(ownerIncomeList);
            }
        }

        // Example: with pageSize 10, a response of 7 rows calls loadMoreEnd and stops further
        // paging, while 10 rows calls loadMoreComplete so scrolling can request the next page.
        if (size < pageSize) {
            incomeAdapter.loadMoreEnd(isRefresh);
        } else {
            incomeAdapter.loadMoreComplete();
        }

    }

    @Override
    public void showWithdraw(WithDrawBean withDrawBean) {
        // Attaches the withdraw adapter if needed, then follows the same size, page,
        // replace-or-append and end-of-list steps as showIncome.
        if (withdrawAdapter != recyclerView.getAdapter()) {
            recyclerView.setAdapter(withdrawAdapter);
        }

        List<WithDrawBean.OwnerWithDrawListBean> ownerWithDrawList = withDrawBean.getOwnerWithDrawList();
        int size;
        if (ownerWithDrawList == null) {//假如页面大于总页面.为了满足pageSize.size<10结束集合判定
            size = 0;
        } else {
            size = ownerWithDrawList.size();
        }

        page++;
        if (withdrawAdapter.getEmptyView() == null) {
            withdrawAdapter.setEmptyView(createEmptyView());
        }
        if (isRefresh) {
            if (size < 1) {
                withdrawAdapter.setNewData(null);
            } else {
                withdrawAdapter.setNewData(ownerWithDrawList);
            }
        } else {
            if (size > 0) {
                withdrawAdapter.addData(ownerWithDrawList);
            }
        }

        if (size < pageSize) {
            withdrawAdapter.loadMoreEnd(isRefresh);
        } else {
            withdrawAdapter.loadMoreComplete();
        }

    }


    private View createEmptyView() {
        // The RecyclerView's parent is passed only so the layout params resolve; the view is not
        // attached there because the adapter shows it.
        View view = getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) recyclerView.getParent(), false);
        return view;
    }
}
