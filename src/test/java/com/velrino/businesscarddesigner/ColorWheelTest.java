/*
 * Tests the colour picker wheel under Robolectric with native graphics, so drawing into a bitmap
 * yields real pixels the assertions can read. The wheel helper builds a ColorPickerView around a
 * given renderer, has its listener store each picked colour in the one-slot array, and measures
 * and lays the view out as a fixed square at the origin; shot draws that view into a same-sized
 * bitmap and touch sends it a single ACTION_DOWN. The first test checks, for each wheel type, that
 * every listed circle is painted in its own colour at its centre and that its hue equals its angle
 * around the wheel centre. The second checks that a touch picks the nearest circle, rings it, and
 * that a touch beyond the wheel falls to the outermost circle on that ray.
 */
package com.velrino.businesscarddesigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.ColorCircle;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.ColorPickerView;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.ColorWheelRenderer;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.ColorWheelRendererBuilder;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.FlowerColorWheelRenderer;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.OnColorSelectedListener;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.SimpleColorWheelRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorWheelTest {
    /**
     * Side of the view and of every snapshot in pixels, so the wheel centre sits at (200, 200) in
     * both.
     */
    private static final int SIZE = 400;
    /**
     * A one-element array lets the anonymous listener write into a field; it holds only the latest
     * colour reported.
     */
    private final int[] selected = new int[1];

    private ColorPickerView wheel(ColorWheelRenderer renderer) {
        ColorPickerView view = new ColorPickerView(RuntimeEnvironment.getApplication());
        view.setRenderer(renderer);
        view.setOnColorSelectedListener(new OnColorSelectedListener() {
            public void onColorSelected(int color) {
                selected[0] = color;
            }
        });
        // EXACTLY fixes both dimensions at SIZE, whatever the view would ask for, so circle
        // coordinates line up with bitmap pixels.
        int spec = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        // Laying out at the origin makes view coordinates equal bitmap coordinates in shot and
        // touch.
        view.layout(0, 0, SIZE, SIZE);
        return view;
    }

    private Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void touch(View view, float x, float y) {
        // Down time and event time are 0 and meta state is 0; the tests rely on a lone down event
        // being enough to select.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    @Test
    public void eachWheelTypeDrawsItsCirclesWithHueByAngle() {
        assertTrue(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.CIRCLE) instanceof SimpleColorWheelRenderer);
        assertTrue(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER) instanceof FlowerColorWheelRenderer);
        for (ColorPickerView.WHEEL_TYPE type : ColorPickerView.WHEEL_TYPE.values()) {
            ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(type);
            Bitmap bitmap = shot(wheel(renderer));
            List<ColorCircle> circles = renderer.getColorCircleList();
            Set<Integer> hues = new HashSet<>();
            for (ColorCircle circle : circles) {
                // Offset of the circle centre from the wheel centre, used both for the angle and
                // to skip the centre circle.
                double dx = circle.getX() - SIZE / 2f, dy = circle.getY() - SIZE / 2f;
                // every listed circle is drawn in its colour
                assertEquals(type + " pixel", circle.getColor(), bitmap.getPixel((int) circle.getX(), (int) circle.getY()));
                // A circle within one pixel of the centre has no defined angle, so its hue is not
                // checked and not counted.
                if (dx * dx + dy * dy < 1) {
                    continue;
                }
                // atan2 returns -180 to 180 degrees; adding 360 and taking the remainder maps this
                // onto the 0 to 360 hue range, so -90 becomes 270.
                double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
                assertEquals(type + " hue", angle, circle.getHsv()[0], 0.1);
                hues.add(Math.round(circle.getHsv()[0]));
            }
            // More than 50 distinct whole-degree hues shows the wheel spreads across the hue
            // circle rather than repeating a few colours.
            assertTrue(type + " hues " + hues.size(), hues.size() > 50);
        }
    }

    @Test
    public void touchSelectsTheNearestCircle() {
        ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.CIRCLE);
        ColorPickerView view = wheel(renderer);
        List<ColorCircle> circles = renderer.getColorCircleList();
        // The middle entry of the list is used so the touched circle is an inner one, not the
        // outermost ring.
        ColorCircle circle = circles.get(circles.size() / 2);

        // The touch lands two pixels off the circle centre, so the selection must come from the
        // nearest circle, not an exact hit.
        touch(view, circle.getX() + 2, circle.getY() - 2);
        assertEquals(circle.getColor(), selected[0]);
        assertEquals(circle.getColor(), view.getSelectedColor());
        // the selection is ringed on the wheel
        float ringX = circle.getX() + renderer.getRenderOption().cSize;
        assertEquals(0xFF000000, shot(view).getPixel(Math.round(ringX), (int) circle.getY()));

        // off the wheel, on the ray through an outermost circle: that circle wins
        ColorCircle outer = circles.get(circles.size() - 1);
        float c = SIZE / 2f, dx = outer.getX() - c, dy = outer.getY() - c;
        // k rescales the centre-to-circle vector so the touch lies 199 pixels from the centre,
        // just inside the view edge; for a circle 180 pixels out, k is 199 / 180, about 1.106,
        // which puts the touch beyond the circle on the same ray.
        float k = (c - 1) / (float) Math.sqrt(dx * dx + dy * dy);
        touch(view, c + dx * k, c + dy * k);
        assertEquals(outer.getColor(), view.getSelectedColor());
        assertEquals(outer.getColor(), selected[0]);
    }
}
