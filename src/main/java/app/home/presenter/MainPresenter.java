/*
 * Backs the home map screen. Each public method builds a string parameter map, passes it through
 * ParamUtils.buildParams to one ApiService call, and runs the request on the RxJava io scheduler.
 * It then hands the decoded data to the MainMapView, often after turning it into MarkerItemBean
 * lists with the MarkerFactory or BranchMarkers helpers. All chains except loadFreeAreas switch
 * back to the Android main thread before touching the view. Several requests send nothing when no
 * UserInfo is available. The methods need no call order and share only the final fields set in the
 * constructor.
 */
package app.home.presenter;

import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.BaseApp;
import com.sybetor.union.bean.ActivityPageBean;
import com.sybetor.union.bean.BackBranchBean;
import com.sybetor.union.bean.BranchesAllOverlay;
import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.bean.CityBean;
import com.sybetor.union.bean.DeductionWarningBean;
import com.sybetor.union.bean.FreeAreaBean;
import com.sybetor.union.bean.HomeOrderBean;
import com.sybetor.union.bean.LongBranchBean;
import com.sybetor.union.bean.MarkerItemBean;
import com.sybetor.union.bean.NearBranch;
import com.sybetor.union.bean.OrderWarningBean;
import com.sybetor.union.bean.UserBlackListBean;
import com.sybetor.union.bean.carmanage.CarInfoBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.destination.BranchMarkers;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.util.ApiClient;
import app.util.ShareHelper;
import app.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter{
    /**
     * Every callback in this class reports through this view, so it must stay non-null for the
     * presenter's lifetime.
     */
    private final MainMapView view;
    private final ApiService api;
    /**
     * Converts city, branch, car, long-rental branch and fence responses into map marker or
     * overlay data before they reach the view.
     */
    private final MarkerFactory markerMapper;
    /**
     * Used only by loadBackBranches, which also needs the BaiduMap to build its markers.
     */
    private final BranchMarkers overlayConverter;
    /**
     * loadHomeOrders and uploadLocation read the current user from here instead of taking a
     * UserInfo argument.
     */
    GreenDaoUtils greenDaoUtils;

    public MainPresenter(BaseView mainActivity, ApiService api,GreenDaoUtils greenDaoUtils) {
        new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> res) {
                Log.e("++",action+"");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtil.showToast(throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        };
        // The BaseView passed in must also implement MainMapView, otherwise this cast throws
        // ClassCastException and no presenter is built.
        this.view= (MainMapView) mainActivity;
        this.api = api;
        markerMapper=new MarkerFactory();
        overlayConverter=new BranchMarkers();
        new ShareHelper(BaseApp.getAppContext());
        this.greenDaoUtils=greenDaoUtils;
    }



    public void loadActivityPages(){
        // Passes null to buildParams, so the request carries only what buildParams adds on its
        // own; a response with null data leaves the view unchanged.
        api.getHomePageActivity(ParamUtils.buildParams(null)).subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<ActivityPageBean>>(this.view,true){

               @Override
                public void handleSuccess(BaseResult<ActivityPageBean> result) {
                   ActivityPageBean data = result.getData();
                   if (data!=null){
                       view.showActivityPage(data);
                   }
                }


            });

    }

    public void loadCities() {
        // The map stays empty, so as with loadActivityPages the request carries only the
        // parameters buildParams adds.
        HashMap<String, String> params = new HashMap<>();

        api.getCityList(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<List<CityBean>>>(this.view,false) {
               @Override
               public void handleSuccess(BaseResult result) {

                   // handleSuccess takes a raw BaseResult here, so the data needs an unchecked
                   // cast; the cities and the markers built from them are shown together.
                   List<CityBean> data = (List<CityBean>) result.getData();
                   if (data!=null){
                       List<MarkerItemBean> markers = markerMapper.createCityMarkers(data);
                       view.showCities(data,markers);
                   }
               }
           });

    }

    public void loadHomeOrders(){


        // Reads the stored user, and the early return below sends no request when none is found.
        UserInfo userInfo = greenDaoUtils.queryOfDefult();
        /**
         *  如果未登录，则页面不显示请求的数据
         */
        if (userInfo==null){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Both the user id and the token are sent, and the whole result goes to the view.
        params.put("UserID",userInfo.getUserId());
        params.put("Token",userInfo.getToken());
        api.getHomeOrders(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<HomeOrderBean>>(this.view,true) {
               @Override
               public void handleSuccess(BaseResult<HomeOrderBean> result) {
               }

               // Overriding onNext without calling super bypasses ResultObserver's own onNext, so
               // showHomeOrder receives the full result, not only its data; handleSuccess above is
               // left empty.
               @Override
               public void onNext(BaseResult<HomeOrderBean> result) {
                   view.showHomeOrder(result);
               }
           });

    }



    public void loadBackBranches(LatLng gpscoords, String carId, BaiduMap map){
        Map<String, String> params = new HashMap<>();
        // Coordinates are sent as "latitude,longitude" in default double formatting; for example
        // 31.2 and 121.5 become "31.2,121.5".
        params.put("GPSCoords",gpscoords.latitude+","+gpscoords.longitude);
        params.put("CarID",carId);
        params.put("CompID","co201001");
        api.getBackBranchList(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<List<BackBranchBean>>>(this.view,true) {
               @Override
               public void handleSuccess(BaseResult<List<BackBranchBean>> result) {
                   List<BackBranchBean> data=result.getData();

                  // The response list and the map are passed straight to BranchMarkers, and the
                  // markers it returns replace what showMarkerItems shows.
                  List<MarkerItemBean> branchMarkerItems=overlayConverter.buildBranchMarkers(data,map);
                  view.showMarkerItems(branchMarkerItems);

               }
           });

    }

    public void loadCarOverlayDetails(String branchCarID, String branchCarType){
        Map<String, String> params = new HashMap<>();
        params.put("BranchCarID",branchCarID);
        // Type is fixed at "1" here, and the caller supplies only the car id and the branch car
        // type.
        params.put("Type","1");
        params.put("CompID","co201001");
        params.put("BranchCarType",branchCarType);
        api.getBranchCarList(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<List<CarOverlayDetail>>>(this.view,true) {
               @Override
               public void handleSuccess(BaseResult<List<CarOverlayDetail>> result) {
                   List<CarOverlayDetail> data = result.getData()!=null ? result.getData() : null;
                   // The view may receive null when the response carries no data, so
                   // showCarOverlays has to accept it.
                   view.showCarOverlays(data);
               }
           });

    }


    /**
     * 用于提示获取订单提醒信息
     * @param userInfo
     */
    public void loadOrderWarning(UserInfo userInfo){
        // With a null user nothing is sent and the view is not called.
        if (userInfo!=null){
            Map<String, String> params = new HashMap<>();
            params.put("userid",userInfo.getUserId());
            api.getOrderWarning(ParamUtils.buildParams(params))
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ResultObserver<BaseResult<OrderWarningBean>>(this.view,false) {
                   @Override
                   public void handleSuccess(BaseResult<OrderWarningBean> result) {
                       Log.w("MainActivity","订单提醒获取成功！");
                       OrderWarningBean data = result.getData();
                       if (data!=null ){
                           view.showOrderWarning(data);
                       }
                   }
               });
        }


    }


    /**
     * 获取最近的网点 type=1 弹出气泡
     * type=2 刷新当前位置的气泡
     * @param gpsCoord
     * @param type 1为弹出气泡加载 2为刷新自身的气泡
     */

    public void loadNearBranch(String gpsCoord, String type){
        Map<String, String> params = new HashMap<>();
        params.put("GPSCoords",gpsCoord);
        params.put("Type",type);
        api.getNearestBranch(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<NearBranch>>(this.view,true) {
               @Override
               public void handleSuccess(BaseResult<NearBranch> result) {

                   // Only the exact string "1" opens the detail bubble; any other value, for
                   // example "2", refreshes the bubble through showNearBranch.
                   if ("1".equals(type)){
                       view.showNearBranchDetail(result.getData());
                   }else{
                       view.showNearBranch(result.getData());
                   }

               }
           });

    }

    /**
     * 加载网点数据
     * @param gpsCoords
     */
    public void loadBranchesOverlay(String gpsCoords){
        // This string is how two Double.MIN_VALUE coordinates print, so the request is skipped
        // when both values are at that minimum.
        if ("4.9E-324,4.9E-324".equals(gpsCoords)){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("GPSCoords",gpsCoords);
        params.put("Type","1");
        params.put("CompID","co201001");
        api.getBranchList(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<BranchesAllOverlay>>(this.view,true) {
               @Override
               public void handleSuccess(BaseResult<BranchesAllOverlay> result) {

                   BranchesAllOverlay branchesAllOverlay = result.getData();
                   if (branchesAllOverlay==null){
                       return;
                   }
                   // This assumes getBranchList is non-null and that the list is an ArrayList.
                   // If either of these fails, the handler throws before any markers reach the view.
                   ArrayList<BranchesAllOverlay.BranchListBean> branchListBeans = (ArrayList<BranchesAllOverlay.BranchListBean>) branchesAllOverlay.getBranchList();
                   // The car list is read without a null check and passed on as it is; branch and
                   // car markers are built separately and handed to the view in one call.
                   List<BranchesAllOverlay.CarListBean> carListBeans = branchesAllOverlay.getCarList();
                   List<MarkerItemBean> branchMarkerItems = markerMapper.createBranchMarkers(branchListBeans);
                   List<MarkerItemBean> carMarkerItems = markerMapper.createCarMarkers(carListBeans);
                   view.showMarkers(branchMarkerItems,carMarkerItems);



               }
           });

    }


    /**
     * 获取 User_Blacklist
     * @param userInfo
     */

    public void loadUserBlackList(UserInfo userInfo){
        // Sends nothing without a user, because the request needs both the id and the token.
        if (userInfo==null){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("UserID",userInfo.getUserId());
        params.put("Token",userInfo.getToken());
        api.getUserBlacklist(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<UserBlackListBean>>(view,true) {
               @Override
               public void handleSuccess(BaseResult<UserBlackListBean> result) {
                   // The data goes to the view even when it is null, unlike the warning handlers,
                   // which check first.
                   view.showUserBlackList(result.getData());
               }
           });

    }

    /**
     * 加载长租网点
     */
    public void loadLongBranches(String gpsCoords, CityBean city){
        // Skips both the Double.MIN_VALUE coordinate string and an empty or null string.
        if ("4.9E-324,4.9E-324".equals(gpsCoords) || TextUtils.isEmpty(gpsCoords)){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("GPSCoords",gpsCoords);
        // A null city sends CityId "0"; otherwise the id is turned into a string, so an id of 12
        // is sent as "12".
        params.put("CityId",city==null ? "0":city.getCityId()+"");
        api.getLongBranchList(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<List<LongBranchBean>>>(this.view,true) {
               @Override
               public void handleSuccess(BaseResult<List<LongBranchBean>> result) {
                   List<LongBranchBean> data = result.getData();

                   if (data!=null){
                       List<MarkerItemBean> markerItemBeans = markerMapper.createLongBranchMarkers(data);
                       view.showMarkerList(markerItemBeans);
                   }
               }
           });

    }


    public void uploadUserLocation(String gpsCoords, UserInfo userId){
        Map<String, String> params = new HashMap<>();
        params.put("UDID", ApiClient.getUdid());
        params.put("Ver",ApiClient.getVersion());
        params.put("DevName",ApiClient.getDeviceName());
        // With no user the UserID key is still sent, as an empty string, so the request always has
        // the same set of keys.
        if(userId!=null){
            params.put("UserID",userId.getUserId());
        }else{
            params.put("UserID","");
        }

        params.put("GPSCoords",gpsCoords);
        api.updateUserInfo(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<List<CarOverlayDetail>>>(this.view,false) {
               @Override
               public void handleSuccess(BaseResult<List<CarOverlayDetail>> result) {
                   // Success is only logged and the view is not updated.
                   Log.w("MAIN_UPUSERINFO","定位成功提交用户位置等信息成功!");
               }
           });

    }


    /**
     * 用于首页获取用户扣款提醒信息
     * @param userInfo
     */
    public void loadDeductionWarning(UserInfo userInfo){
        // With a null user no request is made.
        if (userInfo!=null){
            Map<String, String> params = new HashMap<>();
            params.put("userid",userInfo.getUserId());
            api.getOrderChargebacks(ParamUtils.buildParams(params))
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ResultObserver<BaseResult<DeductionWarningBean>>(this.view,false) {
                   @Override
                   public void handleSuccess(BaseResult<DeductionWarningBean> result) {
                       Log.w("MainActivity","扣款提醒获取成功！");
                       DeductionWarningBean data = result.getData();
                       if (data!=null){
                           view.showDeductionWarning(data);
                       }
                   }
               });
        }

    }


    /**
     * 获取个人车辆信息
     */
    public void loadCarList(UserInfo userInfo,int currPage,int pageSize,String car_status){

        // userInfo must be non-null because it is read here without a check; the page numbers and
        // status go to the server unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("user_id",userInfo.getUserId());
        // The numbers are sent in decimal text, so page 2 with size 10 sends "2" and "10".
        params.put("current_page",currPage+"");
        params.put("page_size",pageSize+"");
        params.put("car_status",car_status);
        params.put("token",userInfo.getToken());

        api.getOwnerCarInfos(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult<CarInfoBean>>(this.view,true) {
               @Override
               public void handleSuccess(BaseResult<CarInfoBean> result) {
                   CarInfoBean data = result.getData();
                   if (data!=null){
                       List<CarInfoBean.OwnerCarInfosBean> owner_car_infos = data.getOwner_car_infos();
                       // The view is called only when both the data and its owner car list are
                       // present.
                       if (owner_car_infos!=null){
                           view.showOwnerCars(owner_car_infos);
                       }
                   }
               }
           });
    }


    /**
     * 获取围栏信息
     * @param branchID
     */
    public void loadFreeAreas(String branchID,String direction){
        Map<String, String> params = new HashMap<>();
        params.put("BranchID",branchID);
        Observable<BaseResult<FreeAreaBean.DataBean>> branchArea = api.getBranchArea(ParamUtils.buildParams(params));


        // There is no observeOn in this chain; showOverlays moves its own work to the main
        // thread. Errors are logged by the error consumer.
        branchArea.subscribeOn(Schedulers.io())
                  .flatMap(new Function<BaseResult<FreeAreaBean.DataBean>, ObservableSource<ArrayList<OverlayOptions>>>() {
                      @Override
                      public ObservableSource<ArrayList<OverlayOptions>> apply(BaseResult<FreeAreaBean.DataBean> freeAreaBeanBaseResult) {

                          return Observable.just(markerMapper.createFreeAreaOverlays(freeAreaBeanBaseResult));
                      }
                  })

                  .subscribe(new Consumer<ArrayList<OverlayOptions>>() {
                      @Override
                      public void accept(ArrayList<OverlayOptions> optionsArrayList) {
                          // The caller's direction is passed through unchanged and is never sent
                          // to the server.
                          view.showOverlays(optionsArrayList,direction);
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) {
                          // Any error in the request or in building the overlays ends here, and
                          // the view is not told.
                          Log.e("MainPresenter","loadFreeAreas error",throwable);
                      }
                  });


    }

    public void uploadLocation(BDLocation bdLocation) {
        // Both a missing stored user and a null location end the call before any request is built.
        UserInfo defult = greenDaoUtils.queryOfDefult();
        if (defult==null || bdLocation==null){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("UserID",defult.getUserId());
        // Built the same way as the other coordinate strings, so latitude 31.2 and longitude 121.5
        // give "31.2,121.5".
        String gpsCoords=bdLocation.getLatitude()+","+bdLocation.getLongitude();
        if(TextUtils.isEmpty(gpsCoords)){
            return ;
        }else{
            params.put("GPSCoords",gpsCoords);
        }
        api.getMarketingCoupons(ParamUtils.buildParams(params))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new ResultObserver<BaseResult>(this.view,false) {
               @Override
               public void handleSuccess(BaseResult result) {

                   // The view receives the raw result typed as BaseResult without a payload type,
                   // and has to read its data itself.
                   view.showCoupons(result);
               }
           });

    }


}
