package com.dordator.housing;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordator.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the tests and the start command: starts the replacement server,
 * launches the manifest's launcher activity, runs the main looper, starts each activity that the
 * app asks for (the one on top has window focus) and destroys the ones that finish.
 */
public final class AppHost {

    /**
     * The app's singletons: Robolectric keeps static state from one test's application to the
     * next, while a new process starts without them.
     */
    private static final String[] SINGLETONS = {
            "com.dordator.bus.OkBus", "com.dordator.core.net.RequestManager",
            "com.dordator.modelc.cache.CityCache", "com.dordator.modelc.cache.AccountCache",
            "com.dordator.modelc.cache.DeviceCache", "com.dordator.modelc.dao.SearchHistoryDao",
            "com.dordator.modelc.dao.SearchHistoryManager", "com.dordator.modelb.dao.CacheManager"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Screens started for a result, with the screen that asked for it. */
    private final Map<Activity, Activity> callers = new HashMap<>();
    /** The intent that started each of those, as the caller sent it (an implicit one has no component). */
    private final Map<Activity, Intent> requests = new HashMap<>();
    /** Screens that another one covers: paused and stopped until they are on top again. */
    private final Set<Activity> covered = new HashSet<>();

    public AppHost() {
        try {
            StubServer.start();
            for (String name : SINGLETONS) {
                set(Class.forName(name), "instance", null);
            }
            // ARouter initialises once per process and keeps the first application as its context
            set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
            set(Class.forName("com.alibaba.android.arouter.core.LogisticsCenter"), "mContext", app);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> cls, String field, Object value) throws ReflectiveOperationException {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Starts the activity that the manifest declares as MAIN/LAUNCHER, with an optional uri. */
    public Activity launch(String dataUri) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        if (dataUri != null) {
            main.setData(android.net.Uri.parse(dataUri));
        }
        return start(main);
    }

    /**
     * Runs the main looper for the given time, then follows every activity start and finish as
     * Android does: a screen started for a result hands it to its caller when it finishes, and the
     * screen that comes back on top is restarted and resumed.
     */
    public Activity idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Activity caller = current();
            // Robolectric logs each start in two lists in step; the second holds the request code
            boolean forResult = caller != null && shadowOf(caller).getNextStartedActivityForResult().requestCode >= 0;
            Activity started = start(next);
            if (forResult) {
                callers.put(started, caller);
                requests.put(started, next);
            }
            ShadowLooper.idleMainLooper();
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                end(c);
                stack.remove(c);
                Activity caller = callers.remove(c.get());
                if (caller != null && !caller.isFinishing()) {
                    shadowOf(caller).receiveResult(requests.remove(c.get()), shadowOf(c.get()).getResultCode(),
                            shadowOf(c.get()).getResultIntent());
                }
            }
        }
        if (!stack.isEmpty() && covered.remove(current())) {
            stack.get(stack.size() - 1).restart().resume().windowFocusChanged(true);
            ShadowLooper.idleMainLooper();
        }
        return current();
    }

    private void end(ActivityController<? extends Activity> c) {
        if (covered.remove(c.get())) {
            c.destroy();
        } else {
            c.pause().stop().destroy();
        }
    }

    /**
     * Runs the main looper and follows activity starts until the condition holds: the server's
     * replies come in on other threads. Fails after 10 s.
     */
    public Activity waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting on " + current());
                }
                Thread.sleep(20);
                idle(0);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        return current();
    }

    /** Destroys the activities that are still open, as the end of the process would. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            end(stack.get(i));
        }
        stack.clear();
        callers.clear();
        requests.clear();
    }

    /** The open activities, bottom first. */
    public List<Activity> activities() {
        List<Activity> out = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            out.add(c.get());
        }
        return out;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        ComponentName name = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(app.getPackageManager());
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name.getClassName());
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            boolean cover = below != null && !covered.contains(below.get());
            if (cover) {
                below.windowFocusChanged(false).pause();
            }
            Intent pending = shadowOf(app).peekNextStartedActivity();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, new Intent(intent)).setup();
            // Android shows a screen that started another for a result while it was being created only when that one returns
            if (shadowOf(app).peekNextStartedActivity() == pending || shadowOf(c.get()).peekNextStartedActivityForResult().requestCode < 0) {
                c.windowFocusChanged(true);
            }
            stack.add(c);
            if (cover) {
                below.stop();
                covered.add(below.get());
            }
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts that a screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown text view whose text is the given one, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    public static View row(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError(text + " is not shown");
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        try {
            // drawn at the time of the frame, as Android draws: a finished animation that holds its end stays there
            Field info = View.class.getDeclaredField("mAttachInfo");
            info.setAccessible(true);
            Field time = info.getType().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            if (info.get(root) != null) {
                time.setLong(info.get(root), SystemClock.uptimeMillis());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
