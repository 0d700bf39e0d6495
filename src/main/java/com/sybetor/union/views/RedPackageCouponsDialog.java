/*
 * Dialog fragment that shows a coupon amount and a second line of text in a transparent dialog
 * that the user taps to close. Both strings are set through setters before showing, saved into the
 * instance state and read back when the dialog is recreated. The dismissal is passed on to the
 * hosting activity when that activity listens for dismissals.
 */
package com.sybetor.union.views;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;

public class RedPackageCouponsDialog extends DialogFragment {

  /**
   * Bundle keys for the two strings across recreation.
   */
  private static final String KEY_COUPON_AMOUNT = "coupon_amount";
  private static final String KEY_SECONDARY_TEXT = "secondary_text";

  public String couponAmount;
  public String secondaryText;

  public RedPackageCouponsDialog() {
  }

  public void setSecondaryText(String secondaryText) {
    this.secondaryText = secondaryText;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // After recreation the fields are read from the saved bundle, and the current value is kept as
    // the fallback when a key is missing.
    if (savedInstanceState != null) {
      couponAmount = savedInstanceState.getString(KEY_COUPON_AMOUNT, couponAmount);
      secondaryText = savedInstanceState.getString(KEY_SECONDARY_TEXT, secondaryText);
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialog_transparent);
    View titleView = LayoutInflater.from(builder.getContext()).inflate(R.layout.dialog_red_package, null, false);
    // A tap anywhere on the content view dismisses the fragment.
    titleView.setOnClickListener(v -> RedPackageCouponsDialog.this.dismiss());
    TextView textView_mainText = titleView.findViewById(R.id.tv_text_main);
    TextView textView_secondaryText = titleView.findViewById(R.id.tv_text_sencond);
    textView_secondaryText.setText(secondaryText);
    // An amount of "50" is shown as "50元礼品券"; a null amount is formatted as "null元礼品券".
    textView_mainText.setText(String.format("%s元礼品券",couponAmount));
    builder.setView(titleView);
    final Dialog dialog = builder.show();
    // A touch outside the dialog also closes it.
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // The dialog is passed on to the host activity only if that activity implements
    // OnDismissListener.
    if (getActivity() instanceof DialogInterface.OnDismissListener) {
      ((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(KEY_COUPON_AMOUNT, couponAmount);
    outState.putString(KEY_SECONDARY_TEXT, secondaryText);
  }

  public void setCouponAmount(String couponAmount) {
    this.couponAmount = couponAmount;
  }
}
