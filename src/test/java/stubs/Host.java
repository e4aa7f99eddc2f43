package stubs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;

import com.fentalix.controler.tools.entry.EntryManager;
import com.fentalix.da.wrapper.DaManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * The host's part for tests and the start: the stand-in backend, started once on the port that
 * the manifest names, and a fresh app for each run.
 */
public class Host {
	private static boolean started;

	public static void start() throws Exception {
		if (!started) {
			Backend.start(8089, Path.of("stubs/data"));
			started = true;
		}
		// each Robolectric test is a new process: its one-per-process managers start anew
		for (Class<?> type : new Class<?>[] {EntryManager.class, DaManager.class}) {
			Field instance = type.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
	}

	/** Lets the background work and the main thread run until done holds. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Lets the background tasks queued so far finish and hand their results to the main thread. */
	public static void settle() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		waitFor(() -> done.getCount() == 0);
		ShadowLooper.idleMainLooper();
	}

	/** Points the ad backend setting at a port where nothing answers. */
	public static void failAdServer() {
		adServer("http://127.0.0.1:9/");
	}

	public static void adServer(String server) {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.applicationInfo.metaData.putString("fw_server", server);
	}
}
