// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout (cn.bingoogolapple:bga-photopicker is
// not served by the registry): a grid of square photo tiles, three to a row, built in code. Each
// tile shows its photo (a web address or a file path, loaded by Glide); when editable, each tile
// has a delete mark and, while fewer than the maximum (default 9) are shown, a "+" tile follows.
// Taps go to the Delegate, which decides what happens (the layout changes only through its
// setters). Tiles are not reordered by dragging, so onNinePhotoItemExchanged is never called.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

public class BGASortableNinePhotoLayout extends LinearLayout {

    private static final int COLUMNS = 3;

    public interface Delegate {

        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                  String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                      int toPosition, ArrayList<String> models);
    }

    private ArrayList<String> data = new ArrayList<>();
    private int maxItemCount = 9;
    private boolean editable = true;
    private boolean plusEnable = true;
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes only reach LinearLayout in this stub, so the maximum count, editable and
     * "+" settings always start at their defaults until the setters change them, unlike the
     * library, which reads its own XML attributes for these.
     */
    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        BGAPhotoPickerUtil.rememberContext(context);
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Shows these photos instead of the current ones; null shows none. */
    public void setData(ArrayList<String> photos) {
        data = photos != null ? new ArrayList<>(photos) : new ArrayList<String>();
        rebuild();
    }

    /** Adds these photos after the current ones. */
    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
            rebuild();
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        rebuild();
    }

    /** The photos shown, in order. */
    public ArrayList<String> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        rebuild();
    }

    /** When false, the photos can only be viewed: no delete marks and no "+" tile. */
    public void setEditable(boolean editable) {
        this.editable = editable;
        rebuild();
    }

    /** Whether the "+" tile is offered while there is room. */
    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        boolean plus = editable && plusEnable && data.size() < maxItemCount;
        int tiles = data.size() + (plus ? 1 : 0);
        int gap = dp(4);
        for (int first = 0; first < tiles; first += COLUMNS) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowParams.topMargin = first == 0 ? 0 : gap;
            addView(row, rowParams);
            for (int column = 0; column < COLUMNS; column++) {
                int position = first + column;
                View tile;
                if (position < data.size()) {
                    tile = photoTile(position);
                } else if (plus && position == data.size()) {
                    tile = plusTile();
                } else {
                    tile = new Space(getContext());
                }
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
                params.leftMargin = column == 0 ? 0 : gap;
                row.addView(tile, params);
            }
        }
    }

    private View photoTile(final int position) {
        final String model = data.get(position);
        final Square tile = new Square(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFEEEEEE);
        image.setContentDescription("图片" + (position + 1));
        tile.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(model).into(image);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delegate != null) {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, tile, position, model, data);
                }
            }
        });
        if (editable) {
            TextView delete = new TextView(getContext());
            delete.setText("\u00D7");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            delete.setContentDescription("删除图片");
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0x99000000);
            delete.setBackground(circle);
            int size = dp(20);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            params.topMargin = dp(2);
            params.rightMargin = dp(2);
            tile.addView(delete, params);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (delegate != null) {
                        delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, tile, position, model, data);
                    }
                }
            });
        }
        return tile;
    }

    private View plusTile() {
        final Square tile = new Square(getContext());
        TextView plus = new TextView(getContext());
        plus.setText("+");
        plus.setTextColor(0xFF999999);
        plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        plus.setGravity(Gravity.CENTER);
        plus.setContentDescription("添加图片");
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(0xFFF5F5F5);
        frame.setStroke(dp(1), 0xFFDDDDDD);
        plus.setBackground(frame);
        tile.addView(plus, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delegate != null) {
                    delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, tile, data.size(), data);
                }
            }
        });
        return tile;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** A tile as tall as it is wide. */
    private static final class Square extends FrameLayout {

        Square(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
