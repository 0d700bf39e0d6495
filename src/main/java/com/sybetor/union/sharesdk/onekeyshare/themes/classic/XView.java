/*
 * Draws a close mark: a filled rectangle over the top-right quarter with two white crossing lines
 * inside it. Line inset and stroke width scale with ratio, as 8 and 3 units; ratio is 0 until
 * setRatio is called, giving no inset and hairline strokes.
 */
package com.sybetor.union.sharesdk.onekeyshare.themes.classic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class XView extends View {
   public float ratio;

   public XView(Context context) {
      super(context);
   }

   @Override
   public void onDraw(Canvas canvas) {
      int halfWidth = this.getWidth() / 2;
      int halfHeight = this.getHeight() / 2;
      Paint p = new Paint();
      p.setAntiAlias(true);
      p.setColor(-6250336);
      canvas.drawRect((float)halfWidth, 0.0F, (float)this.getWidth(), (float)halfHeight, p);
      p = new Paint();
      p.setAntiAlias(true);
      p.setStrokeWidth(3.0F * this.ratio);
      p.setColor(-1);
      float sp = 8.0F * this.ratio;
      float ep = (float)this.getWidth() - sp;
      // The line ends use halfWidth for y, so the cross fits the quarter when the view is square.
      canvas.drawLine((float)halfWidth + sp, sp, ep, (float)halfWidth - sp, p);
      canvas.drawLine((float)halfWidth + sp, (float)halfWidth - sp, (float)this.getWidth() - sp, sp, p);
   }

   public void setRatio(float ratio) {
      this.ratio = ratio;
   }
}
