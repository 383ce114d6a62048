// Stand-in for the PhotoCrop library (com.albinmathew.photocrop): an ImageView whose image is zoomed by pinch or double tap and dragged, always covering the bounds a listener gives.
package com.albinmathew.photocrop.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    /** Supplies the area, in view coordinates, that the image must always cover (the crop box). */
    public interface IGetImageBounds {
        Rect getImageBounds();
    }

    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private float minimumScale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private IGetImageBounds boundsListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // Only drags and double taps are handled here: a drag stops dead when the finger lifts and
        // a double tap jumps straight to the next scale, unlike the library's PhotoView, which
        // continues a drag with a fling and animates the double-tap zoom.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Steps minimum -> medium -> maximum -> minimum around the tapped point.
                float next = scale < mediumScale ? mediumScale : scale < maximumScale ? maximumScale : minimumScale;
                zoomTo(next, e.getX(), e.getY());
                return true;
            }
        });
        center();
    }

    public void addListener(IGetImageBounds listener) {
        boundsListener = listener;
        apply();
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    /**
     * No check is made on the three scales here, unlike the library's PhotoView, which throws
     * IllegalArgumentException unless minimum, medium and maximum scale are strictly increasing.
     */
    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    /** Size on screen of one image pixel. */
    public float getScale() {
        return scale;
    }

    /** Shows the image at this scale, centered on the bounds. */
    public void setScale(float scale) {
        this.scale = scale;
        center();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        center();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private void zoomTo(float target, float focusX, float focusY) {
        float clamped = Math.max(minimumScale, Math.min(maximumScale, target));
        float factor = clamped / scale;
        scale = clamped;
        matrix.postScale(factor, factor, focusX, focusY);
        apply();
    }

    private void center() {
        // The super constructor may set a drawable before the fields exist.
        if (matrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        matrix.reset();
        if (drawable != null) {
            RectF bounds = bounds();
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.centerX() - drawable.getIntrinsicWidth() * scale / 2f,
                    bounds.centerY() - drawable.getIntrinsicHeight() * scale / 2f);
        }
        apply();
    }

    private RectF bounds() {
        Rect rect = boundsListener != null ? boundsListener.getImageBounds() : null;
        return rect != null ? new RectF(rect) : new RectF(0, 0, getWidth(), getHeight());
    }

    /** Moves the image back so it covers the bounds, or centers it on them where it is smaller. */
    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(image);
            RectF bounds = bounds();
            matrix.postTranslate(shift(image.left, image.right, bounds.left, bounds.right),
                    shift(image.top, image.bottom, bounds.top, bounds.bottom));
        }
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, float boundStart, float boundEnd) {
        if (end - start < boundEnd - boundStart) {
            return (boundStart + boundEnd) / 2f - (start + end) / 2f;
        }
        if (start > boundStart) {
            return boundStart - start;
        }
        if (end < boundEnd) {
            return boundEnd - end;
        }
        return 0;
    }
}
