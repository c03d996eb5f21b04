package com.daltetia.yyd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.daltetia.yyd.R;

/**
 * Swipe-to-reveal row. The child with id menu is laid out just past the right edge; a drag or
 * fling to the left scrolls it into view, one to the right hides it again. The scroll is set at
 * once, without animation.
 */
public class SlideLayout extends FrameLayout {

    private View menuView;
    /**
     * 0 when there is no visible menu, which turns dragging off.
     */
    private int menuWidth;
    /**
     * Set only by openMenu and closeMenu, never during a drag.
     */
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    /**
     * Taken at DOWN, so a drag that starts open continues from menuWidth.
     */
    private int downScrollX;
    private final int touchSlop;
    private OnStateChangeListener onStateChangeListener;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menuView = findViewById(R.id.menu);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read again on each layout, because the menu may be shown or hidden between passes.
        menuWidth = menuView == null || menuView.getVisibility() == GONE ? 0 : menuView.getMeasuredWidth();
        if (menuWidth > 0) {
            // Done after super to override the FrameLayout position: the menu starts at the row's
            // width, e.g. 1080..1320 for a 240 px menu, and scrollX = menuWidth shows all of it.
            menuView.layout(right - left, 0, right - left + menuWidth, bottom - top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once track reports a drag, the row takes the gesture from its children.
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        // Always true, so the row keeps getting the gesture even when no child took DOWN.
        return true;
    }

    /**
     * Follows the gesture and returns whether it is a horizontal drag of this row. The drag is
     * applied on the move that starts it, since an intercepted move does not reach onTouchEvent.
     */
    private boolean track(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                // A drag starts only past the touch slop and when it is more horizontal than
                // vertical, so list scrolling is left alone.
                if (!dragging && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        // Stops the scrolling parent from taking over the rest of the gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // A leftward drag has negative dx, so it raises scrollX, clamped to
                    // 0..menuWidth; e.g. open at 240, then 100 px to the right gives 140.
                    scrollTo(Math.max(0, Math.min(menuWidth, downScrollX - (int) dx)), 0);
                    if (onStateChangeListener != null) {
                        onStateChangeListener.onMove(this);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The direction of the swipe decides: left opens, right closes.
                    if (x < downX) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                    // dragging is already cleared at this point, so the drag is reported here
                    // rather than by the return below.
                    return true;
                }
                break;
        }
        return dragging;
    }

    private void openMenu() {
        open = true;
        scrollTo(menuWidth, 0);
        if (onStateChangeListener != null) {
            onStateChangeListener.onOpen(this);
        }
    }

    /**
     * Fires onClose on every call, even when the menu is already closed.
     */
    public void closeMenu() {
        open = false;
        scrollTo(0, 0);
        if (onStateChangeListener != null) {
            onStateChangeListener.onClose(this);
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * onMove fires on every dragged move; onOpen and onClose fire when a drag ends, and onClose
     * also on closeMenu.
     */
    public interface OnStateChangeListener {
        void onOpen(SlideLayout slideLayout);

        void onMove(SlideLayout slideLayout);

        void onClose(SlideLayout slideLayout);
    }
}
