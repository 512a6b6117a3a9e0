/*
 * Adds vertical space above and below every RecyclerView item and draws a divider drawable in the
 * gap below each visible child, inset 30 pixels from both side paddings.
 */
package garberio.Juggernaut;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleDivider extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int spacing;

    public SimpleDivider(Context context, int spacing) {
        divider = context.getResources().getDrawable(R.drawable.divider);
        this.spacing = spacing;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + 30;
        int right = parent.getWidth() - parent.getPaddingRight() - 30;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts at the child's bottom margin edge. The added spacing then centres the divider
            // in the gap: with spacing 10 and a child ending at 100, the next item starts at 120
            // and the divider starts at 110.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top + spacing, right, bottom + spacing);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets spacing above and below, so adjacent items end up 2 × spacing apart.
        outRect.set(0, spacing, 0, spacing);
    }
}
