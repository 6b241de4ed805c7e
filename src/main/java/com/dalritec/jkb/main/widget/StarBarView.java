/*
 * Draws one shared star path starCount times, each shifted by starSize + starSpace, lit when its
 * index is below the rating. Touches map the finger's x to a star number and pass it to setStar,
 * which clamps and redraws. onMeasure uses the same sizes and padding, so drawing, measuring and
 * touch handling line up.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a whole-number rating; 0 means not rated. A tap or drag sets the
 * rating to the star under the finger.
 */
public class StarBarView extends View {

    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFE0E0E0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int starCount = 5;
    private int starSize;
    private int starSpace;
    private boolean touchable = true;
    /**
     * Rating in the range 0..starCount, kept there by setStar.
     */
    private int star;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = (int) (20 * density);
        starSpace = (int) (6 * density);
        paint.setStyle(Paint.Style.FILL);
        buildStarPath();
    }

    public void setStar(int star) {
        // Out-of-range values are clamped: 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(star, starCount));
        invalidate();
    }

    public int getStar() {
        return star;
    }

    /**
     * A five-pointed star inscribed in a starSize square at the origin.
     */
    private void buildStarPath() {
        // Ten vertices 36° apart, starting at the top (-90°), alternating the outer radius and an
        // inner radius of 0.38·r, all offset by r so the star sits in the square.
        float r = starSize / 2f;
        float inner = r * 0.38f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 3: stars of 60px and gaps of 18px give 5·60 + 4·18 = 372px plus the
        // horizontal padding.
        int width = getPaddingLeft() + getPaddingRight() + starCount * starSize + Math.max(0, starCount - 1) * starSpace;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        // resolveSize lets an exact or at-most size from the parent win over the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < starCount; i++) {
            paint.setColor(i < star ? COLOR_ON : COLOR_OFF);
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + starSpace), getPaddingTop());
            canvas.drawPath(starPath, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !isEnabled()) {
            // When the view is not touchable or is disabled, the default View handling applies and
            // the rating stays unchanged.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float x = event.getX() - getPaddingLeft();
                // Slot index plus one: with a step of 78px, x = 100 gives 2. A touch in a gap
                // counts for the star to its left, left of the first star gives 1, and past the
                // last star setStar clamps to 5.
                setStar(Math.max(1, (int) (x / (starSize + starSpace)) + 1));
                return true;
            case MotionEvent.ACTION_UP:
                // Reports the tap as a click, so click listeners and accessibility see it.
                performClick();
                return true;
            default:
                // Every other action is taken too, so the whole gesture stays with this view.
                return true;
        }
    }
}
