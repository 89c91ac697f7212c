/*
 * Stand-in for PhotoView's PhotoView (com.github.chrisbanes.photoview), which is not among the
 * served libraries: only the members this project calls. Pinch and double-tap zoom are not
 * rebuilt; the view shows its drawable through the supplementary matrix the caller sets, and
 * keeps the three scale levels it is given.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix suppMatrix = new Matrix();
    private float minimumScale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private boolean zoomable = true;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        // No check here; PhotoView throws IllegalArgumentException unless minimum < medium <
        // maximum.
        this.minimumScale = minimumScale;
        this.mediumScale = mediumScale;
        this.maximumScale = maximumScale;
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setZoomable(boolean zoomable) {
        // Stored only: no gesture zooms in this stub either way.
        this.zoomable = zoomable;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    /** Copies the supplementary matrix into the given one. */
    public void getSuppMatrix(Matrix matrix) {
        matrix.set(suppMatrix);
    }

    /** Replaces the supplementary matrix and shows the drawable through it. */
    public boolean setSuppMatrix(Matrix matrix) {
        if (getDrawable() == null) {
            return false;
        }
        suppMatrix.set(matrix);
        setImageMatrix(suppMatrix);
        return true;
    }
}
