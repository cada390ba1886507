/*
 * Robolectric tests drive the app by clicking through it from the main activity. Each button must
 * start the right screen with the top slide, and each instruction screen must show its own
 * USB-debugging text and slide out on back. The fix screen's bars must move 20 pixels per click
 * and then produce an overscan command. The helper opens returns the screen it started, so a test
 * can keep clicking inside it.
 */
package ixnevia.productions.fixmyscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class FixMyScreenTest {

	static Activity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Both transition ids come from the activity's shadow, so this checks the last
	 * overridePendingTransition call made on that activity.
	 */
	static void assertSlides(Activity a) {
		assertEquals(R.anim.abc_slide_in_top, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.abc_slide_out_top, shadowOf(a).getPendingTransitionExitAnimationResourceId());
	}

	/** Clicks the view, checks that it started the screen with the slide, and starts that screen. */
	static <T extends Activity> T opens(Activity from, int id, Class<T> screen) {
		assertTrue(from.findViewById(id).performClick());
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertSlides(from);
		// The screen is built from the captured intent instead of a fresh one, so it starts the
		// same way the click started it.
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static void assertBackFinishesWithSlide(Activity a) {
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertSlides(a);
	}

	@Test
	public void mainStartsFullScreenAndItsButtonsOpenTheirScreens() {
		Activity main = main();
		assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// Fullscreen is one bit in the window's flags, so it is masked out rather than compared.
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		for (int id : new int[] {R.id.title, R.id.btn_instructions, R.id.btn_fix}) {
			assertNotNull(((ImageView) main.findViewById(id)).getDrawable());
		}
		opens(main, R.id.btn_instructions, SelectOsScreen.class);
		opens(main, R.id.btn_fix, FixScreen.class);
	}

	@Test
	public void eachSystemRowOpensItsInstructionsAndBackSlides() {
		Activity os = opens(main(), R.id.btn_instructions, SelectOsScreen.class);
		int[] rows = {R.id.windows, R.id.mac, R.id.linux};
		Class<?>[] screens = {WindowsScreen.class, MacScreen.class, LinuxScreen.class};
		Set<String> texts = new HashSet<>();
		for (int i = 0; i < rows.length; i++) {
			// The wildcard array element has lost its Activity bound, and asSubclass restores it
			// so opens accepts the class.
			Activity screen = opens(os, rows[i], screens[i].asSubclass(Activity.class));
			ViewGroup content = screen.findViewById(android.R.id.content);
			String text = ((TextView) content.getChildAt(0)).getText().toString();
			// HashSet.add returns false on a repeat, so no two systems may show the same text.
			assertTrue(text.contains("USB debugging") && texts.add(text));
			assertBackFinishesWithSlide(screen);
		}
		// This one is built without an intent, since only its back behavior is checked here.
		assertBackFinishesWithSlide(Robolectric.buildActivity(SelectOsScreen.class).setup().get());
	}

	static boolean black(FixScreen f, int[] edge, int distance) {
		// Reads the pixel that lies distance steps inward from the edge's middle. For the top edge
		// at distance 18, that is (w/2, 18).
		Bitmap b = ((BitmapDrawable) f.iv.getDrawable()).getBitmap();
		return b.getPixel(edge[2] + edge[4] * distance, edge[3] + edge[5] * distance) == Color.BLACK;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void buttonsMoveEachBarBy20AndContinueShowsTheCommand() {
		FixScreen f = opens(main(), R.id.btn_fix, FixScreen.class);
		int w = f.width, h = f.height;
		// plus, minus, the edge's middle pixel, the step inward
		int[][] edges = {
			{R.id.topplus, R.id.topminus, w / 2, 0, 0, 1},
			{R.id.midplusone, R.id.midminusone, 0, h / 2, 1, 0},
			{R.id.midplustwo, R.id.midminustwo, w - 1, h / 2, -1, 0},
			{R.id.btmplus, R.id.btmminus, w / 2, h - 1, 0, -1}};
		for (int[] edge : edges) {
			// Each edge is checked on its own. After minus, one plus must blacken 18 pixels inward
			// but not 26, so one click adds about 20.
			f.findViewById(edge[1]).performClick();
			assertTrue(!black(f, edge, 10));
			f.findViewById(edge[0]).performClick();
			assertTrue(black(f, edge, 18) && !black(f, edge, 26));
			f.findViewById(edge[1]).performClick();
			assertTrue(!black(f, edge, 10));
		}
		for (int i = 0; i < edges.length; i++) {
			// Edge i gets i+1 plus clicks, giving top 20, left 40, right 60 and bottom 80. The
			// expected command lists them as left, top, right, bottom.
			for (int n = 0; n <= i; n++) {
				f.findViewById(edges[i][0]).performClick();
			}
		}
		f.findViewById(R.id.cont).performClick();
		f.findViewById(R.id.cont).performClick();
		assertEquals("adb shell wm overscan 40,20,60,80", f.tv.getText().toString());
		// The command's text view must end up attached directly to the frame layout.
		assertEquals(f.framelayout, f.tv.getParent());
		assertBackFinishesWithSlide(f);
	}
}
