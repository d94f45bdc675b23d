/*
 * Image view that clips its drawing to a rounded rectangle whose four corner radii come from
 * layout attributes. init reads a shared radius and one radius per corner, and any corner left at
 * the dimension default takes the shared radius instead. onLayout records the view size, and
 * onDraw builds the clip path from that size and the radii before the image view draws.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galnelio.assets.R;

public class CornersImageView extends AppCompatImageView {
    /**
     * Serves both as the fallback for every attribute and as the marker that a corner was not set,
     * so a corner set explicitly to this same value is also replaced by radius.
     */
    private int defaultRadius = (int) getResources().getDimension(R.dimen.x10);
    private int radius;
    private int leftTopRadius;
    private int leftBottomRadius;

    public CornersImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CornersImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CornersImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private int rightTopRadius;
    private int rightBottomRadius;
    private void init(Context context, AttributeSet attrs) {
        // Before API 18, Canvas.clipPath is not supported on hardware-accelerated canvases, so the
        // view uses software rendering there.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        // Attribute indices: 0 shared radius, 1 left bottom, 2 left top, 3 right bottom, 4 right
        // top. For example, with a default of 10px, a shared radius of 20px and left top unset,
        // left top reads 10, matches the default and becomes 20.
        radius = typedArray.getDimensionPixelOffset(0, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(2, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(4, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(3, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(1, defaultRadius);

        // 未单独设置的角使用统一圆角
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        typedArray.recycle();
    }

    float width, height;
    @Override
    protected void onDraw(Canvas canvas) {
        // Minimum size the corners need. With radii 10 and 20 on the left and 10 and 5 on the
        // right, wr = 20 + 10 = 30. Smaller views are drawn unclipped, as is the 0x0 size before
        // the first layout.
        int wr = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int hr = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (width >= wr && height > hr) {
            Path path = new Path();
            // Each corner is a quadratic curve whose control point is the view's own corner, going
            // clockwise from the top left.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw, which sees 0 for both until the first layout.
        width = getWidth();
        height = getHeight();
    }
}
