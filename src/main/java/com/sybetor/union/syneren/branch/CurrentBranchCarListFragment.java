/*
 * Lists the cars at the branch chosen on the map, under a header with the branch name, address and
 * distance from the current location. Branch data is read from MainActivity.selectedMarkerItem's
 * extra Bundle under "TimeBranch", in initView and again in requestCarList. A tapped car goes to
 * the SheetDialogListener as a Bundle under "CarOverlayDetail". The listener must be set before
 * any tap, navigation or request reaches it. When the list is empty, the empty view lets the user
 * choose a reminder window, and its confirm button sends the branch, coordinates and window to the
 * presenter.
 */
package com.sybetor.union.syneren.branch;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.activity.toViewAndUploadPic.ToViewActivity;
import com.sybetor.union.bean.BranchesAllOverlay;
import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.bean.MarkerItemBean;
import com.sybetor.union.common.base.BaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.views.RemindTimeSetDialog;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.syneren.branch.CurrentBranchCarListPresenter;
import app.syneren.branch.CurrentBranchCarListView;
import app.util.ApiClient;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CurrentBranchCarListFragment extends BaseFragment<CurrentBranchCarListPresenter> implements CurrentBranchCarListView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_branch_name)
    public TextView tvBranchName;
    @BindView(R.id.tv_branch_address)
    public TextView tvBranchAddress;
    @BindView(R.id.tv_navigation)
    public TextView tvNavigation;
    @BindView(R.id.rv_car_list)
    public RecyclerView rvCarList;
    @BindView(R.id.iv_real_scene)
    public ImageView ivRealScene;
    @BindView(R.id.ll_current_branch)
    public ConstraintLayout clCurrentBranch;
    public CurrentBranchAdapter carAdapter;
    public SheetDialogListener sheetListener;
    public GreenDaoUtils greenDaoUtils;
    public BranchesAllOverlay.BranchListBean branch;
    public CarOverlayDetail selectedCar;

    /**
     * The list is kept in the field and also copied into the arguments as a serializable
     * ArrayList, so a fragment rebuilt from its arguments can recover it. A null list becomes an
     * empty one.
     */
    public static CurrentBranchCarListFragment newInstance(List<CarOverlayDetail> list) {
        CurrentBranchCarListFragment fragment = new CurrentBranchCarListFragment();
        fragment.carList = list;
        if (list==null) {
            fragment.carList = new ArrayList<>();
        }
        Bundle args = new Bundle();
        args.putSerializable("carList", new ArrayList<>(fragment.carList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // After the fragment is recreated, the field is null and the list comes back from the
        // arguments. From here on carList must be non-null, because its size is read below.
        if (carList == null && getArguments() != null) {
            carList = (List<CarOverlayDetail>) getArguments().getSerializable("carList");
        }
        // Inflated against the RecyclerView's parent for layout params but not attached (false).
        // The adapter shows it when it has no data.
        emptyView = getLayoutInflater().inflate(R.layout.empty_branch, (ViewGroup) rvCarList.getParent(), false);

        carAdapter = new CurrentBranchAdapter();
        carAdapter.setOnItemChildClickListener(this);
        carAdapter.setOnItemClickListener(this);
        rvCarList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvCarList.setAdapter(carAdapter);

        // The empty view is installed only once, so re-running initView does not replace it.
        if (carAdapter.getEmptyView() == null) {
            carAdapter.setEmptyView(emptyView);
        }
        // An empty list is passed as null, so with no cars the adapter shows the empty view
        // installed above.
        carAdapter.setNewData(carList.size() > 0 ? carList : null);
        carAdapter.setEnableLoadMore(true);

        // Sends the request with the current remindMinutes, 30 unless the dialog changed it.
        emptyView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            requestCarList(remindMinutes);
        });

        TextView tvRemindTime = emptyView.findViewById(R.id.tv_remind_time);
        tvRemindTime.setOnClickListener(view -> {
            RemindTimeSetDialog remindTimeSetDialog = new RemindTimeSetDialog(getActivity());
            remindTimeSetDialog.setOnMiddlePopClickListener(time -> {
                // An empty selection only dismisses the dialog. Any other label is shown as
                // chosen, and the four known labels map to minutes, for example "20分钟内" to 20. An
                // unknown label changes the text but keeps the previous remindMinutes.
                if (time.equals("")) {
                    remindTimeSetDialog.dismiss();
                } else {
                    tvRemindTime.setText(time);
                    if ("10分钟内".equals(time)) {
                        remindMinutes = 10;
                    } else if ("20分钟内".equals(time)) {
                        remindMinutes = 20;
                    } else if ("30分钟内".equals(time)) {
                        remindMinutes = 30;
                    } else if ("60分钟内".equals(time)) {
                        remindMinutes = 60;
                    }
                }
            });
            remindTimeSetDialog.show();
        });

        // If the marker, its Bundle or the "TimeBranch" entry is null, the header stays blank and
        // branch stays null. The navigation and real-scene taps then do nothing.
        MarkerItemBean markerItemBean = MainActivity.selectedMarkerItem;
        if (markerItemBean != null) {
            Bundle bundle = markerItemBean.getExtraInfo();
            if (bundle != null) {
                branch = (BranchesAllOverlay.BranchListBean) bundle.getSerializable("TimeBranch");
                if (branch != null) {
                    tvBranchName.setText(branch.getBranchName());
                    tvBranchAddress.setText(branch.getBranchAddr());
                    try{
                        // Distance runs from MainActivity.selectedBranchGps to the current
                        // location, with "km" appended. Any exception, such as a null
                        // currentLocation, is printed and the distance text is left as it was.
                        String result = ApiClient.getDistance(MainActivity.selectedBranchGps, new LatLng(MainActivity.currentLocation.getLatitude(), MainActivity.currentLocation.getLongitude()));
                        tvNavigation.setText(result + "km");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.df_current_branch_carlist;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cl_item) {
            // The clicked car is kept in selectedCar. Its key "CarOverlayDetail" is the one
            // CurrentBranchCarDetailFragment.initView reads back.
            selectedCar = (CarOverlayDetail) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CarOverlayDetail", selectedCar);
            sheetListener.onCarSelected(bundle, view);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @OnClick
    public void onClickNavigation() {
        // Navigation is delegated to the host with the branch read in initView or in the last
        // request.
        if (branch!=null) {
            sheetListener.onNavigate(branch);
        }
    }

    @OnClick
    public void onClickRealScene() {
        if (branch!=null) {
            Intent intent = new Intent(getActivity(), ToViewActivity.class);
            // The real-scene screen receives only the branch ID, under "branchID".
            intent.putExtra("branchID", branch.getBranchID());
            startActivity(intent);
        }
    }

    public View emptyView = null;
    /**
     * Reminder window in minutes passed to uploadLocation; changed only by the reminder dialog.
     */
    public int remindMinutes = 30;

    public void setOnSheetDialogClickListener(SheetDialogListener sheetDialogClickListener) {
        sheetListener = sheetDialogClickListener;

    }

    /**
     * Callbacks to the host: a car chosen, navigation to a branch, or closing the sheet when no
     * user is stored.
     */
    public interface SheetDialogListener {
        void onCarSelected(Bundle bundle, View view);

        void onNavigate(BranchesAllOverlay.BranchListBean branch);

        void close();
    }

    public List<CarOverlayDetail> carList;

    /**
     * 手动请求
     */
    public final void requestCarList(int remindMinutes) {
        // A null query result means no stored user, and the sheet is closed through the listener
        // instead of sending the request.
        if (greenDaoUtils.query() != null) {
            MarkerItemBean markerItemBean = MainActivity.selectedMarkerItem;
            if (markerItemBean != null) {
                Bundle bundle = markerItemBean.getExtraInfo();
                if (bundle != null) {
                    // The branch is re-read here so the request goes to the currently selected
                    // marker, not the one read in initView.
                    branch = (BranchesAllOverlay.BranchListBean) bundle.getSerializable("TimeBranch");
                    if (branch != null) {

                        String gpsCoords = branch.getGPSCoords();
                        // A branch with empty coordinates sends nothing.
                        if (gpsCoords.isEmpty()) {
                            return;
                        }
                        LatLng branchLatLng;
                        // Coordinates come as "lat,lng". For example "31.23,121.47" gives latitude
                        // 31.23 and longitude 121.47. A one-character string falls back to
                        // MainActivity.mapTarget.
                        if (gpsCoords.length() >= 2) {
                            branchLatLng = new LatLng(Double.parseDouble(gpsCoords.split(",")[0]), Double.parseDouble(gpsCoords.split(",")[1]));
                        } else {
                            branchLatLng = MainActivity.mapTarget;
                        }
                        // Sends address, coordinates, reminder minutes and branch ID, in that
                        // order.
                        presenter.uploadLocation(branch.getBranchAddr(), branchLatLng, remindMinutes, branch.getBranchID());
                    }
                }
            }
        } else {
            sheetListener.close();
        }

    }

}
