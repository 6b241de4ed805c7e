/*
 * Keeps one Matrix that maps the bitmap onto the view and a square frame rectangle fixed in view
 * coordinates. Layout places the frame, and loading sets the starting matrix from the frame size.
 * Each touch move rebuilds the matrix from a snapshot taken when the gesture began, clamps the
 * zoom, then shifts the picture so it still covers the frame. FrameView paints the frame from the
 * same rectangle, and clip() redraws the bitmap through the same matrix, so what is saved matches
 * what is seen.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * Avatar crop: the picture lies under a fixed square frame and is moved with one finger and zoomed
 * with two; it always covers the frame. clip() returns the part inside the frame.
 */
public class ClipViewLayout extends RelativeLayout {

    /**
     * Gesture state: NONE ignores moves, DRAG follows one finger, ZOOM follows the spacing of two.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Relative to minScale, so the picture can grow to four times the size that just covers the
     * frame.
     */
    private static final float MAX_SCALE = 4f;

    private final ImageView imageView;
    /**
     * 裁剪框距左右两边的距离（px）
     */
    private final int horizontalPadding;
    /**
     * The crop square in view pixels; onLayout recomputes it and FrameView, keepFrameCovered and
     * clip all read it.
     */
    private final RectF frame = new RectF();
    private final Matrix matrix = new Matrix();
    /**
     * Matrix at the start of the current gesture; each move starts from it, so offsets are never
     * added twice.
     */
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private int mode = NONE;
    private float oldDist = 1f;
    /**
     * Scale at which the picture just covers the frame; it is the lower zoom limit.
     */
    private float minScale = 1f;
    private Bitmap bitmap;
    /**
     * Uri waiting for a view size; it is cleared once it is loaded.
     */
    private Uri pendingUri;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 30dp; at density 3 this is 90px.
        horizontalPadding = (int) (30 * context.getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        // With MATRIX the ImageView draws through setImageMatrix only, so the matrix here is the
        // whole mapping.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the ImageView, so the dimmed overlay draws on top of the picture.
        addView(new FrameView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the picture at the Uri (file or content), down-sampled to about the view's size. Before
     * the first layout the size is unknown, so the picture is loaded then.
     */
    public void setImageSrc(Uri uri) {
        pendingUri = uri;
        // Loads at once only when the view has a size; otherwise onLayout loads the pending Uri.
        if (getWidth() > 0 && getHeight() > 0) {
            loadImage();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Frame side is the width minus both paddings, centred vertically: width 1080, height 1920
        // and padding 90 give side 900, top 510 and bottom 1410.
        float size = getWidth() - 2f * horizontalPadding;
        frame.set(horizontalPadding, (getHeight() - size) / 2f, horizontalPadding + size, (getHeight() + size) / 2f);
        if (pendingUri != null) {
            loadImage();
        }
    }

    private void loadImage() {
        Uri uri = pendingUri;
        // Cleared before decoding, so later layouts do not load the same picture again.
        pendingUri = null;
        if (uri == null) {
            return;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions, without allocating pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int longest = Math.max(getWidth(), getHeight());
            options.inSampleSize = 1;
            // Doubles the sample size while the halved picture would still reach the view's
            // longest side. Example: a 4000x3000 picture in a 1080x1920 view gives 2 (4000/2 =
            // 2000 >= 1920, 4000/4 = 1000 < 1920), so it decodes at 2000x1500.
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= longest) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
        if (bitmap == null) {
            return;
        }
        // Smallest scale at which the picture still covers the frame; start there, centred.
        minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(minScale, minScale);
        // The centre of the view is also the centre of the frame, so the picture starts centred on
        // the frame.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * minScale) / 2f,
                (getHeight() - bitmap.getHeight() * minScale) / 2f);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no picture the event is not taken, so the default handling applies.
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Below 10px the spacing is too small to divide by, so the pinch is ignored and
                // the mode stays as it was.
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        float scale = newDist / oldDist;
                        float current = getScale(savedMatrix);
                        // Clamps the step so that the total scale stays within [minScale,
                        // 4·minScale]: with current = 0.6 = minScale, a pinch of 0.5 becomes 1 and
                        // a pinch of 5 becomes 4.
                        scale = Math.max(minScale / current, Math.min(scale, MAX_SCALE * minScale / current));
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                // Runs after every move, in every mode, so the picture can never be left showing a
                // gap in the frame.
                keepFrameCovered();
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_UP:
            // Lifting either finger ends the gesture; the finger still down does not drag until a
            // new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            default:
                break;
        }
        // Every event is taken while a picture is shown, so the rest of each gesture keeps
        // arriving here.
        return true;
    }

    /**
     * Moves the picture back so that no part of the frame is left uncovered.
     */
    private void keepFrameCovered() {
        // Maps the bitmap's bounds through the matrix to find where it lies on screen, then shifts
        // it so no edge lies inside the frame. One side per axis is enough because the scale clamp
        // keeps the picture at least as large as the frame.
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.left > frame.left) {
            dx = frame.left - rect.left;
        } else if (rect.right < frame.right) {
            dx = frame.right - rect.right;
        }
        if (rect.top > frame.top) {
            dy = frame.top - rect.top;
        } else if (rect.bottom < frame.bottom) {
            dy = frame.bottom - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    /**
     * Valid because the matrix only ever gets uniform scales and translations, so MSCALE_X is the
     * whole scale.
     */
    private static float getScale(Matrix m) {
        float[] values = new float[9];
        m.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The part of the picture inside the frame, at screen resolution; null when no picture is shown.
     */
    public Bitmap clip() {
        if (bitmap == null || frame.width() <= 0) {
            return null;
        }
        // Output size equals the frame in view pixels: 900x900 in the example above.
        Bitmap result = Bitmap.createBitmap((int) frame.width(), (int) frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // White shows where the picture has no pixels.
        canvas.drawColor(Color.WHITE);
        // Shifting by the frame's corner and then applying the view matrix maps the frame's
        // top-left to the output's origin; the order of these two calls matters.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * Dims everything outside the frame and draws the frame's border.
     */
    private class FrameView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        FrameView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // EVEN_ODD turns the inner rectangle into a hole, so only the area outside the frame
            // is dimmed.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRect(frame, Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xAA000000);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            // A stroke width of one dp.
            paint.setStrokeWidth(getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
            canvas.drawRect(frame, paint);
        }
    }
}
