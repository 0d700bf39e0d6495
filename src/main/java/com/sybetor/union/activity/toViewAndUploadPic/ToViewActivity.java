/*
 * Shows a branch's photo album as a vertical list of pictures and opens a full-screen pager when
 * one is tapped. initViews reads the branch id from the launching intent and wires the title back
 * button, the list, the adapter and the empty view. It then calls loadBranchAlbums, but only when
 * the id is non-empty. The request callback parses the reply and pushes the picture list into the
 * shared adapter, and onItemClick later turns that adapter data into the pager's URL list.
 */
package com.sybetor.union.activity.toViewAndUploadPic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.ViewBean;

import app.util.ApiClient;
import app.util.FontUtils;
import app.util.ToastUtil;

import com.SuperKotlin.pictureviewer.PictureConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for both the title back button and list item taps.
 */
public class ToViewActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_view;
    }

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public View emptyView;
    public ToViewAdapter adapter;

    @Override
    public void initViews() {
        // Inflated against the RecyclerView's parent so it gets that parent's layout params, but
        // not attached (false); the adapter shows it in place of rows whenever its data is empty.
        // This dereferences recyclerView, so the field must already be bound.
        emptyView = getLayoutInflater().inflate(R.layout.empty, (ViewGroup) recyclerView.getParent(), false);

        Intent intent = getIntent();
        // A missing extra gives null, which the isEmpty check below treats like an empty id, so no
        // request is made.
        String branchId = intent.getStringExtra("branchID");

        View viewById = findViewById(R.id.personl_info_title);
        ImageView iv_left = viewById.findViewById(R.id.tv_title1);
        // Only the title's left image is registered with this listener, so onClick finishes
        // without checking which view was clicked.
        iv_left.setOnClickListener(this);
        TextView tv_title = viewById.findViewById(R.id.tv_title2);
        tv_title.setText("网点实景");
        FontUtils.applyFont(tv_title);

        adapter = new ToViewAdapter(ToViewActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ToViewActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        if (!TextUtils.isEmpty(branchId)) {
            loadBranchAlbums(branchId);
        }
    }

    @Override
    public void onClick(View v) {
        //点击事件
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Builds the URL list from every row in adapter order, so the pager index matches the
        // tapped row: tapping the third of five rows opens position 2 of five URLs. Null or empty
        // data opens nothing.
        List data = adapter.getData();
        ArrayList<String> array = new ArrayList<>();
        if (data != null && data.size() > 0){

            for (int i = 0; i < data.size(); i++){

                ViewBean.DataBean bean = (ViewBean.DataBean) data.get(i);
                array.add(bean.getPicurl());
            }

            PictureConfig options = new PictureConfig.Builder()
                    .setListData(array) //data
                    .setPosition(0)
                    .setIsShowNumber(true)
                    .needDownload(false)
                    .setPosition(position)
                    .setPlacrHolder(R.mipmap.no_pic)       // Loading image
                    .build();

            // Start
            ImagePagerActivity.startActivity(ToViewActivity.this, options);
        }
    }

    /**
     * 查看网点景地
     */
    public final void loadBranchAlbums(String branchId){

        // The request body carries the id under the key "BranchID".
        HashMap<Object, Object> object = new HashMap<>();
        object.put("BranchID", branchId);
        new ApiClient(this).request(object, Constants.BRANCHIDALBUMSLIST, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(String t, int id) {

                try {
                    // An empty reply clears the list, which brings up the empty view.
                    if (TextUtils.isEmpty(t)) {

                        adapter.setNewData(null);
                        return;
                    }
                    JSONObject search = new JSONObject(t);
                    String success = "";
                    String msg = "";
                    String data = "";
                    String errcode = "";
                    String gps_coord = "";

                    // Each field is read only if present, so a missing key leaves its default
                    // empty string instead of throwing.
                    if (search.has("success")){
                        success = search.getString("success");
                    }
                    if (search.has("msg")){
                        msg = search.getString("msg");
                    }
                    if (search.has("data")){
                        data = search.getString("data");
                    }
                    if (search.has("errcode")){
                        errcode = search.getString("errcode");
                    }
                    // success is compared as text; getString turns a JSON boolean true into
                    // "true", so both a boolean and a string value pass.
                    if("true".equals(success)){

                        // The errcode NonAlbum hides the whole list instead of showing rows.
                        if ("NonAlbum".equals(errcode)){

                            JSONObject dataJson = new JSONObject(data);
                            if (search.has("GPSCoords")){
                                gps_coord = search.getString("GPSCoords");
                            }

                            recyclerView.setVisibility(View.GONE);
                        }
                        else {
                            recyclerView.setVisibility(View.VISIBLE);
                            // The full body is parsed again with Gson into ViewBean; only its data
                            // list is used, and a null or empty list clears the adapter.
                            ViewBean viewBean = BaseApp.gson.fromJson(t, ViewBean.class);
                            List<ViewBean.DataBean> dataBeanList = viewBean.getData();
                            if (dataBeanList != null && dataBeanList.size() > 0){
                                adapter.setNewData(dataBeanList);
                            }
                            else {
                                adapter.setNewData(null);
                            }
                        }
                    }
                    else {
                        // Any reply whose success is not "true" only shows msg, which is empty if
                        // that key was missing; the list keeps its previous contents.
                        ToastUtil.showToast(msg);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged and the list stays unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        }, 1);
    }
}
