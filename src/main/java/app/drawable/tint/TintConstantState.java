/*
 * Holds the state shared by tint-wrapped drawables: the wrapped drawable's constant state, a tint
 * list, a tint mode and extra changing-configuration flags. newDrawable builds a new wrapper from
 * this state, using the Lollipop wrapper on API 21 and up.
 */
package app.drawable.tint;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintConstantState extends Drawable.ConstantState {
  public int changingFlags;
  
  public Drawable.ConstantState drawableState;
  
  public ColorStateList tintList;
  
  public PorterDuff.Mode tintMode;
  
  /**
   * A null state leaves the tint list null and the mode at the wrapper's default, with zero flags
   * and no wrapped state.
   */
  public TintConstantState(TintConstantState state) {
    this.tintList = null;
    this.tintMode = TintDrawableWrapper.DEFAULT_TINT_MODE;
    if (state != null) {
      this.changingFlags = state.changingFlags;
      this.drawableState = state.drawableState;
      this.tintList = state.tintList;
      this.tintMode = state.tintMode;
    } 
  }
  
  @Override
  public final int getChangingConfigurations() {
    // ORs this state's own flags with the wrapped state's flags, or with 0 when there is no
    // wrapped state.
    return this.changingFlags | ((this.drawableState != null) ? this.drawableState.getChangingConfigurations() : 0);
  }
  
  @Override
  public final Drawable newDrawable() {
    return newDrawable(null);
  }
  
  @Override
  public final Drawable newDrawable(Resources resources) {
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? new TintDrawableWrapperLollipop(this, resources) : new TintDrawableWrapper(this, resources);
  }
}
