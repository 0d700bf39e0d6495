/*
 * Image view whose setRotation leaves the View rotation property alone: it stores the angle, and
 * onDraw rotates the canvas by it around the centre, from integer-halved width and height, before
 * drawing the image.
 */
package com.sybetor.union.sharesdk.onekeyshare.themes.classic;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;

public class RotateImageView extends AppCompatImageView {
   public float rotationAngle;

   public RotateImageView(Context context) {
      super(context);
   }

   @Override
   public void onDraw(Canvas canvas) {
      canvas.rotate(this.rotationAngle, (float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
      super.onDraw(canvas);
   }

   @Override
   public void setRotation(float rotation) {
      this.rotationAngle = rotation;
      this.invalidate();
   }
}
