/*
 * Stand-in for the pull-to-refresh library's layout under its shrunk member names: a container
 * around the list. A drag down while the list is at its top refreshes, a drag up while it is at its
 * end loads more, each while switched on and until o() or p() ends it.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.e_2;

public class SmartRefreshLayout extends FrameLayout implements h {
    private static final int DRAG = 100;
    private e_2 listener;
    private boolean refreshOn, loadMoreOn, busy;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Switches pull-down refresh. */
    public void b(boolean on) {
        refreshOn = on;
    }

    /** Switches pull-up load more. */
    public void a(boolean on) {
        loadMoreOn = on;
    }

    public void d(boolean on) {
    }

    public void g(boolean on) {
    }

    public void a(e_2 listener) {
        this.listener = listener;
    }

    /** Ends a refresh. */
    public void o() {
        busy = false;
    }

    /** Ends a load. */
    public void p() {
        busy = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && !busy) {
            float dy = event.getY() - downY;
            View list = getChildAt(0);
            if (dy > DRAG && refreshOn && !list.canScrollVertically(-1)) {
                busy = true;
                listener.a(this);
            } else if (dy < -DRAG && loadMoreOn && !list.canScrollVertically(1)) {
                busy = true;
                listener.b(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
