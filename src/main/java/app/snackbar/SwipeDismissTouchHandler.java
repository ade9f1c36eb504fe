package app.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class SwipeDismissTouchHandler {
    public SnackbarManager.Callback callback;

    public SwipeDismissTouchHandler(SwipeDismissBehavior<?> behavior) {
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    public boolean isSnackbarView(View view) {
        return view instanceof Snackbar.SnackbarLayout;
    }

    // Holds the dismiss timeout while the view is pressed and resumes it on release or cancel
    public void onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        int action = event.getActionMasked();
        // Only a down inside the child pauses the timeout, but an up or cancel restores it wherever
        // it lands. A null callback makes both calls no-ops.
        if (action == MotionEvent.ACTION_DOWN) {
            if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                SnackbarManager.getInstance().pauseTimeout(this.callback);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            SnackbarManager.getInstance().restoreTimeout(this.callback);
        }
    }
}
