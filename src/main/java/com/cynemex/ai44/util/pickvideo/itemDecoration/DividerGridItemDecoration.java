/*
 * Reserves a strip of size pixels on the right and bottom edge of each grid item and paints it in
 * one fixed color. getItemOffsets creates the gaps, and onDraw, which runs before the items
 * themselves are drawn, fills them for each child currently attached to the RecyclerView.
 */
package com.cynemex.ai44.util.pickvideo.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Thin dark lines to the right of and below every grid cell. */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public DividerGridItemDecoration(Context context) {
        paint.setColor(0xFF081B15);
        // Two density-independent pixels, rounded but never under 1: density 1.5 gives 3, while
        // density 0.2 rounds 0.4 to 0 and is raised to 1.
        size = Math.max(1, Math.round(2 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs size pixels past the bottom, so it also fills the corner square
            // where the right and bottom gaps meet; the next rectangle covers the rest of the
            // bottom gap.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
