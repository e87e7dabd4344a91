/*
 * Shows the current progress as a "progress/max" label centred on a ProgressBar. setProgress
 * rebuilds the label before passing the value to the base class, and onDraw measures that label
 * and paints it twice at the same point: first with a stroke in textColor, then with no stroke in
 * fillColor, which gives outlined text.
 */
package com.garrilix.answer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.garrilix.common.utils.DisplayUtils;

public class TextProgressBar extends ProgressBar {
    private Context context;
    private TextPaint textPaint;
    private Rect textBounds;
    private int fillColor;
    private float strokeWidth;
    private String text;
    private int textColor;


    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
    }

    /**
     * The label pairs the given value with the max at call time, so progress 3 with max 10 gives
     * "3/10".
     */
    private void setText(int progress) {
        this.text = progress + "/" + getMax();
    }

    private void initPaints() {
        textBounds = new Rect();

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Sizes come from sp and dp, so the text and the outline scale with the device's display
        // settings.
        textPaint.setTextSize(DisplayUtils.spToPx(context, 11.0F));

        strokeWidth = DisplayUtils.dpToPx(context, 1.0F);

        textColor = Color.parseColor("#843219");
        fillColor = Color.WHITE;

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Measures the glyphs tightly. Subtracting the bounds' centre from the view's centre
        // centres them: width 200 with a bounds centre x of 20 gives x = 80.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        int x = (getWidth() / 2) - textBounds.centerX();
        int y = (getHeight() / 2) - textBounds.centerY();
        // Outlined pass first, then the plain fill on top
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setColor(textColor);
        canvas.drawText(text, x, y, textPaint);

        textPaint.setColor(fillColor);
        textPaint.setStrokeWidth(0);
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public void setProgress(int progress) {
        // The label is set before super so that a redraw requested by the base class draws the new
        // text.
        setText(progress);
        super.setProgress(progress);

    }
}
