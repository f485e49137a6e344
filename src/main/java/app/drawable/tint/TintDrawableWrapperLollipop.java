/*
 * Tints the copy with the platform's own tint list and mode instead of a colour filter.
 */
package app.drawable.tint;

import android.content.res.Resources;

/** From SDK 21 on, the wrapped drawable takes the tint list and mode itself. */
public class TintDrawableWrapperLollipop extends TintDrawableWrapper {
    public TintDrawableWrapperLollipop(TintConstantState state, Resources resources) {
        super(state, resources);
    }

    @Override
    protected void applyTint() {
        // Unlike the parent, a null list is passed on as well, which clears any tint.
        drawable.setTintList(state.tintList);
        drawable.setTintMode(state.tintMode);
    }
}
