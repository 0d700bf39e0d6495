/*
 * Shows the owner's cars in a paged list with pull-to-refresh, filtered by three tabs. From the
 * list the owner can put cars online or offline, delete them, locate them, open their settings or
 * open their details. The injected presenter loads pages and changes lease state, and it reports
 * back through showCarList, showLeaseStateSuccess, showLeaseStateFailure and showMessage2. The
 * fields page, pageSize and status hold the paging state: onRefresh sets page to 1,
 * onLoadMoreRequested increments it, and onTabSelected changes status, and each of these then
 * calls requestList. Deleting a car needs a confirm dialog, reached by swiping a row right or by
 * tapping the row's delete icon.
 */
package com.sybetor.union.carowner.carmanage.mycar;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarInfoBean;
import com.sybetor.union.carowner.carmanage.carlocation.CarLocationActivity;
import com.sybetor.union.carowner.carmanage.fillincarinfo.FillInCarInfoActivity;
import com.sybetor.union.carowner.carmanage.jalnerel.SetJalneRelActivity;
import com.sybetor.union.carowner.carmanage.perfectcarinfo.PerfectCarInfoActivity;
import com.sybetor.union.carowner.carmanage.setcarrent.SetCarRentActivity;
import com.sybetor.union.carowner.tboxmanager.tbox.T_BoxActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.selrarex.certification.carownercertify.CarOwnerCertifyAct;
import com.sybetor.union.views.RecycleViewDivider;

import app.carmanage.mycar.presenter.MyCarPresenter;
import app.carmanage.mycar.presenter.MyCarView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.carservice.MessageDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The activity is its own listener for tabs, swipe refresh, row clicks, child clicks and
 * load-more, so all of these callbacks feed the same page and status fields.
 */
public class MyCarActivity extends BaseActivity<MyCarPresenter> implements MyCarView, TabLayout.OnTabSelectedListener,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {


  @BindView(R.id.toolbar_back) public LinearLayout toolbarBack;
  @BindView(R.id.toolbar_title) public TextView toolbarTitle;
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.tabLayout) public TabLayout tabLayout;
  @BindView(R.id.srl_refresh) public SwipeRefreshLayout srlRefresh;
  @BindView(R.id.rv) public RecyclerView rv;
  @BindView(R.id.chb_all) public CheckBox chbAll;
  @BindView(R.id.btn_setings) public Button btnSetings;
  @BindView(R.id.btn_on) public Button btnOn;
  @BindView(R.id.btn_off) public Button btnOff;
  @BindView(R.id.ll_all) public LinearLayout llAll;
  /**
   * Created in initView. onRefresh, showCarList and the bottom-button handlers use it without a
   * null check.
   */
  public MyCarAdapter adapter;
  /**
   * The first showCarList attaches it to the adapter. It shows when setNewData is given null.
   */
  public View emptyView = null;

  /**
   * Page length sent with each request. showCarList also compares each page's size with it to
   * decide whether more pages exist.
   */
  public int pageSize = 10;
  /**
   * Page numbers start at 1.
   */
  public int page = 1;
  /**
   * The filter sent with each list request; onTabSelected sets it from the tab position.
   */
  public String status = "all";
  @BindView(R.id.btn_release_vehicle) public Button btnReleaseVehicle;

  @Override public int getLayoutId() {
    return R.layout.activity_my_car;
  }

  @Override public void injectComponent(PresenterComponent component) {
    // Injects this activity through a component built on a ConfigModule wrapping it, before the
    // presenter is used.
    component.presenterModule(new ConfigModule(this)).inject(this);
  }

  @Override public void initView() {
    // The order of the tabs must match the position switch in onTabSelected: tab 0 is all cars, 1
    // is under review, 2 is approved.
    tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.car_owner_mycar_all)));
    tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.car_owner_mycar_going)));
    tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.car_owner_mycar_over)));
    // The listener is added after the tabs, so the first tab being selected as it is added does
    // not reach onTabSelected; the first load comes from onStart.
    tabLayout.addOnTabSelectedListener(this);

    srlRefresh.setOnRefreshListener(this);
    srlRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));

    // Inflated with the RecyclerView's parent only for layout params, since attachToRoot is false;
    // it is not added to the view tree here.
    emptyView = getLayoutInflater().inflate(R.layout.empty_car, (ViewGroup) rv.getParent(), false);

    adapter = new MyCarAdapter(this);
    adapter.setOnItemChildClickListener(this);
    adapter.setOnItemClickListener(this);
    rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv.addItemDecoration(
        new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 30,
            getResources().getColor(R.color.C_e8)));
    rv.setAdapter(adapter);
    // Once bound to rv, the adapter calls onLoadMoreRequested when the list is scrolled to its end
    // while load-more is enabled.
    adapter.setOnLoadMoreListener(this, rv);

    TextView tvRefresh = emptyView.findViewById(R.id.tv_no_car_msg);
    // The empty-state text ends with a coloured refresh phrase, and tapping the text runs
    // onRefresh.
    tvRefresh.setText(Html.fromHtml("未检索到匹配车辆<font color=\"#00ffff\">重新刷新</font>"));
    tvRefresh.setOnClickListener(view -> onRefresh());


    // swiping an item to the right asks whether to delete the car
    ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT) {
      @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
          RecyclerView.ViewHolder target) {
        return true;
      }

      @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (direction == ItemTouchHelper.LEFT) {
          BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        } else if (direction == ItemTouchHelper.RIGHT) {
          // The bean is read back from the tag that MyCarAdapter.convert sets on ll_car_info at
          // each bind.
          View ll = ((BaseViewHolder) viewHolder).getView(R.id.ll_car_info);
          CarInfoBean.OwnerCarInfosBean ownerCarInfosBean =
              (CarInfoBean.OwnerCarInfosBean) ll.getTag();

          // A car with status 7 cannot be deleted. notifyDataSetChanged rebinds the list so the
          // row that was swiped away comes back.
          if (ownerCarInfosBean.getCar_status() == 7) {
            showMessage("当前车辆在租，不能删除！");
            adapter.notifyDataSetChanged();
            return;
          }

          MessageDialog dialog = new MessageDialog(MyCarActivity.this);
          dialog.showConfirm(2, "删除提醒", "删除车辆后，车辆信息将要重新上传审核，确认删除吗？", "否", "是");

          dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override public void onClick2(int viewId) {
              // Cancel rebinds the list to bring the swiped row back; confirm does not restore it
              // here.
              if (viewId == R.id.tv_cancel) {
                dialog.dismissDialog();
                if (adapter != null) {
                  adapter.notifyDataSetChanged();
                }
              } else if (viewId == R.id.tv_sure) {
                // A car with no id is sent as an empty string, not null.
                presenter.deleteCar(ownerCarInfosBean.getCar_id() == null ? "" : ownerCarInfosBean.getCar_id());
                dialog.dismissDialog();
              }
            }
          });
        }
      }
    });
    // Rows cannot be swiped until the helper is attached to rv.
    touchHelper.attachToRecyclerView(rv);
  }

  /**
   * Load-more is turned off before page 1 is requested, so reaching the end of the list cannot
   * call onLoadMoreRequested during a refresh. showCarList turns it back on.
   */
  @Override public void onRefresh() {
    page = 1;
    adapter.setEnableLoadMore(false);
    requestList();
  }

  @Override public void onStart() {
    super.onStart();
    // Page 1 reloads each time the activity becomes visible, which also refreshes the list after
    // returning from the screens opened here.
    onRefresh();
  }

  @Override public void showCarList(List<CarInfoBean.OwnerCarInfosBean> ownerCarInfos) {

    // Until the first result arrives the adapter has no empty view, so a list that has not loaded
    // stays blank instead of showing the no-car message.
    if (adapter.getEmptyView() == null) {
      adapter.setEmptyView(emptyView);
    }
    // The adapter's loading flag tells a refresh from a load-more. On a refresh the data is
    // replaced, and an empty page becomes null so the empty view shows. On a load-more the page is
    // appended.
    if (!adapter.isLoading()) {
      adapter.setNewData(ownerCarInfos.size() > 0 ? ownerCarInfos : null);
      adapter.setEnableLoadMore(true);
    } else {
      adapter.addData((Collection) ownerCarInfos);
    }
    // Example: with pageSize 10, a page of 7 items ends paging, while a page of 10 allows another
    // load through onLoadMoreRequested().
    if (ownerCarInfos.size() < pageSize) {
      adapter.loadMoreEnd();
    } else {
      adapter.loadMoreComplete();
    }
  }

  @Override public void showMessage(String msg) {
    // Null or empty messages are dropped, so callers can pass a server msg without checking it
    // first.
    if (TextUtils.isEmpty(msg)) return;
    ToastUtil.showToast(msg);
  }

  @Override public void showLoading() {
    if (srlRefresh != null && srlRefresh.isRefreshing()) {
      srlRefresh.setRefreshing(false);
    }
  }

  @Override public void hideLoading() {
    if (srlRefresh == null) return;
    srlRefresh.setRefreshing(true);
  }

  /**
   * Handles taps on the child views registered in MyCarAdapter.convert. The bean is looked up by
   * position, and a null item stops the handling.
   */
  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    CarInfoBean.OwnerCarInfosBean ownerCarInfosBean =
        (CarInfoBean.OwnerCarInfosBean) adapter.getItem(position);
    if (ownerCarInfosBean == null) {
      return;
    }
    List<CarInfoBean.OwnerCarInfosBean> list;
    switch (view.getId()) {
      //定位
      case R.id.iv_location:
        // Only a TBOX term status of 1 opens the location screen; any other value shows a toast.
        if (ownerCarInfosBean.getTbox_term_status() == 1) {
          Intent intentLocation = new Intent(MyCarActivity.this, CarLocationActivity.class);
          intentLocation.putExtra("carid",
              ownerCarInfosBean.getCar_id() != null ? ownerCarInfosBean.getCar_id() : "");
          startActivity(intentLocation);
        } else {
          showMessage("TBOX设备未启用！");
        }
        break;
      //在线
      case R.id.iv_online:
        // Putting one car online or offline goes through the same checks as the bottom buttons, by
        // wrapping its bean in a one-element list.
        list = new ArrayList<>();
        list.add(ownerCarInfosBean);
        onlineSelected(list);
        break;
      //离线
      case R.id.iv_offline:
        list = new ArrayList<>();
        list.add(ownerCarInfosBean);
        offlineSelected(list);
        break;
      case R.id.iv_delete:
        // The same in-rent check and confirm dialog as the swipe path. Here no swiped row has to
        // be restored, so cancel only dismisses the dialog.
        if (ownerCarInfosBean.getCar_status() == 7) {
          showMessage("当前车辆在租，不能删除！");
          return;
        }
        MessageDialog dialog = new MessageDialog(MyCarActivity.this);
        dialog.showConfirm(2, "删除提醒", "删除车辆后，车辆信息将要重新上传审核，确认删除吗？", "否", "是");

        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
          @Override public void onClick2(int viewId) {
            if (viewId == R.id.tv_cancel) {
              dialog.dismissDialog();
            } else if (viewId == R.id.tv_sure) {
              presenter.deleteCar(ownerCarInfosBean.getCar_id() == null ? "" : ownerCarInfosBean.getCar_id());
              dialog.dismissDialog();
            }
          }
        });
        break;
      case R.id.iv_settings:
        Intent intent = new Intent(MyCarActivity.this, SetCarRentActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("car_id",
            ownerCarInfosBean.getCar_id() != null ? ownerCarInfosBean.getCar_id() : "");
        // The list reloads through onStart when this screen returns.
        startActivityForResult(intent, 102);
        break;
    }
  }

  /**
   * Checks each car's car_status in list order and adds its id only if no rule rejects it. The
   * first rejected car shows a toast and returns, so nothing at all is sent. For statuses 1, 11, 1
   * the loop returns at the second car, and the first car is not sent either. Lease state "2" is
   * requested only if the loop finishes with ids.
   */
  public final void onlineSelected(List<CarInfoBean.OwnerCarInfosBean> list) {
    List<String> ids = new ArrayList<>();
    for (CarInfoBean.OwnerCarInfosBean bean : list) {
      String id = bean.getCar_id() == null ? "" : bean.getCar_id();
      if (id == null) {
        showMessage("(" + bean.getPlate_number() + ")车辆ID不正确！");
        continue;
      }
      if (bean.getCar_status() == -2) {
        showMessage("该车辆(" + bean.getPlate_number() + ")已删除！");
        return;
      }
      if (bean.getCar_status() == -1) {
        showMessage("该车辆(" + bean.getPlate_number() + ")资料待完善！");
        return;
      }
      if (bean.getCar_status() == 0) {
        showMessage("该车辆(" + bean.getPlate_number() + ")待审核！");
        return;
      }
      // A car with status 3 never reaches the id list. Without a TBOX installed, a dialog offers
      // the TBOX screen. With one installed, a toast shows only if the device is not enabled.
      if (bean.getCar_status() == 3) {
        if (!bean.getTbox_if_install()) {
          MessageDialog dialog = new MessageDialog(MyCarActivity.this);
          dialog.showConfirm(2, "上架提醒", "您好，该车辆("
                  + bean.getPlate_number()
                  + ")还未绑定TBOX设备号。车辆上架之前必须先安装设备！如果您已为车辆安装请咨询客服400-000-0000", "已购买",
              "去购买");

          dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override public void onClick2(int viewId) {
              if (viewId == R.id.tv_cancel) {
                dialog.dismissDialog();
              } else if (viewId == R.id.tv_sure) {
                Intent intent = new Intent(MyCarActivity.this, T_BoxActivity.class);
                startActivity(intent);
                dialog.dismissDialog();
              }
            }
          });
        } else {
          if (bean.getTbox_term_status() != 1) {
            showMessage("TBOX设备未启用！");
          }
        }
        return;
      }
      if (bean.getCar_status() == 6 || bean.getCar_status() == 7) {
        showMessage("该车辆(" + bean.getPlate_number() + ")已上线！");
        return;
      }
      if (bean.getCar_status() == 11) {
        showMessage("该车辆(" + bean.getPlate_number() + ")审核不通过！");
        return;
      }
      // Statuses not caught above, such as 1, are the ones collected.
      ids.add(id);
    }
    if (ids.size() > 0) {
      presenter.updateCarLeaseState(ids, "2");
    } else {
      showMessage("没有可上线车辆！");
    }
  }

  /**
   * Unlike onlineSelected, this skips cars quietly. Only cars with status 6 are collected, and
   * lease state "1" is requested for them. For statuses 6, 7, 6, two ids are sent; if none has
   * status 6, the no-car toast shows.
   */
  public final void offlineSelected(List<CarInfoBean.OwnerCarInfosBean> list) {
    List<String> ids = new ArrayList<>();
    for (CarInfoBean.OwnerCarInfosBean bean : list) {
      String id = bean.getCar_id() == null ? "" : bean.getCar_id();
      if (id != null && bean.getCar_status() == 6) {
        ids.add(id);
      }
    }
    if (ids.size() > 0) {
      presenter.updateCarLeaseState(ids, "1");
    } else {
      showMessage("没有可下线车辆！");
    }
  }

  /**
   * Copies the select-all state onto the select flag of each loaded bean and rebinds. Only pages
   * already loaded are affected, since the adapter holds nothing else.
   */
  @OnCheckedChanged({ R.id.chb_all }) public void onCheckedChanged(CompoundButton button,
      boolean checked) {
    if (adapter.getData() != null) {
      List<CarInfoBean.OwnerCarInfosBean> allCars = adapter.getData();
      for (CarInfoBean.OwnerCarInfosBean bean : allCars) {
        if (checked) {
          bean.setSelect(true);
        } else {
          bean.setSelect(false);
        }
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Works only while select-all is checked, and then sends every loaded car, not only the ones
   * selected one by one.
   */
  @OnClick({ R.id.btn_on }) public void onClickOn() {
    if (!chbAll.isChecked()) {
      return;
    }
    if (adapter.getData() != null) {
      List<CarInfoBean.OwnerCarInfosBean> list = adapter.getData();
      if (list != null) {
        onlineSelected(list);
      }
    }
  }

  /**
   * Opens the trading rules for the first chosen car; more cars are added there.
   */
  @OnClick({ R.id.btn_setings }) public void onClickSetings() {
    // If no bean is selected, the loop ends and nothing opens.
    for (CarInfoBean.OwnerCarInfosBean bean : adapter.getData()) {
      if (bean.isSelect()) {
        startActivity(new Intent(this, SetJalneRelActivity.class).putExtra("car_id", bean.getCar_id()));
        return;
      }
    }
  }

  /**
   * Works like onClickOn: it needs select-all and passes the whole loaded list, and
   * offlineSelected keeps only the status-6 cars.
   */
  @OnClick({ R.id.btn_off }) public void onClickOff() {
    if (!chbAll.isChecked()) {
      return;
    }
    if (adapter.getData() != null) {
      List<CarInfoBean.OwnerCarInfosBean> list = adapter.getData();
      if (list != null) {
        offlineSelected(list);
      }
    }
  }

  @Override public void showLeaseStateSuccess(BaseResult<String> result) {
    // Only the "RequiredOwnerAuth" errcode is handled: the server message is shown and owner
    // certification opens. Any other result leaves the list unchanged until the next refresh.
    if ("RequiredOwnerAuth".equals(result.getErrcode())) {
      showMessage(result.getMsg());
      startActivity(new Intent(this, CarOwnerCertifyAct.class));
    }
  }

  @Override public void showLeaseStateFailure(BaseResult<String> result) {
    // Page 1 is reloaded before the message is shown, so the rows match the server's current lease
    // states.
    onRefresh();
    showMessage(result.getMsg());
  }

  /**
   * The only place where the paging state reaches the presenter, so page, pageSize and status must
   * be set before it is called.
   */
  public final void requestList() {
    presenter.loadCarList(page, pageSize, status);
  }

  @Override public void onTabSelected(TabLayout.Tab tabitem) {
    int position = tabitem.getPosition();
    // Any other position leaves status as it is. The three tabs added in initView give only
    // positions 0 to 2.
    switch (position) {
      case 0:
        status = "all";
        break;
      case 1:
        status = "underreview";
        break;
      case 2:
        status = "approved";
        break;
    }
    // Each tab change starts again from page 1.
    onRefresh();
  }

  @Override public void onTabUnselected(TabLayout.Tab tabitem) {

  }

  /**
   * Selecting the current tab again does nothing; pull-to-refresh reloads it.
   */
  @Override public void onTabReselected(TabLayout.Tab tabitem) {

  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    CarInfoBean.OwnerCarInfosBean bean =
        (CarInfoBean.OwnerCarInfosBean) adapter.getItem(position);
    if (bean == null) {
      return;
    }
    // Rows with status 3, 6, 7 or 8 ignore taps. The other rows open the details screen with the
    // car id as it is, which may be null, unlike the launches above that put in an empty string.
    if (bean.getCar_status() == 3
        || bean.getCar_status() == 6
        || bean.getCar_status() == 7
        || bean.getCar_status() == 8) {
      return;
    }
    Intent intent = new Intent(this, PerfectCarInfoActivity.class);
    intent.putExtra("car_id", bean.getCar_id());
    startActivity(intent);
  }

  @Override public void onLoadMoreRequested() {
    // The page is increased before the request. showCarList then appends the result, because the
    // adapter is in its loading state.
    page++;
    requestList();
  }

    /**
     * Ignores its message argument, shows a fixed deleted toast and reloads page 1.
     */
    @Override
    public void showMessage2(String message) {
        showMessage("已删除");
        onRefresh();
    }

    /**
     * Opens the new-car form; the list reloads through onStart when it returns.
     */
    @OnClick({ R.id.btn_release_vehicle }) public void onClickReleaseVehicle() {
    startActivity(new Intent(this, FillInCarInfoActivity.class));
  }
}
