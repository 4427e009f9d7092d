// Stand-in for PhotoView's com.github.chrisbanes.photoview.PhotoView, written from its callers
// here: an ImageView whose setRotationBy turns the image (not the view) and fits it centred.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's PhotoView, which pinch-zooms, pans and double-tap-zooms its image, this
 * stub handles no touch; only setRotationBy changes its image matrix.
 */
public class PhotoView extends ImageView {
  private float angle;

  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setRotationBy(float degrees) {
    angle = (angle + degrees) % 360;
    fit();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    if (angle != 0) fit();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (angle != 0) fit();
  }

  private void fit() {
    Drawable d = getDrawable();
    int w = getWidth();
    int h = getHeight();
    if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
    Matrix m = new Matrix();
    m.postRotate(angle, d.getIntrinsicWidth() / 2f, d.getIntrinsicHeight() / 2f);
    RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    m.mapRect(r);
    float s = Math.min(w / r.width(), h / r.height());
    m.postTranslate(-r.left, -r.top);
    m.postScale(s, s);
    m.postTranslate((w - r.width() * s) / 2, (h - r.height() * s) / 2);
    setScaleType(ScaleType.MATRIX);
    setImageMatrix(m);
  }
}
