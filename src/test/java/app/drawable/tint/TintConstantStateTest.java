package app.drawable.tint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TintConstantStateTest {
    private static int paint(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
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
        assertEquals(Color.RED, paint(drawable));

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
        assertEquals(Color.BLUE, paint(empty.newDrawable()));
    }
}
