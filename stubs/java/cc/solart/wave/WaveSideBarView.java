// Stand-in for WaveSideBar's WaveSideBarView: a vertical bar of the letters A-Z and #; touching or dragging
// over it reports the letter under the finger to the listener (the wave drawing is left out: the touched
// letter is drawn enlarged instead).
package cc.solart.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBarView extends View {

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private OnTouchLetterChangeListener listener;
    private int touched = -1;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 11 * context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (textSize * 2.5f), widthMeasureSpec),
                resolveSize((int) (textSize * 1.6f * LETTERS.length), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setTextSize(i == touched ? textSize * 1.6f : textSize);
            paint.setColor(i == touched ? 0xFF1E9BF0 : 0xFF666666);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(LETTERS[i], getWidth() / 2f, row * (i + 0.5f) - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            invalidate();
            return true;
        }
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != touched) {
            touched = index;
            invalidate();
            if (listener != null) {
                listener.onLetterChange(LETTERS[index]);
            }
        }
        return true;
    }
}
