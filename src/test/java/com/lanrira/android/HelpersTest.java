/*
 * Robolectric tests for small helpers: color darkening and lightening, a bounce interpolator's
 * start and end, a swipe callback's movement flags and drawing bounds, and equality of Amplify
 * SearchArea values.
 */
package com.lanrira.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.geo.models.BoundingBox;
import com.amplifyframework.geo.models.Coordinates;
import com.amplifyframework.geo.models.SearchArea;
import com.lanrira.android.anim.MyBounceInterpolator;
import com.lanrira.android.utils.ColorUtil;
import com.lanrira.secnum.AppRunner;
import com.lanrira.secnum.adapter.SwipeToAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class HelpersTest {

    @Test
    public void darkenAndLightenMoveLightnessAndClamp() {
        // Pure red has 50% HSL lightness; the expected values are 30% (red 0.6·255 = 153) and 70%
        // (green and blue 0.4·255 = 102), and 80 points overshoots 0% or 100% and clamps to black
        // or white.
        int red = Color.rgb(255, 0, 0);

        assertEquals(Color.rgb(153, 0, 0), ColorUtil.darken(red, 20));
        assertEquals(Color.rgb(255, 102, 102), ColorUtil.lighten(red, 20));
        assertEquals(Color.BLACK, ColorUtil.darken(red, 80));
        assertEquals(Color.WHITE, ColorUtil.lighten(red, 80));
    }

    @Test
    public void bounceStartsAtZeroAndSettlesAtOne() {
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);

        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6);
        // A tenth of the way in, the value must still be more than 0.05 away from 1; past the end,
        // at input 2, it must be within 1e-4 of 1.
        assertNotEquals(1f, interpolator.getInterpolation(0.1f), 0.05);
        assertEquals(1f, interpolator.getInterpolation(2f), 1e-4);
    }

    @Test
    public void swipeGoesOneWayAndPaintsFromTheRowEdge() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        View row = new FrameLayout(RuntimeEnvironment.getApplication());
        row.layout(0, 0, 1080, 200);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) { };
        ShapeDrawable icon = new ShapeDrawable();
        icon.setIntrinsicWidth(48);
        icon.setIntrinsicHeight(48);
        SwipeToAction swipe = new SwipeToAction(RuntimeEnvironment.getApplication(), Color.RED, ItemTouchHelper.LEFT, icon);

        // Only LEFT swipes are allowed and dragging is not, so onMove returns false.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT), swipe.getMovementFlags(recyclerView, holder));
        assertFalse(swipe.onMove(recyclerView, holder, holder));

        swipe.onChildDraw(new Canvas(), recyclerView, holder, -300, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        // The row is 1080 by 200 and the icon 48 by 48: dX −300 paints the background from 1080 −
        // 300 = 780 to the right edge, and the icon is centred vertically at top (200 − 48) / 2 =
        // 76 and set the same 76 in from the right, giving right 1004 and left 956.
        assertEquals(new Rect(780, 0, 1080, 200), swipe.getmBackground().getBounds());
        assertEquals(new Rect(956, 76, 1004, 124), icon.getBounds());
    }

    @Test
    public void searchAreaRejectsNullAndEqualAreasMatch() {
        // A null argument throws NullPointerException at once; areas built from equal coordinates
        // or equal boxes are equal and have equal hash codes, and a point area never equals a box
        // area.
        assertThrows(NullPointerException.class, () -> SearchArea.near(null));
        assertThrows(NullPointerException.class, () -> SearchArea.within(null));

        SearchArea near = SearchArea.near(new Coordinates(52.5, 13.4));
        assertEquals(near, SearchArea.near(new Coordinates(52.5, 13.4)));
        assertEquals(near.hashCode(), SearchArea.near(new Coordinates(52.5, 13.4)).hashCode());
        BoundingBox box = new BoundingBox(new Coordinates(52.0, 13.0), new Coordinates(53.0, 14.0));
        assertEquals(SearchArea.within(box), SearchArea.within(new BoundingBox(new Coordinates(52.0, 13.0), new Coordinates(53.0, 14.0))));
        assertNotEquals(near, SearchArea.within(box));
    }
}
