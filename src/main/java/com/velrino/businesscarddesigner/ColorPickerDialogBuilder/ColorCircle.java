package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

import android.graphics.Color;

/**
 * One circle of a colour wheel: where it is drawn and its colour.
 */
public class ColorCircle {
    private float x, y;
    private float[] hsv;
    private int color;

    public ColorCircle(float x, float y, float[] hsv, float alpha) {
        this.x = x;
        this.y = y;
        this.hsv = hsv.clone();
        this.color = Color.HSVToColor((int) (alpha * 255), this.hsv);
    }

    /**
     * Squared distance from the circle's centre to the point (x, y).
     */
    public double sqDist(float x, float y) {
        double dx = this.x - x;
        double dy = this.y - y;
        return dx * dx + dy * dy;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float[] getHsv() {
        return hsv;
    }

    public int getColor() {
        return color;
    }
}
