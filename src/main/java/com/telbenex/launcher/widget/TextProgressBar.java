/*
 * Draws one line of text centered over a progress bar on every draw. Each constructor calls init,
 * which sets up the Paint and loads a default string resource, so onDraw has text and paint from
 * the first frame; setText and setTextColor change them and call invalidate to redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class TextProgressBar extends ProgressBar {

    private String text;

    private Paint paint;

    /**
     * Size in scaled pixels; init converts it with the display metrics, so it follows the user's
     * font scale.
     */
    private static int textSizeSp = 17;

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(Context context) {
        super(context);
        init();
    }

    private void init() {
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSizeSp, getResources().getDisplayMetrics());
        text = getResources().getString(R.string.launcher_guide_downloading);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(sizePx);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(0xff, 0xff, 0xff, 0xff); // set text color to white by default
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Text bounds are measured from the baseline origin, so subtracting their center centers
        // the text; for example, width 200 with bounds 0..80 gives x 60.
        int x = (getWidth() / 2) - textBounds.centerX();
        int y = (getHeight() / 2) - textBounds.centerY();
        canvas.drawText(text, x, y, paint);
    }

    public synchronized void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int argb) {
        paint.setColor(argb);
        invalidate();
    }
}
