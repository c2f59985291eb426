/*
 * Paints a colored background and an icon behind a RecyclerView row as it is swiped in one
 * configured direction, for use with ItemTouchHelper. getMovementFlags enables only that swipe
 * direction and no drag. onChildDraw fills the uncovered strip with the background and centres the
 * icon vertically near the edge the row leaves. The drawing handles only a movementFlag of exactly
 * LEFT or exactly RIGHT; any other value, such as LEFT | RIGHT, leaves the background bounds
 * unchanged and gives the icon zero width.
 */
package com.lanrira.secnum.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeToAction extends ItemTouchHelper.Callback {

    private Context mContext;
    private ColorDrawable mBackground;
    private int backgroundColor;
    /**
     * CLEAR transfer mode makes drawing with this paint erase pixels to transparent instead of
     * painting a color.
     */
    private Paint mClearPaint;

    private Drawable drawable;
    private int intrinsicWidth;
    private int intrinsicHeight;
    private int movementFlag;
    /**
     *
     * @param mContext is context
     * @param backgroundColor is background view of the items
     * @param drawable is image that needed to display when swiping
     */
    public SwipeToAction(Context mContext, int backgroundColor, int movementFlag, Drawable drawable) {
        this.mContext = mContext;
        mBackground = new ColorDrawable();
        this.backgroundColor = backgroundColor;
        mClearPaint = new Paint();
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.drawable = drawable;
        // The icon size is read only here; setDrawable leaves these cached sizes as they were, so
        // the icon layout keeps the old size unless setIntrinsicWidth and setIntrinsicHeight are
        // also called.
        intrinsicWidth = this.drawable.getIntrinsicWidth();
        intrinsicHeight = this.drawable.getIntrinsicHeight();
        this.movementFlag = movementFlag;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero drag flags mean rows cannot be dragged to reorder; only the configured swipe
        // direction is enabled.
        return makeMovementFlags(0, movementFlag);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();

        // A dX of 0 with no active touch means the row has settled back, so the strip is erased
        // and neither background nor icon is drawn.
        boolean isCancelled = dX == 0 && !isCurrentlyActive;

        if (isCancelled) {
            if (movementFlag == ItemTouchHelper.RIGHT) {
                clearCanvas(c, itemView.getLeft() + dX, (float) itemView.getTop(), (float) itemView.getLeft(),
                        (float) itemView.getBottom());
            } else if (movementFlag == ItemTouchHelper.LEFT) {
                clearCanvas(c, itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(),
                        (float) itemView.getBottom());
            }

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        mBackground.setColor(backgroundColor);

        if (movementFlag == ItemTouchHelper.RIGHT) {
            // dX is positive on a right swipe, so the background spans from the left edge to how
            // far the row has moved; on a left swipe dX is negative, so a right edge of 1080 and a
            // dX of -300 give bounds 780 to 1080.
            mBackground.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX),
                    itemView.getBottom());
        } else if (movementFlag == ItemTouchHelper.LEFT) {
            mBackground.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(),
                    itemView.getBottom());
        }

        mBackground.draw(c);

        // Row height 120 and icon height 48 give top = rowTop + 36 and bottom = rowTop + 84,
        // centring the icon vertically.
        int top = (itemHeight - intrinsicHeight) / 2 + itemView.getTop();
        int bottom = top + intrinsicHeight;
        int left;
        int right;

        // The gap above and below the icon is reused as its distance from the edge, so with 36 a
        // right swipe places the icon from left + 36 to left + 36 + width.
        int margin = (itemHeight - intrinsicHeight) / 2;

        if (movementFlag == ItemTouchHelper.RIGHT) {
            left = itemView.getLeft() + margin;
            right = itemView.getLeft() + margin + intrinsicWidth;
        } else if (movementFlag == ItemTouchHelper.LEFT) {
            left = itemView.getRight() - margin - intrinsicWidth;
            right = itemView.getRight() - margin;
        } else {
            left = 0;
            right = 0;
        }

        drawable.setBounds(left, top, right, bottom);

        drawable.draw(c);

        // super translates the row by dX after the background and icon are drawn, so they show
        // only in the strip the row has uncovered.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // The row must move 70% of its width before a release counts as a swipe.
        return 0.7f;
    }
    /**
     * The boxed Float parameters take the float arguments from onChildDraw by autoboxing.
     */
    public void clearCanvas(Canvas c, Float left, Float top, Float right, Float bottom) {
        c.drawRect(left, top, right, bottom, mClearPaint);
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public Paint getmClearPaint() {
        return mClearPaint;
    }

    public void setmClearPaint(Paint mClearPaint) {
        this.mClearPaint = mClearPaint;
    }

    public ColorDrawable getmBackground() {
        return mBackground;
    }

    public void setmBackground(ColorDrawable mBackground) {
        this.mBackground = mBackground;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    public void setIntrinsicWidth(int intrinsicWidth) {
        this.intrinsicWidth = intrinsicWidth;
    }

    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    public void setIntrinsicHeight(int intrinsicHeight) {
        this.intrinsicHeight = intrinsicHeight;
    }

    public int getMovementFlag() {
        return movementFlag;
    }

    public void setMovementFlag(int movementFlag) {
        this.movementFlag = movementFlag;
    }
}
