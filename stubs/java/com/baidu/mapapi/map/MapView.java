// Stand-in for com.baidu.mapapi.map.MapView of the Baidu Map SDK (not available here): a FrameLayout
// whose one child is the map surface, drawing what is on its BaiduMap (no tiles) and turning a tap
// into a marker or map click and a drag into a move of the map centre. A shown info window is added
// as a second child above the surface.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Surface surface;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The path is ignored here; the SDK's MapView loads a custom map style from it.
     */
    public static void setCustomMapStylePath(String path) {
    }

    /**
     * Empty here, as is showScaleControl, since this view draws neither control; the SDK's MapView
     * shows or hides them.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void setLogoPosition(LogoPosition position) {
    }

    /**
     * These lifecycle calls do nothing in this stub; in the SDK they create, resume, pause and
     * release the map.
     */
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refresh();
    }

    /** Redraws the surface (from any thread) and puts the info window over its point. */
    void refresh() {
        InfoWindow window = map.infoWindow();
        if (window != null) {
            Point p = map.getProjection().toScreenLocation(window.position);
            window.view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            window.view.setTranslationX(p.x - window.view.getMeasuredWidth() / 2f);
            window.view.setTranslationY(p.y + window.yOffset - window.view.getMeasuredHeight());
        }
        surface.postInvalidate();
    }

    private final class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX, downY;

        Surface(Context context) {
            super(context);
            setBackgroundColor(0xFFF2EFE9);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Overlay o : map.drawOrder()) {
                o.options.draw(canvas, map.getProjection(), paint, getContext());
            }
            MyLocationData d = map.getLocationData();
            if (map.isMyLocationEnabled() && d != null) {
                Point p = map.getProjection().toScreenLocation(new LatLng(d.latitude, d.longitude));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x303A7BF7);
                canvas.drawCircle(p.x, p.y, d.accuracy * map.getProjection().pixelsPerMetre(d.latitude), paint);
                paint.setColor(0xFF3A7BF7);
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - downX, dy = event.getY() - downY;
                if (Math.hypot(dx, dy) < 10) {
                    map.tap(event.getX(), event.getY());
                } else {
                    LatLng target = map.getProjection().fromScreenLocation(new Point(Math.round(getWidth() / 2f - dx), Math.round(getHeight() / 2f - dy)));
                    map.changeStatus(new MapStatus(target, map.getMapStatus().zoom));
                }
            }
            return true;
        }
    }
}
