/*
 * Robolectric tests of TintConstantState: a copy shares its source's drawable state and tint list;
 * newDrawable yields a TintDrawableWrapperLollipop that paints the tint; changing configurations
 * merge the state's own flags with the wrapped state's; and a state made from null starts untinted
 * with SRC_IN.
 */
package app.drawable.tint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintConstantStateTest {
    /** The colour that the drawable paints: its paint's, or under SRC_IN its tint filter's. */
    private static int paint(Drawable drawable) {
        // A one-element array lets the anonymous canvas hand back what it captured; if no
        // drawRect(Rect, Paint) call arrives, the result stays 0, which matches neither tested
        // colour.
        int[] painted = new int[1];
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(Rect rect, Paint paint) {
                ColorFilter filter = paint.getColorFilter();
                painted[0] = filter instanceof BlendModeColorFilter ? ((BlendModeColorFilter) filter).getColor() : paint.getColor();
            }
        };
        // The bounds match the 4x4 bitmap so the drawable has a non-empty area to draw.
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(canvas);
        return painted[0];
    }

    @Test
    public void copyPaintsWrappedColourUnderItsTint() {
        TintConstantState source = new TintConstantState(null);
        source.drawableState = new ColorDrawable(Color.BLUE).getConstantState();
        source.tintList = ColorStateList.valueOf(Color.RED);
        source.changingFlags = 0x10;
        TintConstantState copy = new TintConstantState(source);
        assertSame(source.drawableState, copy.drawableState);
        assertSame(source.tintList, copy.tintList);

        Drawable drawable = copy.newDrawable();
        assertTrue(drawable instanceof TintDrawableWrapperLollipop);
        // The wrapped ColorDrawable is blue, but the red tint wins, so the filter's red is read.
        assertEquals(Color.RED, paint(drawable));

        // A state that reports 0x1 shows that the copy combines it with its own 0x10: 0x10 and 0x1
        // give 0x11.
        copy.drawableState = new Drawable.ConstantState() {
            @Override
            public Drawable newDrawable() {
                return new ColorDrawable(Color.BLUE);
            }

            @Override
            public int getChangingConfigurations() {
                return 0x1;
            }
        };
        assertEquals(0x11, copy.getChangingConfigurations());
    }

    @Test
    public void stateCopiedFromNullLeavesColourUntinted() {
        TintConstantState empty = new TintConstantState(null);
        assertNull(empty.tintList);
        assertEquals(PorterDuff.Mode.SRC_IN, empty.tintMode);
        empty.drawableState = new ColorDrawable(Color.BLUE).getConstantState();
        // With no tint list, the wrapper paints the wrapped blue unchanged.
        assertEquals(Color.BLUE, paint(empty.newDrawable()));
    }
}
