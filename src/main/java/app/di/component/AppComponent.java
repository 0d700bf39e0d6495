/*
 * Builds and holds the object graph that hands presenters, views and shared services to the app's
 * screens, using Dagger's Provider, MembersInjector and DoubleCheck types. A Builder collects a
 * required AppModule and an optional NetworkModule, and the AppComponent constructor wires
 * app-wide providers for Gson, Context, the HTTP cache, OkHttpClient, Retrofit, ApiService,
 * LocationHelper and GreenDaoUtils. Each presenterModule call builds a new ActivityComponent,
 * which adds a per-component BaseView and MapNavigator, builds one presenter provider and one
 * members injector per screen, and exposes one inject overload per screen type. activityComponent
 * builds a ServiceComponent that injects LocationService from the same app-wide LocationHelper
 * provider. Every provider must be assigned before a later create call reads it, so the order of
 * the initialize steps carries meaning.
 */
package app.di.component;

import android.content.Context;

import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.guideActivity.SplashActivity;
import com.sybetor.union.activity.lease.GoToLeaseActivity;
import com.sybetor.union.activity.payment.PaymentForApp;
import com.sybetor.union.activity.recharge.RechargeActivity;
import com.sybetor.union.activity.toViewAndUploadPic.backcar.BackCarViewPhoto;
import com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhoto;
import com.sybetor.union.activity.userinformation.IdentitySuccessAct;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.activity.userinformation.perinfomation.PerinfomationAct;
import com.sybetor.union.carowner.carmanage.businesshours.SetBusinessHoursActivity;
import com.sybetor.union.carowner.carmanage.carlocation.CarLocationActivity;
import com.sybetor.union.carowner.carmanage.carpics.CarPicsActivity;
import com.sybetor.union.carowner.carmanage.cartravelicense.CarTraveLicenseActivity;
import com.sybetor.union.carowner.carmanage.cartravelicenseother.CarTraveLicenseOtherActivity;
import com.sybetor.union.carowner.carmanage.confirmcarinfo.ConfirmCarInfoActivity;
import com.sybetor.union.carowner.carmanage.displacement.CarDisplacementActivity;
import com.sybetor.union.carowner.carmanage.fillincarinfo.FillInCarInfoActivity;
import com.sybetor.union.carowner.carmanage.morecar.MoreCarActivity;
import com.sybetor.union.carowner.carmanage.mycar.MyCarActivity;
import com.sybetor.union.carowner.carmanage.perfectcarinfo.PerfectCarInfoActivity;
import com.sybetor.union.carowner.carmanage.rentalprice.RentalPriceActivity;
import com.sybetor.union.carowner.carmanage.fenrino.FenriNoActivity;
import com.sybetor.union.carowner.carmanage.fenrino.brands.CarBrandsFrag;
import com.sybetor.union.carowner.carmanage.fenrino.carseries.CarSeriesFrag;
import com.sybetor.union.carowner.carmanage.fenrino.carspec.CarSpecFrag;
import com.sybetor.union.carowner.carmanage.setcarrent.SetCarRentActivity;
import com.sybetor.union.carowner.carmanage.setdeliveryaddress.SetDeliveryAddressActivity;
import com.sybetor.union.carowner.carmanage.jalnerel.SetJalneRelActivity;
import com.sybetor.union.carowner.carmanage.verify.VerifyTraveLicenseActivity;
import com.sybetor.union.carowner.finanncemanager.addbank.AddBankActivity;
import com.sybetor.union.carowner.finanncemanager.bankrelated.BankCardListAct;
import com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw.EarningFrag;
import com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw.WithdrawFrag;
import com.sybetor.union.carowner.finanncemanager.mobilyz.MobilYZ;
import com.sybetor.union.carowner.finanncemanager.myFinance.MyFinanceAct;
import com.sybetor.union.carowner.finanncemanager.shenqingtixian.WithdrawActivity;
import com.sybetor.union.carowner.finanncemanager.yzbankcarinfo.YzBankCardInfoAct;
import com.sybetor.union.carowner.ordermanage.ownerorderdetail.OwnerOrderDetailAct;
import com.sybetor.union.carowner.ordermanage.ownerorderlist.OwnerOrderListFrag;
import com.sybetor.union.carowner.tboxmanager.tbox.T_BoxActivity;
import com.sybetor.union.carowner.tboxmanager.tboxbuylist.TBoxBuyListActivity;
import com.sybetor.union.chosebackcaroption.DestinationActivity;
import com.sybetor.union.common.location.LocationService;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.main.evnotor.EvnoTorAct;
import com.sybetor.union.redcar.agreement.JalmeRelAgreementActivity;
import com.sybetor.union.redcar.branchalert.RedPackageAlertActivity;
import com.sybetor.union.redcar.delayedtask.DelayedTaskActivity;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.sybetor.union.redcar.maparea.MapAreaAct;
import com.sybetor.union.redcar.orderdetail.JalmeRelOrderDetailActivity;
import com.sybetor.union.redcar.receivetask.ReceiveTaskActivity;
import com.sybetor.union.redcar.redcarlist.RedCarListActivity;
import com.sybetor.union.redcar.redcarmain.RedCarActivity;
import com.sybetor.union.redcar.starttask.StartTaskActivity;
import com.sybetor.union.selrarex.activitypage.ActivityPageFragment;
import com.sybetor.union.selrarex.cardetail.SelraRexDetailActivity;
import com.sybetor.union.selrarex.certification.CertificationAct;
import com.sybetor.union.selrarex.certification.carownercertify.CarOwnerCertifyAct;
import com.sybetor.union.selrarex.certification.jointhecarplatform.JoinTheCarPlatformActivity;
import com.sybetor.union.selrarex.certification.jointhecarplatform.companypreview.CompanyPreviewAct;
import com.sybetor.union.selrarex.certification.jointhecarplatform.companyvehiclecertify.CompanyVehicleActivity;
import com.sybetor.union.selrarex.certification.personvehiclecertify.PersonVehicleActivity;
import com.sybetor.union.selrarex.certification.personvehiclecertify.infocomfirm.VehicleConfirmActivity;
import com.sybetor.union.selrarex.confirm.ReservationConfirmActivity;
import com.sybetor.union.selrarex.currenttrip.CurrentTripAct;
import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;
import com.sybetor.union.selrarex.getcaraddress.searchaddress.SearchAddressAct;
import com.sybetor.union.selrarex.illegalDeposit.IllegalDepositAct;
import com.sybetor.union.selrarex.insurance.InsuranceAct;
import com.sybetor.union.selrarex.main.SelraRexFragment;
import com.sybetor.union.selrarex.order.orderbase.OrderBaseFragment;
import com.sybetor.union.selrarex.record.ReservationRecordActivity;
import com.sybetor.union.selrarex.refundlist.RefundListActivity;
import com.sybetor.union.selrarex.reservation.CarReservationActivity;
import com.sybetor.union.selrarex.selraRexOrderDetail.CarOrderDetailAct;
import com.sybetor.union.selrarex.reservationdetail.ReservationDetailActivity;
import com.sybetor.union.selrarex.transactionRecord.TransactonRecordActivity;
import com.sybetor.union.selrarex.violationcash.ViolationListActivity;
import com.sybetor.union.selrarex.workbench.MyWorkBenchAct;
import com.sybetor.union.selrarex.workbench.detail.WorkBenchDetailAct;
import com.sybetor.union.selrarex.yuechegetcartakephone.YueCheGetCarPhotoAct;
import com.sybetor.union.syneren.branch.CurrentBranchCarListFragment;
import com.sybetor.union.syneren.cardetail.CurrentBranchCarDetailFragment;
import com.sybetor.union.syneren.resercardetail.CarPayCaculateFragment;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.pay.presenter.EnsureGoldInjector;
import app.pay.presenter.PayPresenter;
import app.pay.presenter.PayPresenterFactory;
import app.lease.LeaseActivityInjector;
import app.lease.LeasePresenter;
import app.lease.LeasePresenterFactory;
import app.payment.PaymentForAppInjector;
import app.payment.PaymentPresenter;
import app.payment.PaymentPresenterFactory;
import app.backcar.inject.BackCarViewPhotoInjector;
import app.getcar.inject.GetCarPresenter;
import app.getcar.inject.GetCarPresenter_Factory;
import app.getcar.inject.GetCarViewPhotoInjector;
import app.recharge.presenter.RechargeActivityInjector;
import app.recharge.presenter.RechargePresenter;
import app.recharge.presenter.RechargePresenter_Factory;
import app.splash.SplashActivityInjector;
import app.splash.SplashPresenter;
import app.splash.SplashPresenterFactory;
import app.identity.inject.IdentitySuccessActInjector;
import app.driverinfo.presenter.DriverInfoPresenter;
import app.driverinfo.presenter.DriverInfoPresenter_Factory;
import app.driverinfo.presenter.DriverInfomationActInjector;
import app.telralia.presenter.TelraLiaActMembersInjector;
import app.telralia.presenter.TelraLiaPresenter;
import app.telralia.presenter.TelraLiaPresenter_Factory;
import app.identitycard.presenter.IdentityCardPresenter;
import app.identitycard.presenter.IdentityCardPresenter_Factory;
import app.identitycard.presenter.PerinfomationActMembersInjector;
import app.destination.DestinationMembersInjector;
import app.destination.DestinationPresenter2;
import app.destination.DestinationPresenterFactory;
import app.carmanage.businesshours.SetBusinessHoursActivityMembersInjector;
import app.carmanage.businesshours.SetBusinessHoursPresenter;
import app.carmanage.businesshours.SetBusinessHoursPresenterFactory;
import app.carmanage.carlocation.CarLocationActivityMembersInjector;
import app.carmanage.carlocation.CarLocationPresenter;
import app.carmanage.carlocation.CarLocationPresenterFactory;
import app.carmanage.carpics.CarPicsActivityMembersInjector;
import app.carmanage.carpics.CarPicsPresenter;
import app.carmanage.carpics.CarPicsPresenterFactory;
import app.carowner.license.travel.CarTraveLicenseActivityMembersInjector;
import app.carowner.license.travel.CarTravelLicensePresenter;
import app.carowner.license.travel.CarTravelLicensePresenter_Factory;
import app.carowner.license.other.CarTraveLicenseOtherActivityMembersInjector;
import app.carowner.license.other.CarTravelLicenseOtherPresenter;
import app.carowner.license.other.CarTravelLicenseOtherPresenter_Factory;
import carmanage.confirmcarinfo.ConfirmCarInfoInjector;
import carmanage.confirmcarinfo.ConfirmCarInfoModelFactory;
import carmanage.confirmcarinfo.ConfirmCarInfoPresenter;
import carmanage.confirmcarinfo.ConfirmCarInfoPresenterFactory;
import carmanage.displacement.CarDisplacementInjector;
import carmanage.displacement.CarDisplacementPresenter;
import carmanage.displacement.CarDisplacementPresenterFactory;
import carmanage.fillincarinfo.FillInCarInfoInjector;
import carmanage.fillincarinfo.FillInCarInfoPresenter;
import carmanage.fillincarinfo.FillInCarInfoPresenterFactory;
import app.carmanage.morecar.presenter.MoreCarActivityMembersInjector;
import app.carmanage.morecar.presenter.MoreCarPresenter;
import app.carmanage.morecar.presenter.MoreCarPresenter_Factory;
import app.carmanage.mycar.presenter.MyCarActivityMembersInjector;
import app.carmanage.mycar.presenter.MyCarPresenter;
import app.carmanage.mycar.presenter.MyCarPresenter_Factory;
import app.carmanage.perfectcarinfo.presenter.PerfectCarInfoActivityMembersInjector;
import app.carmanage.perfectcarinfo.presenter.PerfectCarInfoPresenter;
import app.carmanage.perfectcarinfo.presenter.PerfectCarInfoPresenter_Factory;
import app.rentalprice.di.RentalPriceMembersInjector;
import app.rentalprice.di.RentalPricePresenter;
import app.rentalprice.di.RentalPricePresenter_Factory;
import app.fenrino.di.FenriNoMembersInjector;
import app.fenrino.di.FenriNoPresenter;
import app.fenrino.di.FenriNoPresenter_Factory;
import app.fenrino.brands.di.CarBrandsFragMembersInjector;
import app.fenrino.brands.di.CarBrandsPresenter_Factory;
import app.fenrino.series.di.CarSeriesFragMembersInjector;
import app.fenrino.series.di.CarSeriesPresenter_Factory;
import app.carowner.carmanage.fenrino.carspec.CarSpecFrag_MembersInjector;
import app.carowner.carmanage.fenrino.carspec.CarSpecPresenter_Factory;
import app.carowner.carmanage.setcarrent.SetCarRentActivity_MembersInjector;
import app.carowner.carmanage.setcarrent.SetCarRentPresenter;
import app.carowner.carmanage.setcarrent.SetCarRentPresenter_Factory;
import app.carowner.carmanage.setdeliveryaddress.DeliveryAddressPresenter;
import app.carowner.carmanage.setdeliveryaddress.DeliveryAddressPresenter_Factory;
import app.carowner.carmanage.setdeliveryaddress.SetDeliveryAddressActivity_MembersInjector;
import app.jalnerel.presenter.SetJalneRelActivityMembersInjector;
import app.jalnerel.presenter.JalneRelPresenter;
import app.jalnerel.presenter.JalneRelPresenterFactory;
import app.lordevik.presenter.VerifyTraveLicenseActivityMembersInjector;
import app.lordevik.presenter.VerifyTraveLicensePresenter;
import app.lordevik.presenter.VerifyTraveLicensePresenterFactory;
import app.addbank.presenter.AddBankActivityMembersInjector;
import app.addbank.presenter.AddBankPresenter;
import app.addbank.presenter.AddBankPresenterFactory;
import app.bankcard.list.BankCardListActInjector;
import app.bankcard.list.BankCardListPresenter;
import app.bankcard.list.BankCardListPresenterFactory;
import app.withdraw.EarningFragInjector;
import app.withdraw.WithdrawFragInjector;
import app.bindcard.BindCardPresenter;
import app.bindcard.BindCardPresenterFactory;
import app.bindcard.MobilYZInjector;
import d.f.a.g.b.finance.FinanceActivityInjector;
import d.f.a.g.b.finance.FinancePresenter;
import d.f.a.g.b.finance.FinancePresenterFactory;
import d.f.a.g.b.withdraw.WithdrawActivityInjector;
import d.f.a.g.b.withdraw.WithdrawPresenter;
import d.f.a.g.b.withdraw.WithdrawPresenterFactory;
import d.f.a.g.b.bankcard.BankCardInfoActivityInjector;
import d.f.a.g.b.bankcard.BankCardInfoPresenter;
import d.f.a.g.b.bankcard.BankCardInfoPresenterFactory;
import d.f.a.g.c.orderdetail.OwnerOrderDetailInjector;
import d.f.a.g.c.orderdetail.OwnerOrderDetailPresenter;
import d.f.a.g.c.orderdetail.OwnerOrderDetailPresenterFactory;
import owner.order.OwnerOrderListFrag_MembersInjector;
import owner.order.OwnerOrderListPresenter;
import owner.order.OwnerOrderListPresenter_Factory;
import tbox.pay.TBoxActivity_MembersInjector;
import tbox.pay.TBoxPresenter;
import tbox.pay.TBoxPresenter_Factory;
import tbox.buylist.TBoxBuyListActivity_MembersInjector;
import tbox.buylist.TBoxBuyListPresenter;
import tbox.buylist.TBoxBuyListPresenter_Factory;
import app.mvp.BaseView;
import app.di.provider.ApiServiceFactory;
import app.di.provider.AppModule;
import app.di.provider.CacheFactory;
import app.di.provider.ConfigFactory;
import app.di.provider.ConfigModule;
import app.di.provider.ContextFactory;
import app.di.provider.DaoManagerFactory;
import app.di.provider.GreenDaoUtilsFactory;
import app.di.provider.GsonFactory;
import app.di.provider.NetworkModule;
import app.di.provider.OkHttpClientFactory;
import app.di.provider.OrderRepository;
import app.di.provider.OrderRepositoryFactory;
import app.di.provider.RetrofitFactory;
import app.di.provider.SessionFactory;
import app.di.provider.SessionModule;
import app.common.LoadingDialogProvider;
import app.common.LocationHelper;
import app.inject.LocationServiceInjector;
import app.inject.LocationServiceMembersInjector;
import app.net.ApiService;
import app.home.presenter.MainActivityInjector;
import app.home.presenter.MainPresenter;
import app.home.presenter.MainPresenterFactory;
import app.evnotor.EvnoTorActMembersInjector;
import app.evnotor.EvnoTorPresenter;
import app.evnotor.EvnoTorPresenterFactory;
import app.redpack.agreement.JalmeRelAgreementMembersInjector;
import app.redpack.agreement.JalmeRelAgreementPresenter;
import app.redpack.agreement.JalmeRelAgreementPresenterFactory;
import app.redpack.alert.RedPackageAlertMembersInjector;
import app.redpack.alert.RedPackageAlertPresenter;
import app.redpack.alert.RedPackageAlertPresenterFactory;
import ui.delayedtask.DelayedTaskActivity_MembersInjector;
import ui.delayedtask.DelayedTaskPresenter;
import ui.delayedtask.DelayedTaskPresenter_Factory;
import ui.login.LoginAndRegistActivity_MembersInjector;
import ui.login.LoginPresenter;
import ui.login.LoginPresenter_Factory;
import ui.maparea.MapAreaAct_MembersInjector;
import ui.maparea.MapAreaPresenter;
import ui.maparea.MapAreaPresenter_Factory;
import ui.maparea.MapOverlayBuilder_Factory;
import app.jalmerel.orderdetail.OrderDetailActivity_MembersInjector;
import app.jalmerel.receivetask.ReceiveTaskActivity_MembersInjector;
import app.jalmerel.receivetask.ReceiveTaskPresenter;
import app.jalmerel.receivetask.ReceiveTaskPresenter_Factory;
import app.redcar.list.RedCarListMembersInjector;
import app.redcar.list.RedCarListPresenter;
import app.redcar.list.RedCarListPresenterFactory;
import app.redcar.main.RedCarMembersInjector;
import app.redcar.main.RedCarPresenter;
import app.redcar.main.RedCarPresenterFactory;
import app.redcar.starttask.StartTaskActivityInjector;
import app.redcar.starttask.StartTaskPresenter;
import app.redcar.starttask.StartTaskPresenterFactory;
import app.selrarex.activitypage.ActivityPageFragmentInjector;
import app.selrarex.activitypage.ActivityPagePresenter;
import app.selrarex.activitypage.ActivityPagePresenterFactory;
import app.selrarex.detail.SelraRexDetailInjector;
import app.selrarex.detail.SelraRexDetailPresenter;
import app.selrarex.detail.SelraRexDetailPresenter_Factory;
import app.selrarex.certification.AuthInfoPresenter;
import app.selrarex.certification.AuthInfoPresenter_Factory;
import app.selrarex.certification.CertificationActInjector;
import app.selrarex.certification.carowner.CarOwnerAuthPresenter;
import app.selrarex.certification.carowner.CarOwnerAuthPresenter_Factory;
import app.selrarex.certification.carowner.CarOwnerCertifyActInjector;
import app.selrarex.certification.platform.JoinTheCarPlatformActivityInjector;
import app.selrarex.certification.platform.ProvincePresenter;
import app.selrarex.certification.platform.ProvincePresenter_Factory;
import app.certification.companypreview.CompanyPreviewActivity_MembersInjector;
import app.certification.companypreview.CompanyPreviewPresenter;
import app.certification.companypreview.CompanyPreviewPresenter_Factory;
import app.certification.companyvehicle.CompanyVehicleActivity_MembersInjector;
import app.certification.companyvehicle.CompanyVehiclePresenter;
import app.certification.companyvehicle.CompanyVehiclePresenter_Factory;
import app.certification.personvehicle.PersonVehicleActivity_MembersInjector;
import app.certification.personvehicle.PersonVehiclePresenter;
import app.certification.personvehicle.PersonVehiclePresenter_Factory;
import app.vehicle.confirm.VehicleConfirmActivity_MembersInjector;
import app.vehicle.confirm.VehicleConfirmPresenter;
import app.vehicle.confirm.VehicleConfirmPresenter_Factory;
import app.reservation.confirm.ReservationConfirmActivity_MembersInjector;
import app.reservation.confirm.ReservationConfirmPresenter;
import app.reservation.confirm.ReservationConfirmPresenter_Factory;
import app.reservation.confirm.ReservationPresenter_MembersInjector;
import app.currenttrip.CurrentTripActMembersInjector;
import app.currenttrip.CurrentTripPresenter;
import app.currenttrip.CurrentTripPresenter_Factory;
import app.di.getcaraddress.GetCarAddressActMembersInjector;
import app.di.getcaraddress.GetCarAddressPresenter;
import app.di.getcaraddress.GetCarAddressPresenterFactory;
import app.di.searchaddress.SearchAddressActMembersInjector;
import app.di.searchaddress.SearchAddressPresenterFactory;
import app.di.selrarex.SelraRexFragmentMembersInjector;
import app.di.selrarex.SelraRexPresenter;
import app.di.selrarex.SelraRexPresenterFactory;
import app.di.illegaldeposit.IllegalDepositActMembersInjector;
import app.di.illegaldeposit.IllegalDepositPresenter;
import app.di.illegaldeposit.IllegalDepositPresenterFactory;
import app.di.insurance.InsuranceActMembersInjector;
import app.di.insurance.InsurancePresenter;
import app.di.insurance.InsurancePresenterFactory;
import d.f.a.s.k.order.OrderBaseFragmentInjector;
import d.f.a.s.k.order.OrderPresenter;
import d.f.a.s.k.order.OrderPresenter_Factory;
import app.reservation.order.CarOrderDetailAct_MembersInjector;
import app.reservation.order.OrderDetailPresenter;
import app.reservation.order.OrderDetailPresenter_Factory;
import d.f.a.s.reservation.ReservationRecordActivityInjector;
import d.f.a.s.reservation.ReservationRecordPresenter;
import d.f.a.s.reservation.ReservationRecordPresenter_Factory;
import d.f.a.s.refund.RefundListActivityInjector;
import d.f.a.s.refund.RefundListPresenter;
import d.f.a.s.refund.RefundListPresenter_Factory;
import app.reservation.car.CarReservationActivity_MembersInjector;
import app.reservation.car.CarReservationPresenter;
import app.reservation.car.CarReservationPresenter_Factory;
import app.reservation.detail.ReservationDetailActivity_MembersInjector;
import app.reservation.detail.ReservationDetailPresenter;
import app.reservation.detail.ReservationDetailPresenter_Factory;
import app.reservation.detail.ReservationDetailPresenter_MembersInjector;
import app.client.core.reservationcar.takephoto.YueCheGetCarPhotoActMembersInjector;
import app.transrecord.TransRecordPresenter;
import app.transrecord.TransRecordPresenter_Factory;
import app.transrecord.TransactonRecordActivity_MembersInjector;
import app.violation.ViolationListActivity_MembersInjector;
import app.workbench.MyWorkBenchAct_MembersInjector;
import app.workbench.WorkBenchPresenter;
import app.workbench.WorkBenchPresenter_Factory;
import app.client.core.reservationcar.workbench.detail.WorkBenchDetailActMembersInjector;
import app.client.core.reservationcar.workbench.detail.WorkBenchDetailPresenterFactory;
import app.syneren.branch.CurrentBranchCarListFragmentInjector;
import app.syneren.branch.CurrentBranchCarListPresenter;
import app.syneren.branch.CurrentBranchCarListPresenter_Factory;
import app.syneren.cardetail.CurrentBranchCarDetailFragmentInjector;
import app.syneren.cardetail.CurrentBranchCarDetailPresenter;
import app.syneren.cardetail.CurrentBranchCarDetailPresenter_Factory;
import app.syneren.payment.CarPayCaculateFragmentInjector;
import app.syneren.payment.CarPayPresenter_Factory;
import app.map.MapNavigator;

/**
 * Implements PresenterComponent. The app-wide providers below belong to one AppComponent instance,
 * so two components built from two Builders share no cached objects. The inner ActivityComponent
 * and ServiceComponent classes read these fields through AppComponent.this, so they stay tied to
 * the instance that created them.
 */
public final class AppComponent implements PresenterComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() builds the Gson through the NetworkModule and
     * every later get() on this component returns that same object. RetrofitFactory is its only
     * reader in this file.
     */
    public Provider<Gson> gsonProvider;
    /**
     * Cached Context taken from the AppModule. CacheFactory reads it, and so do four screen
     * injectors: GetCarAddress, SearchAddress, CurrentTrip and CarLocation.
     */
    public Provider<Context> contextProvider;
    /**
     * Cached HTTP cache built from the NetworkModule and the Context provider. OkHttpClientFactory
     * is its only reader here, so every client this component hands out is built over the same
     * cache object.
     */
    public Provider<Cache> cacheProvider;
    /**
     * Cached client built over the cached Cache. RetrofitFactory reads it, so the Retrofit
     * instance and the client share one lifetime per AppComponent.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Cached Retrofit built from the Gson and OkHttpClient providers. Its one reader is
     * ApiServiceFactory.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * Despite the field name, it supplies ApiService, built from the cached Retrofit. Most
     * presenter factories in ActivityComponent take it. The exceptions are GetCarAddress and
     * SearchAddress, which get no providers at all, and the order, current-trip, owner-order and
     * workbench-detail presenters, which take OrderRepository instead.
     */
    public Provider<ApiService> dataSourceProvider;
    /**
     * Despite the field name, it supplies LocationHelper values from DaoManagerFactory. The
     * ServiceComponent and the Splash, Main, GetCarAddress, RedCar and DelayedTask injectors read
     * it.
     */
    public Provider<LocationHelper> repositoryProvider;
    /**
     * Cached GreenDaoUtils from the AppModule. It is shared by the order repository, many
     * presenter factories and several screen injectors, all of which see the same instance within
     * one AppComponent.
     */
    public Provider<GreenDaoUtils> greenDaoUtilsProvider;

    /**
     * Does all app-level wiring at construction. Only Builder.build() fills in a default
     * NetworkModule, so a Builder passed here directly must already hold both modules, or every
     * network factory receives null.
     */
    public AppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Starting point for wiring. Callers must set appModule on the returned Builder before
     * build(), which otherwise throws. networkModule may be left unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order follows the dependency chain: Context before Cache, Cache before OkHttpClient,
     * Gson and OkHttpClient before Retrofit, and Retrofit before ApiService. Each create call
     * receives the field's value at that moment, so moving a line above the provider it reads
     * would pass null into that factory. DoubleCheck defers building until the first get(), then
     * returns that same object on later calls, locking so concurrent first calls still build only
     * one.
     */
    public final void initialize(final Builder builder) {
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.networkModule));
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
        // Reads contextProvider, so it must stay below the line that assigns it.
        this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.networkModule, this.contextProvider));
        // Needs the cache provider from the line above. Because both are cached, every get() on
        // okHttpClientProvider yields one client tied to one Cache.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, this.cacheProvider));
        // Retrofit is built from the cached Gson and OkHttpClient providers, so it uses the same
        // client object that okHttpClientProvider hands to anyone else.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, this.gsonProvider, this.okHttpClientProvider));
        // The ApiService is cached on top of the cached Retrofit. All presenters wired by any
        // ActivityComponent of this AppComponent therefore receive one shared ApiService object.
        this.dataSourceProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.networkModule, this.retrofitProvider));
        // Not scoped: a new instance is handed out on every request.
        this.repositoryProvider = DaoManagerFactory.create(builder.appModule);
        // Cached, unlike the LocationHelper provider just above. The order repository, presenters
        // and injectors all see one GreenDaoUtils per AppComponent.
        this.greenDaoUtilsProvider = DoubleCheck.provider(GreenDaoUtilsFactory.create(builder.appModule));
    }

    /**
     * Builds a new ActivityComponent on each call; between calls only this AppComponent's app-wide
     * providers are reused. Each new one gets its own cached BaseView and MapNavigator and eagerly
     * creates every presenter provider and members injector, whichever screen is about to be
     * injected. A null ConfigModule fails in the ActivityComponent constructor with a
     * NullPointerException.
     */
    @Override
    public ActivityInjector presenterModule(ConfigModule configModule) {
        return new ActivityComponent(configModule);
    }

    /**
     * Despite its name, this returns a fresh ServiceComponent whose only job is injecting
     * LocationService. Each call builds a new one, and each of them reads the same LocationHelper
     * provider.
     */
    @Override
    public LocationServiceInjector activityComponent() {
        return new ServiceComponent();
    }

    /**
     * A non-static inner class, so it reaches repositoryProvider through the enclosing
     * AppComponent. It holds no providers of its own, only the injector built from that one.
     */
    public final class ServiceComponent implements LocationServiceInjector {
        /**
         * Assigned in the constructor, so inject is usable as soon as the ServiceComponent exists.
         */
        public MembersInjector<LocationService> locationServiceMembersInjector;

        public ServiceComponent() {
            initialize();
        }

        /**
         * Builds the service injector over the unscoped LocationHelper provider, so this component
         * adds no caching of what LocationService receives.
         */
        public final void initialize() {
            this.locationServiceMembersInjector = LocationServiceMembersInjector.create(repositoryProvider);
        }

        /**
         * Fills the LocationService's fields through the injector built at construction. Calling
         * it on several services uses the same injector each time.
         */
        @Override
        public void inject(LocationService service) {
            locationServiceMembersInjector.injectMembers(service);
        }
    }

    /**
     * Holds one presenter provider and one members injector per screen. The usual pattern is a
     * presenter factory built from a no-op members injector, the cached BaseView and app-wide
     * providers, then an injector built from that factory plus the loading-dialog provider. Fields
     * other than the two modules are public and non-final, and hold usable values only after the
     * constructor has run both initialize halves.
     */
    public final class ActivityComponent implements ActivityInjector {
        /**
         * Supplies the BaseView through ConfigFactory. The constructor null-checks it before
         * storing it.
         */
        public final ConfigModule configModule;
        /**
         * The constructor always makes a fresh SessionModule rather than taking one from the
         * caller, so the MapNavigator source cannot be swapped from outside.
         */
        public final SessionModule sessionModule;
        /**
         * Cached per ActivityComponent. Every presenter this component builds receives the same
         * BaseView, while a second presenterModule call produces a different one.
         */
        public Provider<BaseView> baseViewProvider;
        /**
         * Not wrapped in DoubleCheck, so this component adds no caching of OrderRepository. It
         * feeds the reservation, order, current-trip, workbench, owner-order, destination, alert
         * and red-pack order-detail wiring.
         */
        public Provider<OrderRepository> orderRepositoryProvider;
        public MembersInjector<SplashActivity> splashActivityInjector;
        public Provider<SplashPresenter> splashPresenterProvider;
        public Provider<MainPresenter> mainPresenterProvider;
        public MembersInjector<MainActivity> mainActivityInjector;
        /**
         * Cached per ActivityComponent and shared by the nine injectors that take it, all assigned
         * in initializeFirstHalf. Among them are the Main, ReservationConfirm, order,
         * current-trip, workbench and owner-order injectors.
         */
        public Provider<MapNavigator> mapNavigatorProvider;
        public Provider<SelraRexDetailPresenter> selraRexDetailPresenterProvider;
        public MembersInjector<SelraRexDetailActivity> selraRexDetailActInjector;
        public Provider<CarReservationPresenter> carReservationPresenterProvider;
        public MembersInjector<CarReservationActivity> carReservationActInjector;
        public Provider<ReservationRecordPresenter> reservationRecordPresenterProvider;
        public MembersInjector<ReservationRecordActivity> reservationRecordActInjector;
        /**
         * A real members injector for the confirm presenter, built from the OrderRepository
         * provider. It takes the place of the no-op injector that most presenter factories
         * receive.
         */
        public MembersInjector<ReservationConfirmPresenter> reservationConfirmPresenterInjector;
        public Provider<ReservationConfirmPresenter> reservationConfirmPresenterProvider;
        public MembersInjector<ReservationConfirmActivity> reservationConfirmActInjector;
        /**
         * Same arrangement as the confirm presenter: a real injector over the OrderRepository
         * provider, passed to the detail presenter factory in the no-op slot.
         */
        public MembersInjector<ReservationDetailPresenter> reservationDetailPresenterInjector;
        public Provider<ReservationDetailPresenter> reservationDetailPresenterProvider;
        public MembersInjector<ReservationDetailActivity> reservationDetailActInjector;
        public Provider<SelraRexPresenter> selraRexPresenterProvider;
        public MembersInjector<SelraRexFragment> selraRexFragInjector;
        public Provider<ActivityPagePresenter> activityPagePresenterProvider;
        public MembersInjector<ActivityPageFragment> activityPageFragInjector;
        public Provider<GetCarAddressPresenter> getCarAddressPresenterProvider;
        public MembersInjector<GetCarAddressAct> getCarAddressActInjector;
        /**
         * Declared as a raw Provider. The element type the injector receives is set by
         * SearchAddressPresenterFactory, not by this field.
         */
        public Provider searchAddressPresenterFactory;
        public MembersInjector<SearchAddressAct> searchAddressActInjector;
        public Provider<TransRecordPresenter> transRecordPresenterProvider;
        public MembersInjector<TransactonRecordActivity> transactonRecordActivityInjector;
        public Provider<IllegalDepositPresenter> illegalDepositPresenterProvider;
        public MembersInjector<IllegalDepositAct> illegalDepositActInjector;
        public Provider<RefundListPresenter> refundListPresenterProvider;
        public MembersInjector<RefundListActivity> refundListActivityInjector;
        public Provider<OrderPresenter> orderPresenterProvider;
        public MembersInjector<OrderBaseFragment> orderBaseFragmentInjector;
        public Provider<OrderDetailPresenter> orderDetailPresenterProvider;
        public MembersInjector<CarOrderDetailAct> carOrderDetailActInjector;
        public Provider<CurrentTripPresenter> currentTripPresenterProvider;
        public MembersInjector<CurrentTripAct> currentTripActInjector;
        public Provider<FinancePresenter> financePresenterProvider;
        public MembersInjector<MyFinanceAct> myFinanceActInjector;
        public Provider<WorkBenchPresenter> workBenchPresenterProvider;
        public MembersInjector<MyWorkBenchAct> myWorkBenchActInjector;
        public Provider<WithdrawPresenter> withdrawPresenterProvider;
        public MembersInjector<WithdrawActivity> withdrawActivityInjector;
        public Provider<ConfirmCarInfoPresenter> confirmCarInfoPresenterProvider;
        public MembersInjector<ConfirmCarInfoActivity> confirmCarInfoActivityInjector;
        /**
         * Despite its name, this provider comes from app.withdraw.WithdrawPresenterFactory. It is shared by the
         * EarningFrag and WithdrawFrag injectors below.
         */
        public Provider withdrawPresenterFactory;
        public MembersInjector<EarningFrag> earningFragInjector;
        public MembersInjector<WithdrawFrag> withdrawFragInjector;
        public Provider<BankCardInfoPresenter> bankCardInfoPresenterProvider;
        public MembersInjector<YzBankCardInfoAct> yzBankCardInfoActInjector;
        public Provider<TBoxPresenter> tBoxPresenterProvider;
        public MembersInjector<T_BoxActivity> tBoxActivityInjector;
        public Provider<AuthInfoPresenter> authInfoPresenterProvider;
        public MembersInjector<CertificationAct> certificationActInjector;
        public Provider<MyCarPresenter> myCarPresenterProvider;
        public MembersInjector<MyCarActivity> myCarActivityInjector;
        public Provider<VerifyTraveLicensePresenter> verifyTraveLicensePresenterProvider;
        public MembersInjector<VerifyTraveLicenseActivity> verifyTraveLicenseActInjector;
        public Provider<FenriNoPresenter> fenriNoPresenterProvider;
        public MembersInjector<FenriNoActivity> fenriNoActInjector;
        public Provider<JalneRelPresenter> jalneRelPresenterProvider;
        public MembersInjector<SetJalneRelActivity> setJalneRelActInjector;
        public Provider<RentalPricePresenter> rentalPricePresenterProvider;
        public MembersInjector<RentalPriceActivity> rentalPriceActInjector;
        public Provider<PersonVehiclePresenter> personVehiclePresenterProvider;
        public MembersInjector<PersonVehicleActivity> personVehicleActInjector;
        public Provider<SetBusinessHoursPresenter> setBusinessHoursPresenterProvider;
        public MembersInjector<SetBusinessHoursActivity> setBusinessHoursActInjector;
        public Provider<TBoxBuyListPresenter> tBoxBuyListPresenterProvider;
        public MembersInjector<TBoxBuyListActivity> tBoxBuyListActInjector;
        public Provider<BankCardListPresenter> bankCardListPresenterProvider;
        public MembersInjector<BankCardListAct> bankCardListActInjector;
        public Provider<AddBankPresenter> addBankPresenterProvider;
        public MembersInjector<AddBankActivity> addBankActInjector;
        public Provider<BindCardPresenter> bindCardPresenterProvider;
        public MembersInjector<MobilYZ> mobilYZInjector;
        public Provider<OwnerOrderDetailPresenter> ownerOrderDetailPresenterProvider;
        public MembersInjector<OwnerOrderDetailAct> ownerOrderDetailActInjector;
        public Provider<OwnerOrderListPresenter> ownerOrderListPresenterProvider;
        public MembersInjector<OwnerOrderListFrag> ownerOrderListFragInjector;
        /**
         * Fully qualified because app.violation.IllegalDepositPresenter is a different class from
         * the imported IllegalDepositPresenter behind illegalDepositPresenterProvider. Only the
         * ViolationListActivity injector reads this one.
         */
        public Provider<app.violation.IllegalDepositPresenter> violationIllegalDepositPresenterProvider;
        public MembersInjector<ViolationListActivity> violationListActivityInjector;
        public Provider<VehicleConfirmPresenter> vehicleConfirmPresenterProvider;
        public MembersInjector<VehicleConfirmActivity> vehicleConfirmActivityInjector;
        public Provider<CarDisplacementPresenter> carDisplacementPresenterProvider;
        public MembersInjector<CarDisplacementActivity> carDisplacementActivityInjector;
        /**
         * A raw Provider. It takes the OrderRepository and BaseView, not ApiService, and feeds
         * only the WorkBenchDetailAct injector.
         */
        public Provider workBenchDetailPresenterFactory;
        public MembersInjector<WorkBenchDetailAct> workBenchDetailActInjector;
        public Provider<CarOwnerAuthPresenter> carOwnerAuthPresenterProvider;
        public MembersInjector<CarOwnerCertifyAct> carOwnerCertifyActInjector;
        public Provider<CompanyVehiclePresenter> companyVehiclePresenterProvider;
        public MembersInjector<CompanyVehicleActivity> companyVehicleActivityInjector;
        public Provider<ProvincePresenter> provincePresenterProvider;
        public MembersInjector<JoinTheCarPlatformActivity> joinTheCarPlatformActivityInjector;
        public Provider<MoreCarPresenter> moreCarPresenterProvider;
        public MembersInjector<MoreCarActivity> moreCarActivityInjector;
        public Provider<CompanyPreviewPresenter> companyPreviewPresenterProvider;
        public MembersInjector<CompanyPreviewAct> companyPreviewActInjector;
        public Provider<CarLocationPresenter> carLocationPresenterProvider;
        public MembersInjector<CarLocationActivity> carLocationActivityInjector;
        public Provider<CarTravelLicensePresenter> carTravelLicensePresenterProvider;
        public MembersInjector<CarTraveLicenseActivity> carTraveLicenseActivityInjector;
        public Provider<RedCarPresenter> redCarPresenterProvider;
        public MembersInjector<RedCarActivity> redCarActivityInjector;
        public Provider<RedCarListPresenter> redCarListPresenterProvider;
        public MembersInjector<RedCarListActivity> redCarListActivityInjector;
        public Provider<ReceiveTaskPresenter> receiveTaskPresenterProvider;
        public MembersInjector<ReceiveTaskActivity> receiveTaskActivityInjector;
        public Provider<DelayedTaskPresenter> delayedTaskPresenterProvider;
        public MembersInjector<DelayedTaskActivity> delayedTaskActInjector;
        public Provider<JalmeRelAgreementPresenter> jalmeRelAgreementPresenterProvider;
        public MembersInjector<JalmeRelAgreementActivity> jalmeRelAgreementActInjector;
        public Provider<StartTaskPresenter> startTaskPresenterProvider;
        public MembersInjector<StartTaskActivity> startTaskActInjector;
        public Provider<RechargePresenter> rechargePresenterProvider;
        public MembersInjector<RechargeActivity> rechargeActInjector;
        public Provider<PayPresenter> payPresenterProvider;
        public MembersInjector<EnsureGoldActivity> ensureGoldActInjector;
        public Provider<PaymentPresenter> paymentPresenterProvider;
        public MembersInjector<PaymentForApp> paymentForAppInjector;
        public Provider<LeasePresenter> leasePresenterProvider;
        public MembersInjector<GoToLeaseActivity> goToLeaseActInjector;
        public Provider<LoginPresenter> loginPresenterProvider;
        public MembersInjector<LoginAndRegistActivity> loginAndRegistActInjector;
        public Provider<IdentityCardPresenter> identityCardPresenterProvider;
        public MembersInjector<PerinfomationAct> perinfomationActInjector;
        /**
         * Fully qualified: this OrderDetailPresenter from app.jalmerel.orderdetail differs from
         * the imported one held by orderDetailPresenterProvider. It serves
         * JalmeRelOrderDetailActivity.
         */
        public Provider<app.jalmerel.orderdetail.OrderDetailPresenter> redPackOrderDetailPresenterProvider;
        /**
         * A real members injector over the OrderRepository provider, passed to the red-pack
         * order-detail presenter factory instead of a no-op one.
         */
        public MembersInjector<app.jalmerel.orderdetail.OrderDetailPresenter> redPackOrderDetailPresenterInjector;
        public MembersInjector<JalmeRelOrderDetailActivity> jalmeRelOrderDetailActInjector;
        public Provider<TelraLiaPresenter> telraLiaPresenterProvider;
        public MembersInjector<TelraLiaAct> telraLiaActInjector;
        /**
         * There is no presenter field for this screen. Its injector is built from
         * telraLiaPresenterProvider.
         */
        public MembersInjector<IdentitySuccessAct> identitySuccessActInjector;
        public Provider<DriverInfoPresenter> driverInfoPresenterProvider;
        public MembersInjector<DriverInfomationAct> driverInfomationActInjector;
        public Provider<MapAreaPresenter> mapAreaPresenterProvider;
        public MembersInjector<MapAreaAct> mapAreaActInjector;
        /**
         * One provider shared by the GetCarViewPhoto, BackCarViewPhoto and YueCheGetCarPhotoAct
         * injectors, so all three screens receive GetCarPresenter values.
         */
        public Provider<GetCarPresenter> getCarPresenterProvider;
        public MembersInjector<GetCarViewPhoto> getCarViewPhotoInjector;
        public MembersInjector<BackCarViewPhoto> backCarViewPhotoInjector;
        public MembersInjector<YueCheGetCarPhotoAct> yueCheGetCarPhotoActInjector;
        public Provider<DestinationPresenter2> destinationPresenterProvider;
        public MembersInjector<DestinationActivity> destinationActInjector;
        public Provider<RedPackageAlertPresenter> redPackageAlertPresenterProvider;
        public MembersInjector<RedPackageAlertActivity> redPackageAlertActivityInjector;
        public Provider<InsurancePresenter> insurancePresenterProvider;
        public MembersInjector<InsuranceAct> insuranceActInjector;
        /**
         * Despite the field name, it supplies EvnoTorPresenter values. evnoTorActInjector is its
         * only reader.
         */
        public Provider<EvnoTorPresenter> sharePresenterProvider;
        public MembersInjector<EvnoTorAct> evnoTorActInjector;
        /**
         * A raw Provider. Its single reader is the CarPayCaculateFragment injector.
         */
        public Provider carPayPresenterFactory;
        public MembersInjector<CarPayCaculateFragment> carPayCaculateFragInjector;
        public Provider<CurrentBranchCarListPresenter> currentBranchCarListPresenterProvider;
        public MembersInjector<CurrentBranchCarListFragment> currentBranchCarListFragInjector;
        public Provider<CurrentBranchCarDetailPresenter> currentBranchCarDetailPresenterProvider;
        public MembersInjector<CurrentBranchCarDetailFragment> currentBranchCarDetailFragInjector;
        public Provider<FillInCarInfoPresenter> fillInCarInfoPresenterProvider;
        public MembersInjector<FillInCarInfoActivity> fillInCarInfoActivityInjector;
        public Provider<PerfectCarInfoPresenter> perfectCarInfoPresenterProvider;
        public MembersInjector<PerfectCarInfoActivity> perfectCarInfoActivityInjector;
        public Provider<CarTravelLicenseOtherPresenter> carTravelLicenseOtherPresenterProvider;
        public MembersInjector<CarTraveLicenseOtherActivity> carTraveLicenseOtherActivityInjector;
        public Provider<CarPicsPresenter> carPicsPresenterProvider;
        public MembersInjector<CarPicsActivity> carPicsActInjector;
        /**
         * This field and the series and spec providers below are raw Providers. Each feeds exactly
         * one fragment injector.
         */
        public Provider carBrandsPresenterFactory;
        public MembersInjector<CarBrandsFrag> carBrandsFragInjector;
        public Provider carSeriesPresenterFactory;
        public MembersInjector<CarSeriesFrag> carSeriesFragInjector;
        public Provider carSpecPresenterFactory;
        public MembersInjector<CarSpecFrag> carSpecFragInjector;
        public Provider<SetCarRentPresenter> setCarRentPresenterProvider;
        public MembersInjector<SetCarRentActivity> setCarRentActInjector;
        public Provider<DeliveryAddressPresenter> deliveryAddressPresenterProvider;
        public MembersInjector<SetDeliveryAddressActivity> setDeliveryAddressActInjector;

        /**
         * Both initialize halves must run in this order. The second half reads baseViewProvider
         * and orderRepositoryProvider, which only the first half assigns.
         * Preconditions.checkNotNull throws NullPointerException on a null config before any field
         * is set, so a half-built component is never returned.
         */
        public ActivityComponent(ConfigModule config) {
            Preconditions.checkNotNull(config);
            this.configModule = config;
            // Created here rather than passed in, so every ActivityComponent has its own
            // SessionModule and, through it, its own cached MapNavigator.
            this.sessionModule = new SessionModule();
            initializeFirstHalf();
            initializeSecondHalf();
        }

        /**
         * Each presenter provider must be assigned before the injector that takes it, because
         * create receives the field's current value; swapping a pair would build that injector
         * over null. Presenter factories are not wrapped in DoubleCheck, so this component does
         * not cache presenters, and any reuse is left to the factories themselves.
         */
        public final void initializeFirstHalf() {
            // Must come first, because most later create calls read baseViewProvider. DoubleCheck
            // makes every presenter of this component share one BaseView.
            this.baseViewProvider = DoubleCheck.provider(ConfigFactory.create(this.configModule));
            // This is the pattern most screens repeat: a no-op members injector, so this component
            // fills no presenter fields, plus the cached BaseView and the cached ApiService.
            this.splashPresenterProvider = SplashPresenterFactory.create(MembersInjectors.<SplashPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            // Besides the presenter and loading-dialog providers, the splash injector takes the
            // unscoped LocationHelper provider from the AppComponent.
            this.splashActivityInjector = SplashActivityInjector.create(splashPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.repositoryProvider);
            // The main presenter also receives the cached GreenDaoUtils, on top of the BaseView
            // and ApiService.
            this.mainPresenterProvider = MainPresenterFactory.create(MembersInjectors.<MainPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            // Assigned between the main presenter and the main injector because
            // mainActivityInjector is its first reader. Every later reader in this half relies on
            // it already being set.
            this.mapNavigatorProvider = DoubleCheck.provider(SessionFactory.create(sessionModule));
            // Takes five providers: presenter, loading dialog, GreenDaoUtils, LocationHelper and
            // MapNavigator. This is the widest screen injector in the component.
            this.mainActivityInjector = MainActivityInjector.create(mainPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.greenDaoUtilsProvider,
                    AppComponent.this.repositoryProvider,
                    mapNavigatorProvider);
            // Detail presenter on the standard three arguments. Its injector below takes only the
            // presenter and loading-dialog providers.
            this.selraRexDetailPresenterProvider = SelraRexDetailPresenter_Factory.create(MembersInjectors.<SelraRexDetailPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.selraRexDetailActInjector = SelraRexDetailInjector.create(selraRexDetailPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Reservation presenter with the standard arguments. CarReservationActivity's injector
            // takes only it and the loading dialog.
            this.carReservationPresenterProvider = CarReservationPresenter_Factory.create(MembersInjectors.<CarReservationPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.carReservationActInjector = CarReservationActivity_MembersInjector.create(carReservationPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Placed before the reservation-record presenter, its first reader. Moving it lower
            // would hand null to that factory and to the members injectors for the confirm and
            // detail presenters.
            this.orderRepositoryProvider = OrderRepositoryFactory.create(AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            // Takes five providers, the most of any presenter factory here: the no-op injector,
            // BaseView, ApiService, OrderRepository and GreenDaoUtils.
            this.reservationRecordPresenterProvider = ReservationRecordPresenter_Factory.create(MembersInjectors.<ReservationRecordPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    orderRepositoryProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.reservationRecordActInjector = ReservationRecordActivityInjector.create(reservationRecordPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Built before the confirm presenter factory so that factory receives a real injector.
            // The injector is built only from the OrderRepository provider, while BaseView and
            // ApiService arrive as factory arguments.
            this.reservationConfirmPresenterInjector = ReservationPresenter_MembersInjector.create(orderRepositoryProvider);
            this.reservationConfirmPresenterProvider = ReservationConfirmPresenter_Factory.create(reservationConfirmPresenterInjector,
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            // Also takes the cached MapNavigator, so the confirm screen shares the navigator with
            // the order and workbench screens of this component.
            this.reservationConfirmActInjector = ReservationConfirmActivity_MembersInjector.create(reservationConfirmPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    mapNavigatorProvider);
            // Must precede the detail presenter factory below, which takes it in place of a no-op
            // injector.
            this.reservationDetailPresenterInjector = ReservationDetailPresenter_MembersInjector.create(orderRepositoryProvider);
            // Receives GreenDaoUtils in addition to BaseView and ApiService, and its member
            // injection draws on the OrderRepository.
            this.reservationDetailPresenterProvider = ReservationDetailPresenter_Factory.create(reservationDetailPresenterInjector,
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.reservationDetailActInjector = ReservationDetailActivity_MembersInjector.create(reservationDetailPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Standard presenter for SelraRexFragment. The fragment's injector takes only it and
            // the loading dialog.
            this.selraRexPresenterProvider = SelraRexPresenterFactory.create(MembersInjectors.<SelraRexPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.selraRexFragInjector = SelraRexFragmentMembersInjector.create(selraRexPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Standard presenter for ActivityPageFragment, wired like SelraRexFragment's.
            this.activityPagePresenterProvider = ActivityPagePresenterFactory.create(MembersInjectors.<ActivityPagePresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.activityPageFragInjector = ActivityPageFragmentInjector.create(activityPagePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Receives only the no-op injector, with no BaseView or ApiService. The matching
            // injector takes the LocationHelper and Context providers directly instead.
            this.getCarAddressPresenterProvider = GetCarAddressPresenterFactory.create(MembersInjectors.<GetCarAddressPresenter>noOp());
            this.getCarAddressActInjector = GetCarAddressActMembersInjector.create(getCarAddressPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.repositoryProvider,
                    AppComponent.this.contextProvider);
            // The untyped noOp() call is accepted because the field it is stored in is a raw
            // Provider. Like the address presenter above, it gets no BaseView or ApiService.
            this.searchAddressPresenterFactory = SearchAddressPresenterFactory.create(MembersInjectors.noOp());
            this.searchAddressActInjector = SearchAddressActMembersInjector.create(searchAddressPresenterFactory,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.contextProvider);
            // The argument order here is ApiService then BaseView, the reverse of the splash and
            // main factories. Each factory's own parameter order decides this, so reordering
            // arguments means checking that factory.
            this.transRecordPresenterProvider = TransRecordPresenter_Factory.create(MembersInjectors.<TransRecordPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.transactonRecordActivityInjector = TransactonRecordActivity_MembersInjector.create(transRecordPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Same ApiService-then-BaseView order as the transaction-record factory.
            this.illegalDepositPresenterProvider = IllegalDepositPresenterFactory.create(MembersInjectors.<IllegalDepositPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.illegalDepositActInjector = IllegalDepositActMembersInjector.create(illegalDepositPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Refund list presenter in ApiService-then-BaseView order, injected only with it and
            // the loading dialog.
            this.refundListPresenterProvider = RefundListPresenter_Factory.create(MembersInjectors.<RefundListPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.refundListActivityInjector = RefundListActivityInjector.create(refundListPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Takes no ApiService, only BaseView and OrderRepository, so any server access by this
            // presenter goes through the repository.
            this.orderPresenterProvider = OrderPresenter_Factory.create(MembersInjectors.<OrderPresenter>noOp(),
                    baseViewProvider,
                    orderRepositoryProvider);
            // The order fragment also receives the cached MapNavigator.
            this.orderBaseFragmentInjector = OrderBaseFragmentInjector.create(orderPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    mapNavigatorProvider);
            // Takes the OrderRepository before BaseView. This is the imported
            // OrderDetailPresenter, separate from the red-pack one wired in the second half.
            this.orderDetailPresenterProvider = OrderDetailPresenter_Factory.create(MembersInjectors.<OrderDetailPresenter>noOp(),
                    orderRepositoryProvider,
                    baseViewProvider);
            // Shares the MapNavigator with the other order and workbench screens of this
            // component.
            this.carOrderDetailActInjector = CarOrderDetailAct_MembersInjector.create(orderDetailPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    mapNavigatorProvider);
            // Like the order presenter, it gets BaseView and OrderRepository but no ApiService.
            this.currentTripPresenterProvider = CurrentTripPresenter_Factory.create(MembersInjectors.<CurrentTripPresenter>noOp(),
                    baseViewProvider,
                    orderRepositoryProvider);
            // Takes four providers: presenter, loading dialog, Context and MapNavigator.
            this.currentTripActInjector = CurrentTripActMembersInjector.create(currentTripPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.contextProvider,
                    mapNavigatorProvider);
            // Finance presenter in ApiService-then-BaseView order. Its injector is
            // FinanceActivityInjector, applied to MyFinanceAct.
            this.financePresenterProvider = FinancePresenterFactory.create(MembersInjectors.<FinancePresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.myFinanceActInjector = FinanceActivityInjector.create(financePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Takes four providers in this order: OrderRepository, BaseView, GreenDaoUtils,
            // ApiService.
            this.workBenchPresenterProvider = WorkBenchPresenter_Factory.create(MembersInjectors.<WorkBenchPresenter>noOp(),
                    orderRepositoryProvider,
                    baseViewProvider,
                    AppComponent.this.greenDaoUtilsProvider,
                    AppComponent.this.dataSourceProvider);
            // Workbench injector with the shared MapNavigator.
            this.myWorkBenchActInjector = MyWorkBenchAct_MembersInjector.create(workBenchPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    mapNavigatorProvider);
            // The WithdrawPresenterFactory imported at the top, which is not the app.withdraw one
            // used for the fragments below. It feeds only WithdrawActivity.
            this.withdrawPresenterProvider = WithdrawPresenterFactory.create(MembersInjectors.<WithdrawPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.withdrawActivityInjector = WithdrawActivityInjector.create(withdrawPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // A fresh ConfirmCarInfoModelFactory is created inline and not stored, so only this
            // presenter factory holds it.
            this.confirmCarInfoPresenterProvider = ConfirmCarInfoPresenterFactory.create(MembersInjectors.<ConfirmCarInfoPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    ConfirmCarInfoModelFactory.create(),
                    AppComponent.this.greenDaoUtilsProvider);
            this.confirmCarInfoActivityInjector = ConfirmCarInfoInjector.create(confirmCarInfoPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // A different factory class from the one behind withdrawPresenterProvider, though both
            // take the no-op injector, ApiService and BaseView in that order.
            this.withdrawPresenterFactory = app.withdraw.WithdrawPresenterFactory.create(MembersInjectors.noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.earningFragInjector = EarningFragInjector.create(withdrawPresenterFactory,
                    LoadingDialogProvider.getProvider());
            this.withdrawFragInjector = WithdrawFragInjector.create(withdrawPresenterFactory,
                    LoadingDialogProvider.getProvider());
            // Its injector is BankCardInfoActivityInjector, applied to YzBankCardInfoAct.
            this.bankCardInfoPresenterProvider = BankCardInfoPresenterFactory.create(MembersInjectors.<BankCardInfoPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.yzBankCardInfoActInjector = BankCardInfoActivityInjector.create(bankCardInfoPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // T-box presenter in ApiService-then-BaseView order, injected into T_BoxActivity.
            this.tBoxPresenterProvider = TBoxPresenter_Factory.create(MembersInjectors.<TBoxPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.tBoxActivityInjector = TBoxActivity_MembersInjector.create(tBoxPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // The certification presenter also takes GreenDaoUtils, and its injector receives
            // GreenDaoUtils as well.
            this.authInfoPresenterProvider = AuthInfoPresenter_Factory.create(MembersInjectors.<AuthInfoPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.certificationActInjector = CertificationActInjector.create(authInfoPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.greenDaoUtilsProvider);
            // My-car presenter with BaseView, ApiService and GreenDaoUtils.
            this.myCarPresenterProvider = MyCarPresenter_Factory.create(MembersInjectors.<MyCarPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.myCarActivityInjector = MyCarActivityMembersInjector.create(myCarPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Same four-argument shape as the my-car presenter, feeding
            // VerifyTraveLicenseActivity.
            this.verifyTraveLicensePresenterProvider = VerifyTraveLicensePresenterFactory.create(MembersInjectors.<VerifyTraveLicensePresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.verifyTraveLicenseActInjector = VerifyTraveLicenseActivityMembersInjector.create(verifyTraveLicensePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Standard three-argument presenter for FenriNoActivity.
            this.fenriNoPresenterProvider = FenriNoPresenter_Factory.create(MembersInjectors.<FenriNoPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.fenriNoActInjector = FenriNoMembersInjector.create(fenriNoPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Presenter with GreenDaoUtils for SetJalneRelActivity.
            this.jalneRelPresenterProvider = JalneRelPresenterFactory.create(MembersInjectors.<JalneRelPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.setJalneRelActInjector = SetJalneRelActivityMembersInjector.create(jalneRelPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Rental price presenter with the standard arguments.
            this.rentalPricePresenterProvider = RentalPricePresenter_Factory.create(MembersInjectors.<RentalPricePresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.rentalPriceActInjector = RentalPriceMembersInjector.create(rentalPricePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Person-vehicle presenter with GreenDaoUtils.
            this.personVehiclePresenterProvider = PersonVehiclePresenter_Factory.create(MembersInjectors.<PersonVehiclePresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.personVehicleActInjector = PersonVehicleActivity_MembersInjector.create(personVehiclePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Business-hours presenter with the standard arguments.
            this.setBusinessHoursPresenterProvider = SetBusinessHoursPresenterFactory.create(MembersInjectors.<SetBusinessHoursPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.setBusinessHoursActInjector = SetBusinessHoursActivityMembersInjector.create(setBusinessHoursPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // T-box buy-list presenter, ApiService before BaseView.
            this.tBoxBuyListPresenterProvider = TBoxBuyListPresenter_Factory.create(MembersInjectors.<TBoxBuyListPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.tBoxBuyListActInjector = TBoxBuyListActivity_MembersInjector.create(tBoxBuyListPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Bank card list presenter, ApiService before BaseView.
            this.bankCardListPresenterProvider = BankCardListPresenterFactory.create(MembersInjectors.<BankCardListPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.bankCardListActInjector = BankCardListActInjector.create(bankCardListPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Add-bank presenter, ApiService before BaseView.
            this.addBankPresenterProvider = AddBankPresenterFactory.create(MembersInjectors.<AddBankPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.addBankActInjector = AddBankActivityMembersInjector.create(addBankPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Bind-card presenter. Its only consumer is the MobilYZ injector below.
            this.bindCardPresenterProvider = BindCardPresenterFactory.create(MembersInjectors.<BindCardPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.mobilYZInjector = MobilYZInjector.create(bindCardPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Takes the OrderRepository and BaseView but no ApiService, like the other
            // order-detail presenter.
            this.ownerOrderDetailPresenterProvider = OwnerOrderDetailPresenterFactory.create(MembersInjectors.<OwnerOrderDetailPresenter>noOp(),
                    orderRepositoryProvider,
                    baseViewProvider);
            // The owner order-detail screen receives the shared MapNavigator.
            this.ownerOrderDetailActInjector = OwnerOrderDetailInjector.create(ownerOrderDetailPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    mapNavigatorProvider);
            // Owner order-list presenter, also built on the OrderRepository instead of ApiService.
            this.ownerOrderListPresenterProvider = OwnerOrderListPresenter_Factory.create(MembersInjectors.<OwnerOrderListPresenter>noOp(),
                    orderRepositoryProvider,
                    baseViewProvider);
            this.ownerOrderListFragInjector = OwnerOrderListFrag_MembersInjector.create(ownerOrderListPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    mapNavigatorProvider);
            // Fully qualified factory matching the fully qualified field. It must not be confused
            // with IllegalDepositPresenterFactory, used for IllegalDepositAct.
            this.violationIllegalDepositPresenterProvider = app.violation.IllegalDepositPresenter_Factory.create(MembersInjectors.<app.violation.IllegalDepositPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.violationListActivityInjector = ViolationListActivity_MembersInjector.create(violationIllegalDepositPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Vehicle-confirm presenter with GreenDaoUtils.
            this.vehicleConfirmPresenterProvider = VehicleConfirmPresenter_Factory.create(MembersInjectors.<VehicleConfirmPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.vehicleConfirmActivityInjector = VehicleConfirmActivity_MembersInjector.create(vehicleConfirmPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Displacement presenter with the standard arguments.
            this.carDisplacementPresenterProvider = CarDisplacementPresenterFactory.create(MembersInjectors.<CarDisplacementPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.carDisplacementActivityInjector = CarDisplacementInjector.create(carDisplacementPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // A raw Provider built from the OrderRepository and BaseView. Its injector below also
            // takes the MapNavigator.
            this.workBenchDetailPresenterFactory = WorkBenchDetailPresenterFactory.create(MembersInjectors.noOp(),
                    orderRepositoryProvider,
                    baseViewProvider);
            this.workBenchDetailActInjector = WorkBenchDetailActMembersInjector.create(workBenchDetailPresenterFactory,
                    LoadingDialogProvider.getProvider(),
                    mapNavigatorProvider);
            // Car-owner auth presenter with GreenDaoUtils, feeding CarOwnerCertifyAct.
            this.carOwnerAuthPresenterProvider = CarOwnerAuthPresenter_Factory.create(MembersInjectors.<CarOwnerAuthPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carOwnerCertifyActInjector = CarOwnerCertifyActInjector.create(carOwnerAuthPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Company-vehicle presenter with GreenDaoUtils.
            this.companyVehiclePresenterProvider = CompanyVehiclePresenter_Factory.create(MembersInjectors.<CompanyVehiclePresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.companyVehicleActivityInjector = CompanyVehicleActivity_MembersInjector.create(companyVehiclePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // ProvincePresenter is the presenter JoinTheCarPlatformActivity receives. No other
            // screen reads this provider.
            this.provincePresenterProvider = ProvincePresenter_Factory.create(MembersInjectors.<ProvincePresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.joinTheCarPlatformActivityInjector = JoinTheCarPlatformActivityInjector.create(provincePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // More-car presenter with GreenDaoUtils.
            this.moreCarPresenterProvider = MoreCarPresenter_Factory.create(MembersInjectors.<MoreCarPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.moreCarActivityInjector = MoreCarActivityMembersInjector.create(moreCarPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // The last wiring in this half. The company-preview presenter takes GreenDaoUtils.
            this.companyPreviewPresenterProvider = CompanyPreviewPresenter_Factory.create(MembersInjectors.<CompanyPreviewPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.companyPreviewActInjector = CompanyPreviewActivity_MembersInjector.create(companyPreviewPresenterProvider,
                    LoadingDialogProvider.getProvider());
        }

        /**
         * Must run after initializeFirstHalf. It reads baseViewProvider throughout and
         * orderRepositoryProvider for the red-pack order-detail, destination and alert presenters;
         * run alone, those factories would receive null.
         */
        public final void initializeSecondHalf() {
            // Car-location presenter with GreenDaoUtils. Its injector adds the Context provider.
            this.carLocationPresenterProvider = CarLocationPresenterFactory.create(MembersInjectors.<CarLocationPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carLocationActivityInjector = CarLocationActivityMembersInjector.create(carLocationPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.contextProvider);
            // Travel-license presenter with GreenDaoUtils.
            this.carTravelLicensePresenterProvider = CarTravelLicensePresenter_Factory.create(MembersInjectors.<CarTravelLicensePresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carTraveLicenseActivityInjector = CarTraveLicenseActivityMembersInjector.create(carTravelLicensePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Standard presenter. Its injector also takes GreenDaoUtils and the unscoped
            // LocationHelper provider.
            this.redCarPresenterProvider = RedCarPresenterFactory.create(MembersInjectors.<RedCarPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.redCarActivityInjector = RedCarMembersInjector.create(redCarPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.greenDaoUtilsProvider,
                    AppComponent.this.repositoryProvider);
            // Its injector also receives GreenDaoUtils.
            this.redCarListPresenterProvider = RedCarListPresenterFactory.create(MembersInjectors.<RedCarListPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.redCarListActivityInjector = RedCarListMembersInjector.create(redCarListPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.greenDaoUtilsProvider);
            // Receive-task presenter with GreenDaoUtils.
            this.receiveTaskPresenterProvider = ReceiveTaskPresenter_Factory.create(MembersInjectors.<ReceiveTaskPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.receiveTaskActivityInjector = ReceiveTaskActivity_MembersInjector.create(receiveTaskPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Its injector also takes the LocationHelper provider.
            this.delayedTaskPresenterProvider = DelayedTaskPresenter_Factory.create(MembersInjectors.<DelayedTaskPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.delayedTaskActInjector = DelayedTaskActivity_MembersInjector.create(delayedTaskPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.repositoryProvider);
            // Agreement presenter with the standard arguments.
            this.jalmeRelAgreementPresenterProvider = JalmeRelAgreementPresenterFactory.create(MembersInjectors.<JalmeRelAgreementPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.jalmeRelAgreementActInjector = JalmeRelAgreementMembersInjector.create(jalmeRelAgreementPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Start-task presenter with GreenDaoUtils.
            this.startTaskPresenterProvider = StartTaskPresenterFactory.create(MembersInjectors.<StartTaskPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.startTaskActInjector = StartTaskActivityInjector.create(startTaskPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Recharge presenter, ApiService before BaseView.
            this.rechargePresenterProvider = RechargePresenter_Factory.create(MembersInjectors.<RechargePresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.rechargeActInjector = RechargeActivityInjector.create(rechargePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // PayPresenter is what EnsureGoldActivity receives. Nothing else reads this provider.
            this.payPresenterProvider = PayPresenterFactory.create(MembersInjectors.<PayPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.ensureGoldActInjector = EnsureGoldInjector.create(payPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Payment presenter, consumed only by the PaymentForApp injector.
            this.paymentPresenterProvider = PaymentPresenterFactory.create(MembersInjectors.<PaymentPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.paymentForAppInjector = PaymentForAppInjector.create(paymentPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Lease presenter for GoToLeaseActivity.
            this.leasePresenterProvider = LeasePresenterFactory.create(MembersInjectors.<LeasePresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.goToLeaseActInjector = LeaseActivityInjector.create(leasePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Login presenter for LoginAndRegistActivity, ApiService before BaseView.
            this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider);
            this.loginAndRegistActInjector = LoginAndRegistActivity_MembersInjector.create(loginPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // The identity-card presenter is what PerinfomationAct receives. It takes
            // GreenDaoUtils last.
            this.identityCardPresenterProvider = IdentityCardPresenter_Factory.create(MembersInjectors.<IdentityCardPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.perinfomationActInjector = PerinfomationActMembersInjector.create(identityCardPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Must precede the presenter factory on the next statement, which takes this injector
            // in place of a no-op one.
            this.redPackOrderDetailPresenterInjector = app.jalmerel.orderdetail.OrderDetailPresenter_MembersInjector.create(orderRepositoryProvider);
            // Takes the real injector plus BaseView, ApiService and GreenDaoUtils.
            this.redPackOrderDetailPresenterProvider = app.jalmerel.orderdetail.OrderDetailPresenter_Factory.create(redPackOrderDetailPresenterInjector,
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.jalmeRelOrderDetailActInjector = OrderDetailActivity_MembersInjector.create(redPackOrderDetailPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // One provider that feeds two injectors, TelraLiaAct's and IdentitySuccessAct's.
            this.telraLiaPresenterProvider = TelraLiaPresenter_Factory.create(MembersInjectors.<TelraLiaPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.telraLiaActInjector = TelraLiaActMembersInjector.create(telraLiaPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Reuses the TelraLia presenter provider; there is no separate presenter for this
            // screen.
            this.identitySuccessActInjector = IdentitySuccessActInjector.create(telraLiaPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Driver-info presenter with GreenDaoUtils.
            this.driverInfoPresenterProvider = DriverInfoPresenter_Factory.create(MembersInjectors.<DriverInfoPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.driverInfomationActInjector = DriverInfomationActInjector.create(driverInfoPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // A fresh MapOverlayBuilder factory is created inline and not stored, so only the
            // map-area presenter factory holds it.
            this.mapAreaPresenterProvider = MapAreaPresenter_Factory.create(MembersInjectors.<MapAreaPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    MapOverlayBuilder_Factory.create());
            this.mapAreaActInjector = MapAreaAct_MembersInjector.create(mapAreaPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // One presenter provider reused by the next three injectors: GetCarViewPhoto,
            // BackCarViewPhoto and YueCheGetCarPhotoAct.
            this.getCarPresenterProvider = GetCarPresenter_Factory.create(MembersInjectors.<GetCarPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.getCarViewPhotoInjector = GetCarViewPhotoInjector.create(getCarPresenterProvider,
                    LoadingDialogProvider.getProvider());
            this.backCarViewPhotoInjector = BackCarViewPhotoInjector.create(getCarPresenterProvider,
                    LoadingDialogProvider.getProvider());
            this.yueCheGetCarPhotoActInjector = YueCheGetCarPhotoActMembersInjector.create(getCarPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Supplies DestinationPresenter2 values, built with ApiService, BaseView and the
            // OrderRepository.
            this.destinationPresenterProvider = DestinationPresenterFactory.create(MembersInjectors.<DestinationPresenter2>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider,
                    orderRepositoryProvider);
            this.destinationActInjector = DestinationMembersInjector.create(destinationPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Alert presenter with ApiService, BaseView and the OrderRepository.
            this.redPackageAlertPresenterProvider = RedPackageAlertPresenterFactory.create(MembersInjectors.<RedPackageAlertPresenter>noOp(),
                    AppComponent.this.dataSourceProvider,
                    baseViewProvider,
                    orderRepositoryProvider);
            // The only screen injector in this component built without the loading-dialog
            // provider; it takes the presenter provider alone.
            this.redPackageAlertActivityInjector = RedPackageAlertMembersInjector.create(redPackageAlertPresenterProvider);
            this.insurancePresenterProvider = InsurancePresenterFactory.create(MembersInjectors.<InsurancePresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.insuranceActInjector = InsuranceActMembersInjector.create(insurancePresenterProvider,
                    LoadingDialogProvider.getProvider());
            // The EvnoTor presenter, stored in sharePresenterProvider. Its injector also takes
            // GreenDaoUtils.
            this.sharePresenterProvider = EvnoTorPresenterFactory.create(MembersInjectors.<EvnoTorPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.evnoTorActInjector = EvnoTorActMembersInjector.create(sharePresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.greenDaoUtilsProvider);
            // A raw Provider. The untyped noOp() call compiles because of that raw type.
            this.carPayPresenterFactory = CarPayPresenter_Factory.create(MembersInjectors.noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carPayCaculateFragInjector = CarPayCaculateFragmentInjector.create(carPayPresenterFactory,
                    LoadingDialogProvider.getProvider());
            // Its injector also receives GreenDaoUtils.
            this.currentBranchCarListPresenterProvider = CurrentBranchCarListPresenter_Factory.create(MembersInjectors.<CurrentBranchCarListPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.currentBranchCarListFragInjector = CurrentBranchCarListFragmentInjector.create(currentBranchCarListPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.greenDaoUtilsProvider);
            // Same shape as the branch car-list wiring, with GreenDaoUtils passed to both factory
            // and injector.
            this.currentBranchCarDetailPresenterProvider = CurrentBranchCarDetailPresenter_Factory.create(MembersInjectors.<CurrentBranchCarDetailPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.currentBranchCarDetailFragInjector = CurrentBranchCarDetailFragmentInjector.create(currentBranchCarDetailPresenterProvider,
                    LoadingDialogProvider.getProvider(),
                    AppComponent.this.greenDaoUtilsProvider);
            // Fill-in car info presenter with GreenDaoUtils.
            this.fillInCarInfoPresenterProvider = FillInCarInfoPresenterFactory.create(MembersInjectors.<FillInCarInfoPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.fillInCarInfoActivityInjector = FillInCarInfoInjector.create(fillInCarInfoPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Perfect-car-info presenter with GreenDaoUtils.
            this.perfectCarInfoPresenterProvider = PerfectCarInfoPresenter_Factory.create(MembersInjectors.<PerfectCarInfoPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.perfectCarInfoActivityInjector = PerfectCarInfoActivityMembersInjector.create(perfectCarInfoPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // The "other" travel-license presenter, a separate class from
            // CarTravelLicensePresenter.
            this.carTravelLicenseOtherPresenterProvider = CarTravelLicenseOtherPresenter_Factory.create(MembersInjectors.<CarTravelLicenseOtherPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carTraveLicenseOtherActivityInjector = CarTraveLicenseOtherActivityMembersInjector.create(carTravelLicenseOtherPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // Car pictures presenter with GreenDaoUtils.
            this.carPicsPresenterProvider = CarPicsPresenterFactory.create(MembersInjectors.<CarPicsPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carPicsActInjector = CarPicsActivityMembersInjector.create(carPicsPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // A raw Provider for the brands fragment, built with GreenDaoUtils.
            this.carBrandsPresenterFactory = CarBrandsPresenter_Factory.create(MembersInjectors.noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carBrandsFragInjector = CarBrandsFragMembersInjector.create(carBrandsPresenterFactory,
                    LoadingDialogProvider.getProvider());
            // A raw Provider for the series fragment, same arguments as brands.
            this.carSeriesPresenterFactory = CarSeriesPresenter_Factory.create(MembersInjectors.noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carSeriesFragInjector = CarSeriesFragMembersInjector.create(carSeriesPresenterFactory,
                    LoadingDialogProvider.getProvider());
            // A raw Provider for the spec fragment, same arguments again.
            this.carSpecPresenterFactory = CarSpecPresenter_Factory.create(MembersInjectors.noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.carSpecFragInjector = CarSpecFrag_MembersInjector.create(carSpecPresenterFactory,
                    LoadingDialogProvider.getProvider());
            // Set-car-rent presenter with GreenDaoUtils.
            this.setCarRentPresenterProvider = SetCarRentPresenter_Factory.create(MembersInjectors.<SetCarRentPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider,
                    AppComponent.this.greenDaoUtilsProvider);
            this.setCarRentActInjector = SetCarRentActivity_MembersInjector.create(setCarRentPresenterProvider,
                    LoadingDialogProvider.getProvider());
            // The last assignment in the constructor path. Delivery-address presenter with only
            // BaseView and ApiService.
            this.deliveryAddressPresenterProvider = DeliveryAddressPresenter_Factory.create(MembersInjectors.<DeliveryAddressPresenter>noOp(),
                    baseViewProvider,
                    AppComponent.this.dataSourceProvider);
            this.setDeliveryAddressActInjector = SetDeliveryAddressActivity_MembersInjector.create(deliveryAddressPresenterProvider,
                    LoadingDialogProvider.getProvider());
        }

        /**
         * Each inject overload forwards to the matching members injector built in the constructor.
         * Java picks the overload from the argument's static type, so a screen subclass passed as
         * its parent type is filled only with the parent's fields.
         */
        @Override
        public void inject(SplashActivity activity) {
            splashActivityInjector.injectMembers(activity);
        }

        /**
         * The main screen's injector is the one carrying GreenDaoUtils, LocationHelper and the
         * shared MapNavigator, besides the presenter and loading dialog.
         */
        @Override
        public void inject(MainActivity activity) {
            this.mainActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(SelraRexDetailActivity activity) {
            this.selraRexDetailActInjector.injectMembers(activity);
        }

        @Override
        public void inject(CarReservationActivity activity) {
            this.carReservationActInjector.injectMembers(activity);
        }

        @Override
        public void inject(ReservationRecordActivity activity) {
            this.reservationRecordActInjector.injectMembers(activity);
        }

        /**
         * The confirm screen shares this component's MapNavigator with the order and workbench
         * screens.
         */
        @Override
        public void inject(ReservationConfirmActivity activity) {
            this.reservationConfirmActInjector.injectMembers(activity);
        }

        @Override
        public void inject(ReservationDetailActivity activity) {
            this.reservationDetailActInjector.injectMembers(activity);
        }

        @Override
        public void inject(SelraRexFragment fragment) {
            selraRexFragInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ActivityPageFragment fragment) {
            activityPageFragInjector.injectMembers(fragment);
        }

        /**
         * The address screen's injector supplies Context and LocationHelper, because its presenter
         * gets no BaseView or ApiService.
         */
        @Override
        public void inject(GetCarAddressAct act) {
            this.getCarAddressActInjector.injectMembers(act);
        }

        @Override
        public void inject(SearchAddressAct act) {
            this.searchAddressActInjector.injectMembers(act);
        }

        @Override
        public void inject(TransactonRecordActivity activity) {
            this.transactonRecordActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(IllegalDepositAct act) {
            this.illegalDepositActInjector.injectMembers(act);
        }

        @Override
        public void inject(RefundListActivity activity) {
            this.refundListActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(OrderBaseFragment fragment) {
            this.orderBaseFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(CarOrderDetailAct act) {
            this.carOrderDetailActInjector.injectMembers(act);
        }

        @Override
        public void inject(CurrentTripAct act) {
            this.currentTripActInjector.injectMembers(act);
        }

        @Override
        public void inject(MyFinanceAct act) {
            this.myFinanceActInjector.injectMembers(act);
        }

        @Override
        public void inject(MyWorkBenchAct act) {
            this.myWorkBenchActInjector.injectMembers(act);
        }

        @Override
        public void inject(WithdrawActivity activity) {
            this.withdrawActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(ConfirmCarInfoActivity activity) {
            this.confirmCarInfoActivityInjector.injectMembers(activity);
        }

        /**
         * The earning and withdraw fragments are injected from one shared presenter provider.
         */
        @Override
        public void inject(EarningFrag frag) {
            this.earningFragInjector.injectMembers(frag);
        }

        /**
         * Uses the same presenter provider as EarningFrag.
         */
        @Override
        public void inject(WithdrawFrag frag) {
            this.withdrawFragInjector.injectMembers(frag);
        }

        @Override
        public void inject(YzBankCardInfoAct act) {
            this.yzBankCardInfoActInjector.injectMembers(act);
        }

        @Override
        public void inject(T_BoxActivity activity) {
            this.tBoxActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(CertificationAct act) {
            this.certificationActInjector.injectMembers(act);
        }

        @Override
        public void inject(MyCarActivity activity) {
            this.myCarActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(VerifyTraveLicenseActivity activity) {
            this.verifyTraveLicenseActInjector.injectMembers(activity);
        }

        @Override
        public void inject(FenriNoActivity activity) {
            this.fenriNoActInjector.injectMembers(activity);
        }

        @Override
        public void inject(SetJalneRelActivity activity) {
            this.setJalneRelActInjector.injectMembers(activity);
        }

        @Override
        public void inject(RentalPriceActivity activity) {
            this.rentalPriceActInjector.injectMembers(activity);
        }

        @Override
        public void inject(PersonVehicleActivity activity) {
            this.personVehicleActInjector.injectMembers(activity);
        }

        @Override
        public void inject(SetBusinessHoursActivity activity) {
            this.setBusinessHoursActInjector.injectMembers(activity);
        }

        @Override
        public void inject(TBoxBuyListActivity activity) {
            this.tBoxBuyListActInjector.injectMembers(activity);
        }

        @Override
        public void inject(BankCardListAct act) {
            this.bankCardListActInjector.injectMembers(act);
        }

        @Override
        public void inject(AddBankActivity activity) {
            this.addBankActInjector.injectMembers(activity);
        }

        /**
         * MobilYZ receives BindCardPresenter values.
         */
        @Override
        public void inject(MobilYZ yz) {
            this.mobilYZInjector.injectMembers(yz);
        }

        @Override
        public void inject(OwnerOrderDetailAct act) {
            this.ownerOrderDetailActInjector.injectMembers(act);
        }

        @Override
        public void inject(OwnerOrderListFrag frag) {
            this.ownerOrderListFragInjector.injectMembers(frag);
        }

        @Override
        public void inject(ViolationListActivity activity) {
            this.violationListActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(VehicleConfirmActivity activity) {
            this.vehicleConfirmActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(CarDisplacementActivity activity) {
            this.carDisplacementActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(WorkBenchDetailAct act) {
            this.workBenchDetailActInjector.injectMembers(act);
        }

        @Override
        public void inject(CarOwnerCertifyAct act) {
            this.carOwnerCertifyActInjector.injectMembers(act);
        }

        @Override
        public void inject(CompanyVehicleActivity activity) {
            this.companyVehicleActivityInjector.injectMembers(activity);
        }

        /**
         * This screen receives ProvincePresenter values.
         */
        @Override
        public void inject(JoinTheCarPlatformActivity activity) {
            this.joinTheCarPlatformActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(MoreCarActivity activity) {
            this.moreCarActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(CompanyPreviewAct act) {
            this.companyPreviewActInjector.injectMembers(act);
        }

        @Override
        public void inject(CarLocationActivity activity) {
            this.carLocationActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(CarTraveLicenseActivity activity) {
            this.carTraveLicenseActivityInjector.injectMembers(activity);
        }

        /**
         * The red-car screen's injector also carries GreenDaoUtils and LocationHelper.
         */
        @Override
        public void inject(RedCarActivity activity) {
            redCarActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(RedCarListActivity activity) {
            redCarListActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(ReceiveTaskActivity activity) {
            this.receiveTaskActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(DelayedTaskActivity activity) {
            this.delayedTaskActInjector.injectMembers(activity);
        }

        @Override
        public void inject(JalmeRelAgreementActivity activity) {
            this.jalmeRelAgreementActInjector.injectMembers(activity);
        }

        @Override
        public void inject(StartTaskActivity activity) {
            this.startTaskActInjector.injectMembers(activity);
        }

        @Override
        public void inject(RechargeActivity activity) {
            this.rechargeActInjector.injectMembers(activity);
        }

        /**
         * EnsureGoldActivity receives PayPresenter values.
         */
        @Override
        public void inject(EnsureGoldActivity activity) {
            this.ensureGoldActInjector.injectMembers(activity);
        }

        @Override
        public void inject(PaymentForApp app) {
            this.paymentForAppInjector.injectMembers(app);
        }

        @Override
        public void inject(GoToLeaseActivity activity) {
            this.goToLeaseActInjector.injectMembers(activity);
        }

        @Override
        public void inject(LoginAndRegistActivity activity) {
            this.loginAndRegistActInjector.injectMembers(activity);
        }

        /**
         * PerinfomationAct receives IdentityCardPresenter values.
         */
        @Override
        public void inject(PerinfomationAct act) {
            this.perinfomationActInjector.injectMembers(act);
        }

        /**
         * Uses the red-pack OrderDetailPresenter, not the one for CarOrderDetailAct.
         */
        @Override
        public void inject(JalmeRelOrderDetailActivity activity) {
            this.jalmeRelOrderDetailActInjector.injectMembers(activity);
        }

        @Override
        public void inject(TelraLiaAct act) {
            this.telraLiaActInjector.injectMembers(act);
        }

        /**
         * Filled from the TelraLia presenter provider, the same one TelraLiaAct uses.
         */
        @Override
        public void inject(IdentitySuccessAct act) {
            this.identitySuccessActInjector.injectMembers(act);
        }

        @Override
        public void inject(DriverInfomationAct act) {
            this.driverInfomationActInjector.injectMembers(act);
        }

        @Override
        public void inject(MapAreaAct act) {
            this.mapAreaActInjector.injectMembers(act);
        }

        /**
         * The three photo screens share one GetCarPresenter provider.
         */
        @Override
        public void inject(GetCarViewPhoto photo) {
            getCarViewPhotoInjector.injectMembers(photo);
        }

        @Override
        public void inject(BackCarViewPhoto photo) {
            backCarViewPhotoInjector.injectMembers(photo);
        }

        @Override
        public void inject(YueCheGetCarPhotoAct act) {
            this.yueCheGetCarPhotoActInjector.injectMembers(act);
        }

        @Override
        public void inject(DestinationActivity activity) {
            destinationActInjector.injectMembers(activity);
        }

        /**
         * No loading-dialog provider is involved for this screen.
         */
        @Override
        public void inject(RedPackageAlertActivity activity) {
            redPackageAlertActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(InsuranceAct act) {
            this.insuranceActInjector.injectMembers(act);
        }

        /**
         * Receives the EvnoTor presenter held in sharePresenterProvider.
         */
        @Override
        public void inject(EvnoTorAct act) {
            this.evnoTorActInjector.injectMembers(act);
        }

        /**
         * Filled from a raw presenter provider.
         */
        @Override
        public void inject(CarPayCaculateFragment fragment) {
            this.carPayCaculateFragInjector.injectMembers(fragment);
        }

        @Override
        public void inject(CurrentBranchCarListFragment fragment) {
            this.currentBranchCarListFragInjector.injectMembers(fragment);
        }

        @Override
        public void inject(CurrentBranchCarDetailFragment fragment) {
            this.currentBranchCarDetailFragInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FillInCarInfoActivity activity) {
            fillInCarInfoActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(PerfectCarInfoActivity activity) {
            perfectCarInfoActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(CarTraveLicenseOtherActivity activity) {
            carTraveLicenseOtherActivityInjector.injectMembers(activity);
        }

        @Override
        public void inject(CarPicsActivity activity) {
            this.carPicsActInjector.injectMembers(activity);
        }

        /**
         * This and the next two fragments are each filled from a raw presenter provider.
         */
        @Override
        public void inject(CarBrandsFrag frag) {
            this.carBrandsFragInjector.injectMembers(frag);
        }

        @Override
        public void inject(CarSeriesFrag frag) {
            this.carSeriesFragInjector.injectMembers(frag);
        }

        @Override
        public void inject(CarSpecFrag frag) {
            this.carSpecFragInjector.injectMembers(frag);
        }

        @Override
        public void inject(SetCarRentActivity activity) {
            setCarRentActInjector.injectMembers(activity);
        }

        @Override
        public void inject(SetDeliveryAddressActivity activity) {
            // Last overload. Adding a screen means adding a provider field, an injector field,
            // create calls in one of the initialize halves, and an overload here.
            setDeliveryAddressActInjector.injectMembers(activity);
        }
    }

    /**
     * Collects the two modules. AppModule is required and NetworkModule is optional.
     */
    public static final class Builder {
        /**
         * Public and mutable. The setters below reject null, but direct assignment to this field
         * does not.
         */
        public AppModule appModule;
        /**
         * Left null unless set; build() then substitutes a default NetworkModule.
         */
        public NetworkModule networkModule;

        public Builder() {
        }

        /**
         * Rejects null with a NullPointerException, and a second call replaces the earlier module.
         * Returns this so calls can be chained.
         */
        public Builder networkModule(NetworkModule networkModule) {
            Preconditions.checkNotNull(networkModule);
            this.networkModule = networkModule;
            return this;
        }

        /**
         * Rejects null with a NullPointerException and returns this for chaining. build() needs
         * this module.
         */
        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        /**
         * Each call constructs a new AppComponent, so two build() calls give two separate sets of
         * app-wide cached objects. It returns the PresenterComponent interface, through which
         * callers reach presenterModule and activityComponent.
         */
        public PresenterComponent build() {
            // Fills a default so the network factories never see a null module when the caller
            // skipped networkModule(...).
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // No default exists for AppModule, because Context, LocationHelper and GreenDaoUtils
            // all come from it. A missing one fails here with IllegalStateException before any
            // wiring runs.
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Both modules are non-null at this point, so AppComponent.initialize hands real
            // modules to every factory.
            return new AppComponent(this);
        }
    }
}
