/*
 * Draws the colour wheel into an offscreen bitmap whenever the view's size changes, then paints
 * that bitmap on each onDraw, with a ring round the chosen circle. The renderer both draws the
 * circles and keeps their list. Touch handling searches that list for the circle nearest the
 * finger; its colour becomes selectedColor and goes to the listener. The bitmap and its canvas
 * exist only after onSizeChanged, so a renderer set earlier is drawn then rather than at once.
 */
package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A square colour wheel drawn by its renderer; a touch selects the colour of the nearest circle,
 * rings it and tells the OnColorSelectedListener.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    /**
     * Number of rings from centre to edge; drawColorWheel also derives ring spacing and circle
     * size from it.
     */
    private static final int DENSITY = 10;

    private Bitmap colorWheel;
    private Canvas colorWheelCanvas;
    private ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(WHEEL_TYPE.FLOWER);
    private OnColorSelectedListener listener;
    private ColorCircle currentColorCircle;
    // white, the colour of the wheel's centre, until a circle is touched
    private int selectedColor = Color.WHITE;
    private Paint selectorStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        if (colorWheelCanvas != null) {
            drawColorWheel();
        }
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Keeps the view square. An unconstrained side takes the other side's size, then both
        // shrink to the smaller: width 400 with an UNSPECIFIED height gives 400×400, and limits of
        // 400 by 300 give 300×300.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = height;
        }
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        colorWheel = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        colorWheelCanvas = new Canvas(colorWheel);
        drawColorWheel();
    }

    private void drawColorWheel() {
        colorWheel.eraseColor(Color.TRANSPARENT);
        // Radius of the largest circle that fits the bitmap.
        float half = Math.min(colorWheel.getWidth(), colorWheel.getHeight()) / 2f;
        ColorWheelRenderOption option = new ColorWheelRenderOption();
        option.targetCanvas = colorWheelCanvas;
        option.density = DENSITY;
        option.lightness = 1f;
        option.alpha = 1f;
        option.strokeWidth = half * ColorWheelRenderer.GAP_PERCENTAGE;
        // Keeps the outer ring's centres in from the edge by strokeWidth plus a tenth of half,
        // leaving room for the outer circles themselves.
        option.maxRadius = half - option.strokeWidth - half / DENSITY;
        // Half the gap between rings, which sit at maxRadius·i/(DENSITY−1). With maxRadius 126 the
        // rings are 14 apart and cSize is 7, so circles of neighbouring rings just meet.
        option.cSize = option.maxRadius / (DENSITY - 1) / 2f;
        renderer.initWith(option);
        renderer.draw();
        // the old circles are gone; the selected colour stays
        currentColorCircle = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colorWheel == null) {
            return;
        }
        canvas.drawBitmap(colorWheel, 0, 0, null);
        // The selector ring uses cSize and strokeWidth from the option the wheel was last drawn
        // with, so it matches the circles' scale.
        if (currentColorCircle != null) {
            ColorWheelRenderOption option = renderer.getRenderOption();
            selectorStroke.setStyle(Paint.Style.STROKE);
            selectorStroke.setStrokeWidth(option.strokeWidth);
            selectorStroke.setColor(Color.BLACK);
            canvas.drawCircle(currentColorCircle.getX(), currentColorCircle.getY(), option.cSize, selectorStroke);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A press and every move while held both select, so dragging tracks the colour under
            // the finger. Returning true for the press keeps the gesture's later events coming to
            // this view.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                currentColorCircle = findNearestByPosition(event.getX(), event.getY());
                selectedColor = currentColorCircle.getColor();
                if (listener != null) {
                    listener.onColorSelected(selectedColor);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private ColorCircle findNearestByPosition(float x, float y) {
        ColorCircle near = null;
        // Linear search by squared distance, which ranks circles the same as true distance without
        // a square root; on a tie the earlier circle stays.
        double minDist = Double.MAX_VALUE;
        for (ColorCircle colorCircle : renderer.getColorCircleList()) {
            double dist = colorCircle.sqDist(x, y);
            if (dist < minDist) {
                minDist = dist;
                near = colorCircle;
            }
        }
        return near;
    }
}
