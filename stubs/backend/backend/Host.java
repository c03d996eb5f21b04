// Stand-in for the device that hosts the app: runs it under Robolectric through its real Application,
// starts the manifest's launcher activity, follows the activities it starts and finishes (with their
// results), shows the home screen as a plain intent, and reads and touches the screen like a user.
package backend;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
    /** Work the app handed to RxJava (a request, its answer on the main thread) that has not run yet. */
    private static final Set<Runnable> PENDING = ConcurrentHashMap.newKeySet();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private Toast shownToast;
    /** Set when the app sends the user to the home screen. */
    public boolean atHome;

    /** Starts the backend and the manifest's launcher activity. */
    public static Host launch() {
        Gateway.start();
        PENDING.clear();
        RxJavaPlugins.setScheduleHandler(r -> new Runnable() {
            { PENDING.add(this); }

            @Override
            public void run() {
                try {
                    r.run();
                } finally {
                    PENDING.remove(this);
                }
            }
        });
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Host host = new Host();
        host.open(main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name)), -1);
        host.settle();
        return host;
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper and follows started and finished activities until nothing changes, no
     * task (an animation frame, a short delay such as the progress dialog's) is due within 600 ms,
     * and no dialog spins nor request is on its way (for up to 10 s), as a user waits for the screen.
     */
    private Host settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        for (int round = 0; round < 1000; round++) {
            looper.idleFor(Duration.ofMillis(100));
            boolean moving = frame(top().getWindow().getDecorView());
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (!follow() && !moving && (next == 0 || next - SystemClock.uptimeMillis() > 600)) {
                if (!spinning() && PENDING.isEmpty() || System.currentTimeMillis() > end) {
                    return this;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return this;
                }
            }
        }
        return this;
    }

    /** What drawing a frame does for scrolling views: lets them move on. True while one moves. */
    private static boolean frame(View v) {
        int x = v.getScrollX(), y = v.getScrollY();
        v.computeScroll();
        boolean moving = x != v.getScrollX() || y != v.getScrollY();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                moving |= frame(((ViewGroup) v).getChildAt(i));
            }
        }
        return moving;
    }

    private boolean follow() {
        ShadowActivity shadow = shadowOf(top());
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
            started.add(next);
        }
        while (shadow.getNextStartedActivity() != null) {
            // drained: the same starts are read from the list above
        }
        Collections.reverse(started);
        for (ShadowActivity.IntentForResult next : started) {
            if (next.intent.hasCategory(Intent.CATEGORY_HOME)) {
                atHome = true;
            } else {
                atHome = false;
                open(next.intent, next.requestCode);
            }
        }
        boolean changed = !started.isEmpty();
        while (stack.size() > 1 && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            ShadowActivity doneShadow = shadowOf(done.get());
            done.pause().stop().destroy();
            if (requestCode >= 0) {
                shadowOf(top()).receiveResult(done.get().getIntent(), doneShadow.getResultCode(), doneShadow.getResultIntent());
            }
            stack.get(stack.size() - 1).restart().resume();
            changed = true;
        }
        return changed;
    }

    /** Waits, running the main looper, until the condition holds (server answers come from another thread). */
    public Host await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out; screen:\n" + screen());
                }
                Thread.sleep(100);
                settle();
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        return settle();
    }

    /** Lets the app, and its timers, run for a while in real time. */
    public Host pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        return await(() -> System.currentTimeMillis() > end);
    }

    /** Waits until some visible view, or the last toast, shows the text. */
    public Host awaitText(final String text) {
        return await(() -> find(text) != null || text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    // ---- reading the screen

    /** The visible texts: the top activity, then its open dialogs (top-most last), then a toast shown since the last call. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + (atHome ? " (home screen in front)" : "") + " ==\n");
        collect(top().getWindow().getDecorView(), out, "");
        for (Dialog d : dialogs()) {
            out.append("-- dialog --\n");
            collect(d.getWindow().getDecorView(), out, "");
        }
        if (ShadowToast.getLatestToast() != shownToast) {
            shownToast = ShadowToast.getLatestToast();
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    /**
     * Whether the view shows where its parent does: visible, and not laid out beside the screen (as a
     * pager's other pages and a swipe row's closed menu are). Reading and touching both go by it.
     */
    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getVisibility() == View.VISIBLE
                && !(v.getWidth() > 0 && (at[0] >= v.getRootView().getWidth() || at[0] + v.getWidth() <= 0));
    }

    private void collect(View v, StringBuilder out, String indent) {
        if (!onScreen(v)) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && t.getHint() != null && v instanceof EditText) {
                text = "(" + t.getHint() + ")";
            } else if (t.getTransformationMethod() instanceof PasswordTransformationMethod) {
                text = text.replaceAll(".", "*");
            }
            if (!text.trim().isEmpty()) {
                String mark = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") : "";
                out.append(indent).append(mark).append(v.isSelected() ? "*" + text + "*" : text).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out, indent);
            }
        }
    }

    private boolean spinning() {
        for (Dialog d : dialogs()) {
            if (spinner(d.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    private static boolean spinner(View v) {
        if (v instanceof ProgressBar && ((ProgressBar) v).isIndeterminate() && v.isShown()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (spinner(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // a dialog shows in its activity's window: only the top activity's are in front
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && c == top()) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** A view on screen whose text, hint or id name is the given one, in the top dialog while one is open. */
    public View find(String key) {
        List<Dialog> dialogs = dialogs();
        return find((dialogs.isEmpty() ? top().getWindow() : dialogs.get(dialogs.size() - 1).getWindow()).getDecorView(), key);
    }

    private View find(View v, String key) {
        if (!onScreen(v)) {
            return null;
        }
        if (v instanceof TextView && (key.equals(((TextView) v).getText().toString())
                || (v instanceof EditText && key.equals(String.valueOf(((TextView) v).getHint()))))) {
            return v;
        }
        if (v.getId() > 0 && v.getId() >>> 24 == 0x7f && key.equals(v.getResources().getResourceEntryName(v.getId()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public View view(String key) {
        View v = find(key);
        if (v == null) {
            throw new AssertionError("no view \"" + key + "\" on screen:\n" + screen());
        }
        return v;
    }

    // ---- touching the screen

    /** Taps the view, or the nearest ancestor that takes taps (a list row goes to its list). */
    public Host click(String key) {
        return click(view(key));
    }

    public Host click(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners() || at instanceof CompoundButton) {
                // performClick runs the listener even on a disabled view, unlike a real tap, which
                // a disabled view ignores.
                at.performClick();
                return settle();
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return settle();
            }
        }
        throw new AssertionError("nothing takes a tap on " + v + "\n" + screen());
    }

    public Host type(String key, String text) {
        ((EditText) view(key)).setText(text);
        return settle();
    }

    /**
     * Shows or hides the soft keyboard over the top activity. A window that resizes for it
     * (adjustResize) gives up the keyboard's height, half the window, at the bottom of its content.
     */
    public Host keyboard(boolean shown) {
        Activity a = top();
        if ((a.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            View content = a.findViewById(android.R.id.content);
            content.setPadding(0, 0, 0, shown ? content.getRootView().getHeight() / 2 : 0);
        }
        return settle();
    }

    /** Presses the back key on the top window (a dialog when one is open). */
    public Host back() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else {
            Activity a = top();
            if (!a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
                a.onBackPressed();
            } else {
                a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        }
        return settle();
    }

    /** Drags a finger horizontally across the view by dx pixels (negative: to the left). */
    public Host swipe(String key, int dx) {
        return drag(view(key), dx, 0);
    }

    /** Presses the keyboard's action key (search, done...) while typing in the field. */
    public Host enter(String key) {
        TextView t = (TextView) view(key);
        t.onEditorAction(t.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /**
     * Pulls a list by dy pixels: positive pulls down at its top, negative pulls up at its end
     * (the list is first scrolled there, as a user would).
     */
    public Host pull(String key, int dy) {
        View v = view(key);
        if (dy < 0 && v instanceof ViewGroup) {
            for (AbsListView list : lists((ViewGroup) v, new ArrayList<>())) {
                for (int i = 0; i < 100 && list.canScrollList(1); i++) {
                    list.scrollListBy(list.getHeight());
                }
            }
            settle();
        }
        return drag(v, 0, dy);
    }

    /** A finger's drag from the view's middle by dx, dy pixels. */
    private Host drag(View v, float dx, float dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return settle();
    }

    private static List<AbsListView> lists(ViewGroup g, List<AbsListView> out) {
        if (g instanceof AbsListView) out.add((AbsListView) g);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof ViewGroup) lists((ViewGroup) g.getChildAt(i), out);
        }
        return out;
    }
}
