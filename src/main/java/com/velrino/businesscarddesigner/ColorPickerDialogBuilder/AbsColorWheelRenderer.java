package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays circles out in rings around the centre of the option's canvas: the hue follows the angle,
 * the saturation the distance from the centre. Subclasses give the size of a ring's circles.
 */
public abstract class AbsColorWheelRenderer implements ColorWheelRenderer {
    protected ColorWheelRenderOption colorWheelRenderOption;
    protected List<ColorCircle> colorCircleList = new ArrayList<>();
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void initWith(ColorWheelRenderOption colorWheelRenderOption) {
        this.colorWheelRenderOption = colorWheelRenderOption;
    }

    public ColorWheelRenderOption getRenderOption() {
        return colorWheelRenderOption;
    }

    public List<ColorCircle> getColorCircleList() {
        return colorCircleList;
    }

    /**
     * @param position the ring's place from the centre (0) to the outer ring (1).
     * @return the radius of that ring's circles.
     */
    protected abstract float getCircleSize(float position);

    public void draw() {
        colorCircleList.clear();
        Canvas canvas = colorWheelRenderOption.targetCanvas;
        float centerX = canvas.getWidth() / 2f;
        float centerY = canvas.getHeight() / 2f;
        int density = colorWheelRenderOption.density;
        float maxRadius = colorWheelRenderOption.maxRadius;
        float[] hsv = new float[]{0, 0, colorWheelRenderOption.lightness};

        for (int i = 0; i < density; i++) {
            float position = (float) i / (density - 1);
            float radius = maxRadius * position;
            float size = getCircleSize(position);
            // the circles of a ring fill all but GAP_PERCENTAGE of it; the centre ring is one circle
            int total = Math.max(1, (int) ((1f - GAP_PERCENTAGE) * Math.PI / Math.asin(size / radius)));
            for (int j = 0; j < total; j++) {
                // every other ring is turned half a step, so the circles of next rings interleave
                double angle = Math.PI * 2 * (j + (i % 2) / 2f) / total;
                float x = centerX + (float) (radius * Math.cos(angle));
                float y = centerY + (float) (radius * Math.sin(angle));
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = position;
                ColorCircle colorCircle = new ColorCircle(x, y, hsv, colorWheelRenderOption.alpha);
                circlePaint.setColor(colorCircle.getColor());
                canvas.drawCircle(x, y, size - colorWheelRenderOption.strokeWidth / 2f, circlePaint);
                colorCircleList.add(colorCircle);
            }
        }
    }
}
