/*
 * Wraps a fresh copy of another drawable and recolours it from a colour-state list. Each state
 * change is passed to the copy and the tint is applied again, so the colour follows states such as
 * pressed or checked. Bounds, alpha, drawing and opacity go straight to the copy, and
 * getConstantState hands out the shared state object.
 */
package app.drawable.tint;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws a new drawable of the state's drawableState under the state's tint. */
public class TintDrawableWrapper extends Drawable {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public final TintConstantState state;
    public final Drawable drawable;

    public TintDrawableWrapper(TintConstantState state, Resources resources) {
        this.state = state;
        this.drawable = state.drawableState.newDrawable(resources);
        // Runs after both fields are set, so an override of applyTint may use them during
        // construction.
        applyTint();
    }

    /** Sets the tint list's colour for the current drawable state as the wrapped drawable's filter. */
    protected void applyTint() {
        if (state.tintList != null) {
            // A state that the list doesn't name falls back to the list's default colour.
            int color = state.tintList.getColorForState(getState(), state.tintList.getDefaultColor());
            drawable.setColorFilter(new PorterDuffColorFilter(color, state.tintMode));
        }
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        drawable.setState(stateSet);
        applyTint();
        // Always reports a change, so the drawable is redrawn with the new tint.
        return true;
    }

    @Override
    public boolean isStateful() {
        return state.tintList != null && state.tintList.isStateful() || drawable.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // This replaces the tint filter on the copy until the next state change applies the tint
        // again.
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
