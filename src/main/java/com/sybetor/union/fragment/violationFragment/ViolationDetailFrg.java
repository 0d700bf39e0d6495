/*
 * Shows one violation record. initViews inflates the layout and routes clicks to onClick. onStart
 * calls loadDetail each time the fragment starts, which posts the "ViolationID" argument with the
 * stored user's id and token. A non-empty reply is parsed into the shared static violationData,
 * and bindData is called. bindData copies the fields, toggles the proof row and the two action
 * buttons, and sends a checked-flag update when the record is not marked checked. The two buttons
 * hand violationData to the host activity's switchFragment, and image taps open a preview
 * activity.
 */
package com.sybetor.union.fragment.violationFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.weizhang.PicturePreviewActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.ViolationDealitBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.util.ApiClient;
import app.util.FontUtils;

import java.util.HashMap;

import org.xutils.x;

public class ViolationDetailFrg extends ViolationBaseFragment {

    public View rootView;
    /**
     * Fields from orderId through licencePlate are copied from violationData in bindData and stay
     * null until a reply has been bound.
     */
    public String orderId;
    public String carId;
    public String violationTime;
    public String violationPlace;
    public String violationAct;
    public String violationScore;
    public String violationPrice;
    public String violationPic;
    public String selfPic;
    public String handlingStatus;
    public String isChecked;
    public String realStartTime;
    public String realEndTime;
    public String licencePlate;
    /**
     * Set from the arguments on each loadDetail call, then passed by bindData to
     * updateViolationStatus.
     */
    public String violationId;
    public Context context;

    public TextView orderNumberView;
    public TextView statusView;
    public TextView carModelView;
    public TextView plateView;
    public TextView useTimeView;
    public TextView violationTimeView;
    public TextView placeView;
    public TextView actView;
    public TextView priceView;
    public TextView scoreView;
    public Button entrustButton;
    public Button selfHandleButton;
    public ImageView violationPicView;
    public LinearLayout violationLayout;
    public LinearLayout proofLayout;
    public ImageView proofImageView;
    public View proofLine;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Static helper returning the given fragment's refreshLayout; both request callbacks use it to
     * stop the spinner.
     */
    public static SwipeRefreshLayout getRefreshLayout (ViolationDetailFrg violationDetailFrg) {
        return violationDetailFrg.refreshLayout;
    }

    @Override
    public View getContentView () {
        // Null until initViews runs; the base onCreateView calls initViews first, so this returns
        // the inflated layout.
        return rootView;
    }

    @Override
    public void initViews () {
        // context is set only here, so loadDetail and updateViolationStatus depend on initViews
        // having run.
        context = getActivity();
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied here.
        rootView = View.inflate(getActivity(), R.layout.weizhangxiangqing_activity, null);
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(context);
        // query() shows a toast and opens login when no user row is stored; userInfo is then
        // null and loadDetail loads nothing until a user is stored.
        userInfo = greenDaoUtils.query();

        // titlebar
        View titleBar = rootView.findViewById( R.id.personl_info_title );
        ImageView img_back = (ImageView) titleBar.findViewById( R.id.tv_title1 );
        img_back.setOnClickListener( this );
        TextView tv_title = (TextView) titleBar.findViewById( R.id.tv_title2 );
        tv_title.setText( "违章详情" );
        FontUtils.applyFont( tv_title );

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById( R.id.sp_layout );
        // Pull-to-refresh is off; the layout only serves as the loading spinner that loadDetail
        // turns on and the callbacks turn off.
        refreshLayout.setEnabled( false );
        refreshLayout.setColorSchemeResources( R.color.C1 );
        // true lets the spinner scale; 500 is the pixel offset from the top where the spinner
        // comes to rest.
        refreshLayout.setProgressViewEndTarget( true, 500 );

        TextView tv_dingdan = (TextView) rootView.findViewById( R.id.tv_dingdan );
        orderNumberView = (TextView) rootView.findViewById( R.id.xq_dingdanhao );
        statusView = (TextView) rootView.findViewById( R.id.xq_chuli_status );
        carModelView = (TextView) rootView.findViewById( R.id.item_cheliangxinghao );
        plateView = (TextView) rootView.findViewById( R.id.xq_chepaizhaohao );
        useTimeView = (TextView) rootView.findViewById( R.id.xq_yongcheshijian );
        violationTimeView = (TextView) rootView.findViewById( R.id.xq_weizhangshijian );
        placeView = (TextView) rootView.findViewById( R.id.xq_weizhangdizhi );
        actView = (TextView) rootView.findViewById( R.id.xq_weizhangxingwei );
        priceView = (TextView) rootView.findViewById( R.id.xq_weizhangjine );
        scoreView = (TextView) rootView.findViewById( R.id.xq_weizhangjifen );
        violationPicView = (ImageView) rootView.findViewById( R.id.iv_Three );

        entrustButton = (Button) rootView.findViewById( R.id.xq_Btn_weituochuli );
        selfHandleButton = (Button) rootView.findViewById( R.id.xq_Btn_zixingchuli );
        violationLayout = (LinearLayout) rootView.findViewById( R.id.ll_view_weizhang );
        proofLayout = (LinearLayout) rootView.findViewById( R.id.ll_zichulipingzheng );
        proofImageView = (ImageView) rootView.findViewById( R.id.iv_pingzheng );
        proofLine = rootView.findViewById( R.id.line_pingzhegn );


        // All four views share this fragment's onClick, which switches on the view id.
        proofImageView.setOnClickListener( this );
        selfHandleButton.setOnClickListener( this );
        entrustButton.setOnClickListener( this );
        violationPicView.setOnClickListener( this );
    }

    /**
     * Precondition: the arguments hold "ViolationID". Without a stored user it returns without a
     * request. The request goes out with id 2 and shows the spinner until a callback arrives.
     */
    public final void loadDetail () {
        if (userInfo == null) {
            // queryOfDefult reads the same row without the toast or login redirect. Once a user is
            // found it stays in the field, so later starts skip the database.
            userInfo = new GreenDaoUtils( context ).queryOfDefult();
            if (userInfo == null) {
                return;
            }
        }
        // Turned on before the request; only a reply with id 2 or an error turns it off.
        refreshLayout.setRefreshing(true);

        HashMap<Object, Object> map = new HashMap<>();
        Bundle arguments = getArguments();
        // Kept in the field because bindData later passes it to updateViolationStatus.
        violationId = arguments.getString( "ViolationID" );
        map.put( "ID", violationId );
        map.put( "UserID", userInfo.getUserId() );
        map.put( "Token", userInfo.getToken() );

        ApiClient apiClient = new ApiClient(getActivity());
        apiClient.request( map, Constants.VIOLATIONDETAIL, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(String result, int requestId) {
                // A reply carrying any other id is ignored and leaves the spinner running.
                if(2 == requestId){
                    getRefreshLayout(ViolationDetailFrg.this).setRefreshing(false);
                    // A null or empty body stops the spinner but keeps the previous violationData
                    // and the views as they were.
                    if(result !=null && !"".equals(result)){
                        // Writes the static field, so the buttons in onClick and every other
                        // subclass instance see this record. A body that is not valid JSON makes
                        // gson throw here.
                        violationData = BaseApp.gson.fromJson( result, ViolationDealitBean.class ).getData();
                        bindData();
                    }
                }
            }

            @Override
            public void onError ( Throwable ex, boolean isOnCallback ) {
                // A failure only stops the spinner; no message is shown and the views keep their
                // old content.
                getRefreshLayout(ViolationDetailFrg.this).setRefreshing(false);
            }
        }, 2, false);
    }

    public void bindData () {
        orderId = violationData.getOrderId(); // 订单号
        carId = violationData.getCarId(); // 车牌号
        violationTime = violationData.getViolationTime(); // 违章时间
        violationPlace = violationData.getViolationPlace(); // 违章地点
        violationAct = violationData.getViolationAct(); // 违章行为
        violationScore = violationData.getViolationScore(); // 违章扣分
        violationData.getScorePrice(); // 每分费用
        violationPrice = violationData.getViolationPrice(); // 违章金额
        // The cast throws ClassCastException at run time if the parsed value is anything other
        // than a String or null.
        selfPic = (String) violationData.getViolationSelfPic(); // 自行处理凭证
        violationPic = violationData.getViolationPic(); // 违章图片
        violationData.getPayType(); // 支付方式
        handlingStatus = violationData.getHandlingStatus(); // 处理方式
        isChecked = violationData.getIsChecked();
        realStartTime = violationData.getRealStartTime();
        realEndTime = violationData.getRealEndTime();
        licencePlate = violationData.getLicencePlate();
        violationData.getDriveLicense();
        String statusName = violationData.getStatusName();
        String statusColor = violationData.getStatusColor();

        //自处理照片为空时隐藏 proofLayout
        if(TextUtils.isEmpty( selfPic )){
            proofLine.setVisibility(View.GONE);
            proofLayout.setVisibility(View.GONE);
        } else {
            proofLayout.setVisibility(View.VISIBLE);
            proofLine.setVisibility(View.VISIBLE);
        }
        //处理方式不是未处理时设置，自行处理和委托处理按钮为隐藏
        if(!"0".equals(handlingStatus)){
            // INVISIBLE keeps the buttons' space in the layout. Only the exact string "0" leaves
            // them untouched; a null status gives !"0".equals(null) == true, so they are hidden.
            entrustButton.setVisibility(View.INVISIBLE);
            selfHandleButton.setVisibility(View.INVISIBLE);
        }
        //更新违章处理状态
        updateViolationStatus(Boolean.valueOf(isChecked), this.violationId);

        statusView.setText(statusName);
        // Color.parseColor throws for a missing or malformed value; it accepts forms such as
        // "#RRGGBB" or "#AARRGGBB".
        statusView.setTextColor(Color.parseColor(statusColor));
        orderNumberView.setText(orderId);
        carModelView.setText(licencePlate);
        plateView.setText(carId);
        // A null start or end time is rendered by string concatenation as the text null, for
        // example "null至null".
        useTimeView.setText(realStartTime + "至" + realEndTime);
        violationTimeView.setText(violationTime);
        placeView.setText(violationPlace);
        actView.setText(violationAct);
        priceView.setText( "¥" + violationPrice );
        scoreView.setText( violationScore + "分" );
        // The xUtils image loader fills both views asynchronously; an empty proof path simply
        // leaves that image blank.
        x.image().bind( violationPicView, violationPic );
        x.image().bind( proofImageView,selfPic );

        // 图片大小与违章布局一致
        ViewGroup.LayoutParams layoutParams = violationLayout.getLayoutParams();
        // Only the params' width and height values are copied. With MATCH_PARENT or WRAP_CONTENT
        // these are the negative constants, not measured pixels. The change shows on the next
        // layout pass.
        violationPicView.getLayoutParams().width = layoutParams.width;
        violationPicView.getLayoutParams().height = layoutParams.height;
    }

    /**
     * The "bitmap" extra carries the same string handed to the image loader, not image data.
     */
    public final void openPreview(String bitmap) {
        Intent intent = new Intent( context, PicturePreviewActivity.class );
        intent.putExtra("bitmap", bitmap);
        startActivity(intent);
    }

    @Override
    public void onClick ( View v ) {
        switch (v.getId()){
            case R.id.tv_title1://返回
                getActivity().finish();
                break;
            case R.id.iv_Three://图片预览
                // Empty and null both skip the preview; the empty check comes first and still
                // works with null because "".equals(null) is false.
                if(!"".equals(violationPic)){
                    if(violationPic !=null){
                        openPreview( violationPic );
                    }
                }
                break;
            case R.id.iv_pingzheng://自行处理凭证图片预览
                if(!"".equals( selfPic )){
                    if(selfPic != null){
                        openPreview( selfPic );
                    }
                }
                break;
            // Sends the shared static record; if no load in this fragment has succeeded, it holds
            // whatever an earlier instance stored, or null.
            case R.id.xq_Btn_weituochuli://委托处理违章
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", violationData);
                // 2 selects the entrust target in the host's switchFragment; the self-handle case
                // below passes 3.
                ViolationDetailActivity.switchFragment( 2, bundle );
                break;
            case R.id.xq_Btn_zixingchuli: //自行处理
                Bundle bundle2 = new Bundle();
                // Same static field as violationData in the entrust case, reached through the
                // class name.
                bundle2.putSerializable("data",ViolationBaseFragment.violationData);
                ViolationDetailActivity.switchFragment( 3, bundle2 );
                break;
        }
    }

    @Override
    public void onStart () {
        super.onStart();
        loadDetail();
    }

    /**
     * Called with Boolean.valueOf of the reply's flag, so only "true" in any letter case skips the
     * update; null, "1" or "false" all trigger it. When it runs, it closes ApiClient's shared
     * loading dialog if it is showing. It then posts IsChecked "true" with an empty HandlingStatus
     * and ViolationSelfPic for the given id, using request id 1. Both the reply and any error are
     * dropped.
     */
    public final void updateViolationStatus ( Boolean isChecked, String id ) {
        if (!isChecked) {
            if (ApiClient.loadingDialog != null) {
                if (ApiClient.loadingDialog.isShowing()) {
                    ApiClient.loadingDialog.dismiss();
                }
            }
            GreenDaoUtils greenDaoUtils = new GreenDaoUtils( context );
            UserInfo info = greenDaoUtils.query();
            // 未登录时 query() 已跳转登录页
            if (info == null) {
                return;
            }
            HashMap<Object, Object> map = new HashMap<>();
            map.put( "ID", id );
            map.put( "HandlingStatus", "" );
            map.put( "IsChecked", "true" );
            map.put( "ViolationSelfPic", "" );
            map.put( "Token", info.getToken() );
            ApiClient apiClient = new ApiClient( context );
            apiClient.request( map, Constants.UPDATEORDERVIOLATION, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess ( String result, int what ) {
                }

                @Override
                public void onError ( Throwable ex, boolean isOnCallback ) {
                }
            }, 1, false );
        }
    }

}
