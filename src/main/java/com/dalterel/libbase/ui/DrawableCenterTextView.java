/*
 * Text view that centers a left compound drawable together with its text by shifting the canvas
 * right by half of the unused width before the normal drawing.
 */
package com.dalterel.libbase.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // 取得左边的drawable
        Drawable drawableLeft = drawables[0];
        // Without a left drawable the view draws as usual.
        if (drawableLeft != null) {
            // 控件内容宽度＝字体宽度+字体与控件距离
            float contentWidth = getPaint().measureText(getText().toString())
                    + getCompoundDrawablePadding();
            // 加上图片宽度
            contentWidth = contentWidth + drawableLeft.getIntrinsicWidth();
            // Example: a width of 300, text of 100, padding of 10 and a drawable of 40 give
            // content of 150 and a shift of 75 px; content wider than the view shifts it left.
            canvas.translate((getWidth() - contentWidth) / 2, 0);
        }
        super.onDraw(canvas);

    }
}
