/*
 * Runs the whole app once under Robolectric and prints what each screen shows. It opens the
 * launcher activity and reads the search screen's hint, related text and tag rows. It then takes
 * DaManager through init, the quit ad view, points and showMore, opens the wall that showMore
 * starts and lists its ads, and finally opens the splash screen with the wall's app key. Each step
 * waits through Host.waitFor for background loads to finish before printing.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentalix.da.wrapper.DaManager;
import com.fentalix.tool.ResourceIds;
import com.fw.tzfive.activity.FwSActivity;
import com.fw.tzfive.model.bean.AppWallAdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.Host;

/**
 * The start, run by mvn -q test -Dtest=Launch: the host's part (the stand-in backend, the
 * launcher activity from the manifest), then the DA wrapper's example; prints what each screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/**
	 * Builds the activity class named by the intent's component and passes it the intent, through
	 * a full create-start-resume setup. The intent must name a component, or getComponent gives
	 * null. The cast is unchecked because the class is looked up by name.
	 */
	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws Exception {
		return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent()
				.getClassName()), intent).setup().get();
	}

	/**
	 * Finds a view by its resource name through ResourceIds. The cast is unchecked, so a wrong
	 * type fails only where the result is assigned.
	 */
	private static <T extends View> T find(View parent, String name) {
		return (T) parent.findViewById(ResourceIds.getViewId(parent.getContext(), name));
	}

	@Test
	public void start() throws Exception {
		// Starts the backend once and clears the DaManager and EntryManager singletons before
		// anything uses them.
		Host.start();
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the package manager, so the first screen is whatever the
		// manifest declares.
		Activity search = start(context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName()));
		View screen = search.getWindow().getDecorView();
		TextView input = find(screen, "search_autocompletetextview");
		TextView related = find(screen, "search_text_ssrc");
		// The hint and the related text are filled by background loads, so the test waits for both
		// before reading them.
		Host.waitFor(() -> related.getVisibility() == View.VISIBLE && input.getHint().length() > 0);
		System.out.println("Search screen (" + search.getClass().getSimpleName() + "): hint \""
				+ input.getHint() + "\", \"" + related.getText() + "\"");
		// Each child of the hot word layout is one row, and each of its children is a tag holding
		// a search_item_text view. tags counts tags across all rows through the inner loop's
		// update.
		ViewGroup rows = find(screen, "search_hot_word_layout");
		int tags = 0;
		for (int row = 0; row < rows.getChildCount(); row++) {
			ViewGroup line = (ViewGroup) rows.getChildAt(row);
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < line.getChildCount(); i++, tags++) {
				text.append(" [").append(((TextView) find(line.getChildAt(i), "search_item_text")).getText()).append(']');
			}
			System.out.println("  row " + (row + 1) + ":" + text);
		}
		System.out.println("  " + tags + " tags");

		// The listener given to init is the one that refreshPoints reports to further down.
		DaManager manager = DaManager.getInstance(search);
		manager.init(points -> System.out.println("DA points received: " + points));
		// getView returns the quit ad view before its image has loaded, hence the wait on
		// az_image's drawable.
		View adView = manager.getQuitAdView(search).getView();
		ImageView adImage = find(adView, "az_image");
		Host.waitFor(() -> adImage.getDrawable() != null);
		System.out.println("DA quit ad view: " + adView.getLayoutParams().width + "x"
				+ adView.getLayoutParams().height + ", ad image shown");
		// Robolectric records showMore's started activity instead of launching it, so the intent
		// is taken from the shadow and built by hand.
		manager.refreshPoints(search);
		manager.showMore(search);
		Intent more = shadowOf(search).getNextStartedActivity();
		Activity wall = start(more);
		ViewGroup container = find(wall.getWindow().getDecorView(), "fw_wall_container");
		// The wall puts its ListView into fw_wall_container only after the first page arrives.
		Host.waitFor(() -> container.getChildAt(0) instanceof ListView);
		ListView list = (ListView) container.getChildAt(0);
		// Footer rows are not ads, so they are subtracted both here and in the loop bound below.
		System.out.println("Wall (" + wall.getClass().getSimpleName() + ", appKey "
				+ more.getStringExtra("appKey") + "): " + (list.getCount() - list.getFooterViewsCount())
				+ " ads, " + list.getFooterViewsCount() + " footer");
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
			AppWallAdInfo ad = (AppWallAdInfo) list.getItemAtPosition(i);
			System.out.println("  " + ad.getTitle() + ": " + ad.getDescription() + " (kind " + ad.getKind() + ")");
		}

		// The splash receives the same app key that showMore put on the wall's intent.
		FwSActivity splash = (FwSActivity) start(new Intent(context, FwSActivity.class)
				.putExtra("appKey", more.getStringExtra("appKey")));
		ImageView splashImage = find(splash.getWindow().getDecorView(), "fw_splash_image");
		Host.waitFor(() -> splashImage.getDrawable() != null);
		System.out.println("Splash: ad shown, finishing " + splash.isFinishing());
		// Advances the looper clock by three seconds. FwSActivityTest pins the splash's finish to
		// 3000 ms after its image appears, so this second print shows the finish.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		System.out.println("Splash: 3 s later, finishing " + splash.isFinishing());
	}
}
