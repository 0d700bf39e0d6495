/*
 * Lists the violation deposits the stored user has paid, together with their total, and opens a
 * detail screen for a tapped row. initView reads the user and sets up the list. onStart asks the
 * presenter for the deposits each time the screen becomes visible, so returning from the detail or
 * refund screens reloads them. showIllegalDeposit switches between the content and no-data layouts
 * and fills the adapter, and the title views either close the screen or open the refund list.
 */
package com.sybetor.union.selrarex.violationcash;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.adapter.violationListAdapter;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.IllegalDepositBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.illegalDeposit.IllegalDepositAct;
import com.sybetor.union.selrarex.refundlist.RefundListActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.di.illegaldeposit.IllegalDepositView;
import app.violation.IllegalDepositPresenter;
import app.util.ToastUtil;

import java.util.List;

public class ViolationListActivity extends BaseActivity<IllegalDepositPresenter> implements
        IllegalDepositView,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_totalMoney)
    public TextView tvTotalMoney;
    @BindView(R.id.layout_haveContent)
    public LinearLayout layoutHaveContent;
    @BindView(R.id.layout_nodata)
    public LinearLayout layoutNodata;

    public violationListAdapter adapter;

    /**
     * Read once in initView and may be null; in that case onStart skips loading.
     */
    public UserInfo userInfo;

    @Override
    public void initView() {
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        userInfo = greenDaoUtils.query();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new violationListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * The view is inflated against recyclerView's parent for layout parameters only, and its
     * explanation text is replaced with this screen's message.
     */
    public final View getEmptyView(){
        View empty = getLayoutInflater().inflate(R.layout.empty_refund_list, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = empty.findViewById(R.id.tv_explain);
        textView.setText("并未有缴纳违章押金");
        return empty;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation_list;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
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
    public void onStart() {
        super.onStart();
        // onStart runs after initView on the first show and again on every return. Without a
        // stored user no request is made, and the layouts keep the visibility set in the XML.
        if (userInfo == null) return;
        presenter.loadIllegalDeposit(userInfo.getUserId(), userInfo.getToken());
    }

    @OnClick({R.id.tv_title1, R.id.tv_title3})
    public void onViewClicked(View view) {
        // Both title views share this handler and are told apart by their id.
        switch (view.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_title3:
                startActivity(new Intent(this, RefundListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showIllegalDeposit(IllegalDepositBean depositBean) {
        // A null bean shows the no-data layout. A non-null bean always shows the content layout,
        // even when its list is empty, and the adapter's empty view then appears instead of rows.
        if (depositBean == null) {
            layoutHaveContent.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        } else {
            layoutHaveContent.setVisibility(View.VISIBLE);
            layoutNodata.setVisibility(View.GONE);
            String totalMoney = depositBean.getViolation_totalmoney();
            // The amount string is shown unchanged after the currency sign, so a null amount
            // prints as "¥ null".
            tvTotalMoney.setText("¥ " + totalMoney);
            // The empty view is inflated only once and kept on later loads.
            if (adapter.getEmptyView() == null) {
                adapter.setEmptyView(getEmptyView());
            }
            List<IllegalDepositBean.ViolationCashListBean> violationCashList = depositBean.getViolationCashList();
            // Null and empty lists both go to setNewData(null), which leaves only the empty view
            // showing.
            if (violationCashList != null) {
                int listSize = violationCashList.size();
                if (listSize > 0) {
                    adapter.setNewData(violationCashList);
                } else {
                    adapter.setNewData((List) null);
                }
            } else {
                adapter.setNewData((List) null);
            }
        }
    }

    @Override
    public void onOrderSubmitted(BaseResult baseResult) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // putExtra only compiles here if the item type is Serializable or Parcelable, so that type
        // must stay one of them.
        IllegalDepositBean.ViolationCashListBean item = (IllegalDepositBean.ViolationCashListBean) adapter.getItem(position);
        Intent intent = new Intent(this, IllegalDepositAct.class);
        intent.putExtra("IllegaBean", item);
        startActivity(intent);
    }
}
