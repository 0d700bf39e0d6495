/*
 * Declares one void inject overload for each activity or fragment class imported above. Java picks
 * an overload at compile time from the argument's static type, so callers must pass a reference
 * typed as the concrete screen class. A reference typed only as a shared base class matches no
 * overload and does not compile. A subclass instance held as a listed parent type resolves to the
 * parent's overload, so any members declared only on the subclass are outside that call. A new
 * screen needs a new overload of its own here.
 */
package app.di.component;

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

public interface ActivityInjector {
    /**
     * The first group takes screens from the activity packages such as deposit, splash, lease,
     * payment, recharge, photo and user information, each under its own concrete type.
     */
    void inject(EnsureGoldActivity instance);

    void inject(SplashActivity instance);

    void inject(GoToLeaseActivity instance);

    void inject(PaymentForApp instance);

    void inject(RechargeActivity instance);

    void inject(BackCarViewPhoto instance);

    void inject(GetCarViewPhoto instance);

    void inject(IdentitySuccessAct instance);

    void inject(DriverInfomationAct instance);

    void inject(TelraLiaAct instance);

    void inject(PerinfomationAct instance);

    /**
     * Vehicle-management screens; these overloads differ only in parameter type, so the argument
     * type alone decides which one runs.
     */
    void inject(SetBusinessHoursActivity instance);

    void inject(CarLocationActivity instance);

    void inject(CarPicsActivity instance);

    void inject(CarTraveLicenseActivity instance);

    void inject(CarTraveLicenseOtherActivity instance);

    void inject(ConfirmCarInfoActivity instance);

    void inject(CarDisplacementActivity instance);

    void inject(FillInCarInfoActivity instance);

    void inject(MoreCarActivity instance);

    void inject(MyCarActivity instance);

    void inject(PerfectCarInfoActivity instance);

    void inject(RentalPriceActivity instance);

    void inject(FenriNoActivity instance);

    /**
     * CarBrandsFrag, CarSeriesFrag and CarSpecFrag are fragments listed alongside activities, and
     * each still needs its own concrete-type overload.
     */
    void inject(CarBrandsFrag instance);

    void inject(CarSeriesFrag instance);

    void inject(CarSpecFrag instance);

    void inject(SetCarRentActivity instance);

    void inject(SetDeliveryAddressActivity instance);

    void inject(SetJalneRelActivity instance);

    void inject(VerifyTraveLicenseActivity instance);

    /**
     * Finance screens, mixing activities with EarningFrag and WithdrawFrag fragments.
     */
    void inject(AddBankActivity instance);

    void inject(BankCardListAct instance);

    void inject(EarningFrag instance);

    void inject(WithdrawFrag instance);

    void inject(MobilYZ instance);

    void inject(MyFinanceAct instance);

    void inject(WithdrawActivity instance);

    void inject(YzBankCardInfoAct instance);

    /**
     * Owner order detail and list, then the two T-box screens.
     */
    void inject(OwnerOrderDetailAct instance);

    void inject(OwnerOrderListFrag instance);

    void inject(T_BoxActivity instance);

    void inject(TBoxBuyListActivity instance);

    /**
     * DestinationActivity holds the static fields activity, orderId, searchView and userLocation
     * that DestinationPresenter2 reads and writes; being static, they are shared by every instance
     * of the screen.
     */
    void inject(DestinationActivity instance);

    void inject(MainActivity instance);

    void inject(EvnoTorAct instance);

    /**
     * Screens from the redcar packages.
     */
    void inject(JalmeRelAgreementActivity instance);

    void inject(RedPackageAlertActivity instance);

    void inject(DelayedTaskActivity instance);

    void inject(LoginAndRegistActivity instance);

    void inject(MapAreaAct instance);

    void inject(JalmeRelOrderDetailActivity instance);

    void inject(ReceiveTaskActivity instance);

    void inject(RedCarListActivity instance);

    void inject(RedCarActivity instance);

    void inject(StartTaskActivity instance);

    /**
     * Screens from the selrarex packages, including the fragments ActivityPageFragment,
     * SelraRexFragment and OrderBaseFragment.
     */
    void inject(ActivityPageFragment instance);

    void inject(SelraRexDetailActivity instance);

    void inject(CertificationAct instance);

    void inject(CarOwnerCertifyAct instance);

    void inject(JoinTheCarPlatformActivity instance);

    void inject(CompanyPreviewAct instance);

    void inject(CompanyVehicleActivity instance);

    void inject(PersonVehicleActivity instance);

    void inject(VehicleConfirmActivity instance);

    void inject(ReservationConfirmActivity instance);

    void inject(CurrentTripAct instance);

    void inject(GetCarAddressAct instance);

    void inject(SearchAddressAct instance);

    void inject(IllegalDepositAct instance);

    void inject(InsuranceAct instance);

    void inject(SelraRexFragment instance);

    void inject(OrderBaseFragment instance);

    void inject(ReservationRecordActivity instance);

    void inject(RefundListActivity instance);

    void inject(CarReservationActivity instance);

    void inject(CarOrderDetailAct instance);

    void inject(ReservationDetailActivity instance);

    void inject(TransactonRecordActivity instance);

    void inject(ViolationListActivity instance);

    void inject(MyWorkBenchAct instance);

    void inject(WorkBenchDetailAct instance);

    void inject(YueCheGetCarPhotoAct instance);

    /**
     * The last three overloads take fragments from the syneren packages.
     */
    void inject(CurrentBranchCarListFragment instance);

    void inject(CurrentBranchCarDetailFragment instance);

    void inject(CarPayCaculateFragment instance);
}
