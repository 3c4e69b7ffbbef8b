package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.stub.StubRoomActivity;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.dialog.TakePhotoDialog;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import es.dmoral.prefs.Prefs;
import okhttp3.Dispatcher;
import stubserver.StubServer;

/**
 * Base of the tests that run the app against the server stand-in: a fresh server (fresh seed data) for
 * every test, on one port for the whole JVM, since utils.Url reads the address once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        synchronized (System.class) {
            if (System.getProperty("jalnovo.server") == null) {
                try (ServerSocket s = new ServerSocket(0)) {
                    System.setProperty("jalnovo.server", "http://localhost:" + s.getLocalPort());
                }
            }
        }
        String url = System.getProperty("jalnovo.server");
        server = StubServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
        // Static state outlives a test within one sandbox: the token header of an earlier login, and
        // the subscribers of activities that were never destroyed.
        OkGo.getInstance().getCommonHeaders().remove("token");
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            // ButterKnife re-enables clicks by a post that a test may end before.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            allowPicker();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** PictureSelector ignores an open within 800 ms (real time) of its last one; a user is slower. */
    private static void allowPicker() throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Logs the seed account in through LoginActivity, as a user does. */
    protected static void logIn() {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    /** Logs the seed account in through the LoginActivity that the app opened. */
    protected static void logIn(LoginActivity login) {
        type(login, R.id.et_mobile, "13800000000");
        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
    }

    /** Starts the activity that the given one asked for last (once it asks), as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        if (shadowOf(from).peekNextStartedActivity() == null) waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The server comes back on its port (with fresh seed data) after a test stopped it to make requests fail. */
    protected void restartServer() throws IOException {
        server = StubServer.start(server.port());
    }

    /** A pull (dy as in drag) that fails while the server is down, then the same pull once it is back, as a user tries again. */
    protected void pullAgainAfterAFailure(View srl, float dy) throws IOException {
        server.stop();
        drag(srl, dy);
        settle();
        restartServer();
        drag(srl, dy);
    }

    /** A refresh (dy > 0, as in drag) that fails while the server is down; the list that it dropped must still scroll. */
    protected void failedRefreshThenScroll(View srl, RecyclerView list, float dy) {
        server.stop();
        drag(srl, dy);
        settle();
        list.scrollBy(0, 2000);
        frame();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: the app's requests answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The latest dialog of that type that is showing, or null. */
    protected static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return type.cast(dialogs.get(i));
        }
        return null;
    }

    /** Lets a frame pass (the clock moves 20 ms), so that views lay out as on a device; true for use in waitFor. */
    protected static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Runs what is posted to the main looper now (ButterKnife re-enables clicks so). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper idles (ButterKnife ignores a second tap until it does). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts MainActivity, the first-run consent given or not. */
    protected static MainActivity start(boolean consentGiven) {
        Prefs.with(RuntimeEnvironment.getApplication()).writeBoolean("ifFirst", !consentGiven);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment of a MainActivity tab. */
    protected static Fragment tab(MainActivity activity, int index) {
        return activity.getSupportFragmentManager().getFragments().get(index);
    }

    /** Switches MainActivity to a tab and gives that tab's view. */
    protected static View openTab(MainActivity activity, int index) {
        activity.setCurrentTab(index);
        idle();
        return tab(activity, index).requireView();
    }

    /** The page of that type that an activity hosts. */
    protected static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** Runs the main looper until no request is in flight (answers may start further requests), as a user waits for a screen. */
    protected static void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitFor(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
            idle();
        } while (d.runningCallsCount() + d.queuedCallsCount() > 0);
    }

    /** Opens the picker (PickerView stand-in) of a field, once its list is in, and chooses the row with the label. */
    protected static void choose(Activity activity, int field, String label) {
        settle();
        click(activity.findViewById(field));
        AlertDialog picker = showing(AlertDialog.class);
        for (int i = 0; i < picker.getListView().getCount(); i++) {
            if (label.equals(picker.getListView().getItemAtPosition(i))) {
                picker.getListView().performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /** The SMS code that the server sent to a mobile when the app asked for it. */
    @SuppressWarnings("unchecked")
    protected String sms(String mobile) {
        try {
            Field codes = StubServer.class.getDeclaredField("codes");
            codes.setAccessible(true);
            Map<String, String> sent = (Map<String, String>) codes.get(server);
            waitFor(() -> sent.containsKey(mobile));
            return sent.get(mobile);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGMwnvkfAALOAcwsi6irAAAAAElFTkSuQmCC");

    /**
     * Taps the view that opens TakePhotoDialog, chooses its camera or gallery row and answers PictureSelector
     * with that many pictures (none: the user cancels).
     */
    protected static void pictures(Activity host, View opener, int row, int count) {
        try {
            allowPicker();
            click(opener);
            waitFor(() -> showing(TakePhotoDialog.class) != null);
            click(showing(TakePhotoDialog.class).findViewById(row));
            waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
            assertEquals(row == R.id.tv_take_photo ? "com.luck.picture.lib.PictureSelectorCameraEmptyActivity"
                    : "com.luck.picture.lib.PictureSelectorActivity", picker.intent.getComponent().getClassName());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                File file = File.createTempFile("picked", ".png");
                Files.write(file.toPath(), PNG);
                LocalMedia media = new LocalMedia();
                media.setPath(file.getPath());
                media.setRealPath(file.getPath());
                picked.add(media);
            }
            shadowOf(host).receiveResult(picker.intent, count > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                    count > 0 ? PictureSelector.putIntentResult(picked) : null);
            idle();
        } catch (IOException | ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pulls a SmartRefreshLayout down at the top of its list (dy > 0: refresh) or up at its end (dy < 0: load
     * more), as a finger does.
     */
    protected static void drag(View srl, float dy) {
        View content = ((ViewGroup) srl).getChildAt(0);
        if (content instanceof RecyclerView && ((RecyclerView) content).getAdapter() != null) {
            RecyclerView list = (RecyclerView) content;
            list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
            frame();
        }
        long t = SystemClock.uptimeMillis();
        for (int a : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 100, a == MotionEvent.ACTION_DOWN ? 300 : 300 + dy, 0));
        }
        idle();
    }

    /** What the live/replay room (BaiJiaYun stand-in) that the activity opens was given. */
    protected static String room(Activity from) {
        StubRoomActivity room = next(from, StubRoomActivity.class);
        return ((TextView) ((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }
}
