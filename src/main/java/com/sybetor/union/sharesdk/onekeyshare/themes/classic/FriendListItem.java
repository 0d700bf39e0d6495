/*
 * Builds one row of a friend picker in code: a check icon, an avatar that loads asynchronously and
 * a single-line title taking the leftover width, laid out horizontally and centred vertically.
 * Sizes are given in dp and multiplied by the density passed in. bind fills the row from a
 * FriendAdapter.Friend, choosing between the checked and unchecked bitmaps decoded once in the
 * constructor.
 */
package com.sybetor.union.sharesdk.onekeyshare.themes.classic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.tools.gui.AsyncImageView;
import com.mob.tools.gui.BitmapProcessor;
import com.mob.tools.utils.ResHelper;

public class FriendListItem extends LinearLayout {
   public ImageView checkIcon;
   public TextView titleView;
   public Bitmap checkedBitmap;
   public Bitmap uncheckedBitmap;
   public AsyncImageView avatarView;

   public FriendListItem(Context context, float density) {
      super(context);
      // For density 2.0 the horizontal padding is 40 px, the minimum height 192 px and the avatar
      // 128 px square with 48 px side margins.
      int padding = (int)(20.0F * density);
      this.setPadding(padding, 0, padding, 0);
      int minHeight = (int)(96.0F * density);
      this.setMinimumHeight(minHeight);
      // -1 is opaque white; -2 below is WRAP_CONTENT and gravity 16 is vertical centring.
      this.setBackgroundColor(-1);
      this.checkIcon = new ImageView(context);
      LayoutParams lpCheckIcon = new LayoutParams(-2, -2);
      lpCheckIcon.gravity = 16;
      this.addView(this.checkIcon, lpCheckIcon);
      this.avatarView = new AsyncImageView(context);
      int avatarSize = (int)(64.0F * density);
      LayoutParams lpAvatar = new LayoutParams(avatarSize, avatarSize);
      lpAvatar.gravity = 16;
      padding = (int)(24.0F * density);
      lpAvatar.setMargins(padding, 0, padding, 0);
      this.addView(this.avatarView, lpAvatar);
      this.titleView = new TextView(context);
      // Opaque black text at 18 sp, unit 2 being sp.
      this.titleView.setTextColor(-16777216);
      this.titleView.setTextSize(2, 18.0F);
      this.titleView.setSingleLine();
      LayoutParams lpTitle = new LayoutParams(-2, -2);
      lpTitle.gravity = 16;
      lpTitle.weight = 1.0F;
      this.addView(this.titleView, lpTitle);
      int bmpCheckedRes = ResHelper.getBitmapRes(context, "ssdk_oks_classic_check_checked");
      // An id is decoded only when positive; if the drawable is not found the bitmap stays null
      // and bind shows an empty check icon.
      if (bmpCheckedRes > 0) {
         this.checkedBitmap = BitmapFactory.decodeResource(context.getResources(), bmpCheckedRes);
      }

      int bmpUncheckedRes = ResHelper.getBitmapRes(this.getContext(), "ssdk_oks_classic_check_default");
      if (bmpUncheckedRes > 0) {
         this.uncheckedBitmap = BitmapFactory.decodeResource(context.getResources(), bmpUncheckedRes);
      }

   }

   public void bind(final FriendAdapter.Friend friend, boolean isFromCache) {
      this.titleView.setText(friend.name);
      this.checkIcon.setImageBitmap(friend.checked ? this.checkedBitmap : this.uncheckedBitmap);
      // With isFromCache set, only the cached bitmap is used, and a miss or a recycled bitmap
      // calls execute with a null URL instead of fetching friend.iconUrl.
      if (this.avatarView != null) {
         if (isFromCache) {
            Bitmap bmp = BitmapProcessor.getBitmapFromCache(friend.iconUrl);
            if (bmp != null && !bmp.isRecycled()) {
               this.avatarView.setImageBitmap(bmp);
            } else {
               this.avatarView.execute(null, 0);
            }
         } else {
            this.avatarView.execute(friend.iconUrl, 0);
         }

      }
   }
}
