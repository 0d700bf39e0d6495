/*
 * Draws a row of dots on a white background marking which screen of a paged view is current, and
 * hides itself when there is at most one screen. setScreenCount must be called before drawing,
 * since it is the only writer of screenCount.
 */
package com.sybetor.union.sharesdk.onekeyshare.themes.classic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class IndicatorView extends View {
   public int screenCount;
   public int currentIndex;

   public IndicatorView(Context context) {
      super(context);
   }

   /**
    * Only currentIndex is stored; a redraw is posted, from any thread, just when the index
    * changes.
    */
   public void setCurrentIndex(int currentIndex, int screenCount) {
      if (currentIndex != this.currentIndex) {
         this.currentIndex = currentIndex;
         this.postInvalidate();
      }

   }

   @Override
   public void onDraw(Canvas canvas) {
      if (this.screenCount <= 1) {
         this.setVisibility(View.GONE);
      } else {
         float height = (float)this.getHeight();
         // Sizes scale with height in 52 parts: height 52 gives radius 6, margin 14 and step 26;
         // with width 200 and 3 screens the row spans 64, so baseLeft is 68.
         float cycleRadius = height * 6.0F / 52.0F;
         float circleMargin = height * 14.0F / 52.0F;
         float distance = 2.0F * cycleRadius + circleMargin;
         float baseLeft = ((float)this.getWidth() - (cycleRadius * 2.0F * (float)this.screenCount + (float)(this.screenCount - 1) * circleMargin)) / 2.0F;
         float baseTop = (float)this.getHeight() / 2.0F;
         canvas.drawColor(-1);
         Paint p = new Paint();
         p.setAntiAlias(true);

         for(int i = 0; i < this.screenCount; ++i) {
            if (i == this.currentIndex) {
               p.setColor(-10653280);
            } else {
               p.setColor(-5262921);
            }

            float left = baseLeft + distance * (float)i;
            canvas.drawCircle(left, baseTop, cycleRadius, p);
         }

      }
   }

   public void setScreenCount(int screenCount) {
      this.screenCount = screenCount;
   }
}
