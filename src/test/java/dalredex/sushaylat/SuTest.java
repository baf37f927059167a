/*
 * Robolectric tests for the su activity, which plays one of 34 track buttons through a MediaPlayer
 * held in the activity's x field. setUp fixes every track's length and builds a fresh activity,
 * and the helpers below all read that shared activity. Looper time is simulated and advanced by
 * hand, so track ends and delayed posts happen on demand. The progress threads run on the real
 * clock, so tests that watch them sleep in real time. Ad behaviour is checked only through what
 * the interstitial writes to the log.
 */
package dalredex.sushaylat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SuTest {
	/** 125000 ms, which the labels show as "2:5". */
	private static final int DURATION = 125000;
	/**
	 * Rebuilt by setUp before each test; backAsksAndYesFinishes swaps in its own controller-built
	 * activity so it can drive the lifecycle to destroy.
	 */
	private su activity;

	/**
	 * The provider is static and answers for every data source, so it must be set before any
	 * player is prepared; MediaInfo's second argument is a preparation delay of 0, so prepare
	 * completes at once.
	 */
	@Before
	public void setUp() {
		// The phone's decoder: every track is DURATION long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(DURATION, 0));
		activity = Robolectric.setupActivity(su.class);
	}

	private Button button(int id) {
		return activity.findViewById(id);
	}

	/**
	 * Looks the view up by resource name, so n runs 1..34 for button1..button34; a name with no
	 * resource gives id 0 and no button.
	 */
	private Button track(int n) {
		return button(activity.getResources().getIdentifier("button" + n, "id", activity.getPackageName()));
	}

	private void tapTrack(int n) {
		track(n).performClick();
	}

	/**
	 * Builds the same android.resource URI the activity is expected to give the player, so
	 * DataSource equality can compare it with what the shadow recorded; n=3 looks up raw resource
	 * su3.
	 */
	private DataSource raw(int n) {
		int id = activity.getResources().getIdentifier("su" + n, "raw", activity.getPackageName());
		return DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + id);
	}

	/**
	 * A track counts as playing only if the player's source, its playing state and the title label
	 * all match track n.
	 */
	private void assertPlaying(int n) {
		assertEquals(raw(n), shadowOf(activity.x).getDataSource());
		assertTrue(activity.x.isPlaying());
		assertEquals(track(n).getText().toString(), activity.textView.getText().toString());
	}

	/** The SeekBars that onrel holds: after a track start, the code-built one alone. */
	private List<SeekBar> bars() {
		// Scans only the direct children of mylayout, so a bar nested deeper would not be counted.
		List<SeekBar> bars = new ArrayList<>();
		for (int i = 0; i < activity.mylayout.getChildCount(); i++) {
			if (activity.mylayout.getChildAt(i) instanceof SeekBar) {
				bars.add((SeekBar) activity.mylayout.getChildAt(i));
			}
		}
		return bars;
	}

	/**
	 * Advances the main looper's simulated clock and runs tasks that fall due, such as completion
	 * callbacks once DURATION has passed.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The progress threads that are running now, from this test and the ones before it. */
	private static Set<Thread> progressThreads() {
		Set<Thread> threads = new HashSet<>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Matched by class-name suffix, so threads left from earlier tests in the same JVM are
			// caught too; callers take a snapshot first and subtract it.
			if (thread.getClass().getName().endsWith("mythread")) {
				threads.add(thread);
			}
		}
		return threads;
	}

	/** The progress threads begun after those in before that still run once each has checked. */
	private static Set<Thread> progressThreadsSince(Set<Thread> before) throws InterruptedException {
		// Each thread checks once a second whether its track is still the current one.
		Thread.sleep(2500);
		Set<Thread> threads = progressThreads();
		// Removing the snapshot leaves only the threads begun after it that survived the sleep.
		threads.removeAll(before);
		return threads;
	}

	/**
	 * Keeps only the first word of each message: "loaded <unit id>" becomes "loaded" and "not
	 * shown: no ad loaded" becomes "not", so the unit id never affects a comparison.
	 */
	private List<String> adLog() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
			messages.add(item.msg.split(" ")[0]);
		}
		return messages;
	}

	@Test
	public void opensThePlayerScreen() {
		assertEquals("لبيه يالغلباء", track(1).getText().toString());
		assertEquals("ياليت شعب المملكة نص سبعان", track(2).getText().toString());
		assertEquals("حنا سبيع مطوعين المستحيل", track(34).getText().toString());
		// Only three labels are pinned exactly; the rest need only be non-empty.
		for (int n = 1; n <= 34; n++) {
			assertFalse(track(n).getText().toString().isEmpty());
		}
		assertEquals(View.VISIBLE, button(R.id.buttonplay).getVisibility());
		assertEquals(View.GONE, button(R.id.buttonpause).getVisibility());
		assertEquals(View.VISIBLE, activity.repeat.getVisibility());
		assertEquals(View.GONE, activity.repeaton.getVisibility());
		assertEquals(View.VISIBLE, activity.nextmedia.getVisibility());
		assertEquals(View.GONE, activity.nextmediaon.getVisibility());
		assertNotNull(activity.textView);
		assertNotNull(activity.textView2);
		assertNotNull(activity.textView3);
		// Before any track starts, the first SeekBar child is the activity's own seekBar.
		assertEquals(activity.seekBar, bars().get(0));
		assertTrue(activity.findViewById(R.id.qaad) instanceof AdView);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertNull(activity.x);

		// Launch loads an ad at once and shows it only after one second of looper time, so the
		// show is a delayed post.
		assertEquals(List.of("loaded"), adLog());
		idle(1000);
		assertEquals(List.of("loaded", "shown"), adLog());
	}

	@Test
	public void tappingATrackPlaysItAndAnotherReplacesIt() throws InterruptedException {
		// Snapshot taken before the tap so threads from earlier tests are excluded.
		Set<Thread> before = progressThreads();
		tapTrack(3);
		assertPlaying(3);
		assertEquals(View.INVISIBLE, button(R.id.buttonplay).getVisibility());
		assertEquals(View.VISIBLE, button(R.id.buttonpause).getVisibility());
		List<SeekBar> bars = bars();
		assertEquals(1, bars.size());
		// Starting a track swaps the layout's bar for a new one, positioned above R.id.set.
		assertNotSame(activity.seekBar, bars.get(0));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bars.get(0).getLayoutParams();
		assertEquals(R.id.set, params.getRules()[RelativeLayout.ABOVE]);

		MediaPlayer first = activity.x;
		tapTrack(20);
		assertPlaying(20);
		assertNotSame(first, activity.x);
		// END means the replaced player was released, not just stopped.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		// View equality is identity, so the second track reuses the bar the first one created.
		assertEquals(bars, bars());
		// Only the new track's progress thread is left.
		assertEquals(1, progressThreadsSince(before).size());
	}

	@Test
	public void everyTrackPlaysItsOwnResourceAndAutoNextGoesOnToTheNext() {
		// Auto-next is turned on first, so each track's end starts the next one.
		activity.nextmedia.performClick();
		tapTrack(1);
		for (int n = 1; n <= 34; n++) {
			assertPlaying(n);
			idle(DURATION);
			// The wrap sends track 34 on to track 1 (34 % 34 + 1 = 1).
			assertPlaying(n % 34 + 1);
		}
	}

	@Test
	public void progressShowsPositionAndDurationEverySecond() throws InterruptedException {
		tapTrack(1);
		// The shadow player's position follows the simulated clock, so 61000 ms puts it at 61 s.
		idle(61000);
		// The progress thread posts about once a second in real time.
		long end = System.currentTimeMillis() + 10000;
		// Polls for up to 10 s of wall time, idling the looper every 50 ms to run the thread's
		// posted label updates.
		while (activity.textView3.getText().length() == 0 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		SeekBar bar = bars().get(0);
		assertEquals(DURATION, bar.getMax());
		assertEquals(61, bar.getProgress() / 1000);
		// Labels are minutes:seconds without zero padding: 61000 ms shows as "1:1".
		assertEquals("1:1", activity.textView2.getText().toString());
		assertEquals("2:5", activity.textView3.getText().toString());
		// The layout's original seekBar is left untouched at 0.
		assertEquals(0, activity.seekBar.getProgress());
	}

	@Test
	public void draggingTheBarSeeksThePlayer() throws InterruptedException {
		tapTrack(1);
		SeekBar bar = bars().get(0);
		// The max is set by hand so touch positions map to values before the progress thread has
		// set it.
		bar.setMax(DURATION);
		shadowOf(Looper.getMainLooper()).idle();
		float y = bar.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Down at a quarter of the width then a move to three quarters puts progress near 0.75 ×
		// DURATION, above half.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 4f, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, bar.getWidth() * 3 / 4f, y, 0));
		// The thumb stays under the finger while the progress thread runs on.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(bar.getProgress() > DURATION / 2);
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * 3 / 4f, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(bar.getProgress() > DURATION / 2);
		// The player seeked to the bar's value and plays on from there.
		int playedSinceSeek = activity.x.getCurrentPosition() - bar.getProgress();
		assertTrue(playedSinceSeek >= 0 && playedSinceSeek < 1000);
	}

	@Test
	public void pauseAndPlaySwapAndDriveTheLoadedTrack() {
		tapTrack(7);
		// Pause hides its button with GONE, while play below hides with INVISIBLE.
		button(R.id.buttonpause).performClick();
		assertFalse(activity.x.isPlaying());
		assertEquals(View.GONE, button(R.id.buttonpause).getVisibility());
		assertEquals(View.VISIBLE, button(R.id.buttonplay).getVisibility());
		MediaPlayer player = activity.x;
		button(R.id.buttonplay).performClick();
		// Play resumes the loaded player rather than building a new one.
		assertSame(player, activity.x);
		assertPlaying(7);
		assertEquals(View.INVISIBLE, button(R.id.buttonplay).getVisibility());
		assertEquals(View.VISIBLE, button(R.id.buttonpause).getVisibility());
	}

	@Test
	public void withNothingLoadedPauseDoesNothingAndPlayStartsTrackOne() {
		// With no player loaded, pause changes nothing and play falls back to track 1.
		button(R.id.buttonpause).performClick();
		assertNull(activity.x);
		assertEquals(View.VISIBLE, button(R.id.buttonplay).getVisibility());
		button(R.id.buttonplay).performClick();
		assertPlaying(1);
	}

	@Test
	public void repeatAndAutoNextTurnEachOtherOff() {
		// Each mode's on-button turns the other mode off, and tapping an on-button turns its own
		// mode off.
		activity.repeat.performClick();
		assertEquals(View.VISIBLE, activity.repeaton.getVisibility());
		assertEquals(View.GONE, activity.repeat.getVisibility());
		activity.nextmedia.performClick();
		assertEquals(View.VISIBLE, activity.nextmediaon.getVisibility());
		assertEquals(View.GONE, activity.repeaton.getVisibility());
		assertEquals(View.VISIBLE, activity.repeat.getVisibility());
		activity.repeat.performClick();
		assertEquals(View.GONE, activity.nextmediaon.getVisibility());
		assertEquals(View.VISIBLE, activity.nextmedia.getVisibility());
		activity.repeaton.performClick();
		assertEquals(View.VISIBLE, activity.repeat.getVisibility());
		assertEquals(View.GONE, activity.repeaton.getVisibility());
	}

	@Test
	public void atATracksEndRepeatPlaysItAgainAndNeitherModeStops() {
		activity.repeat.performClick();
		tapTrack(5);
		MediaPlayer player = activity.x;
		// With repeat on, the same player restarts at the track's end.
		idle(DURATION);
		assertSame(player, activity.x);
		assertPlaying(5);

		// With both modes off, the end of the track leaves the player loaded but stopped.
		activity.repeaton.performClick();
		idle(DURATION);
		assertSame(player, activity.x);
		assertFalse(player.isPlaying());
	}

	@Test
	public void everyThirdTrackStartShowsAnInterstitial() {
		// One second consumes the launch ad's load and show; the log is then cleared so only track
		// starts count.
		idle(1000);
		ShadowLog.clear();
		List<String> expected = new ArrayList<>();
		// Indexed by start % 3: the second start of each three loads an ad and the third shows it,
		// giving loaded, shown, loaded, shown over six starts.
		String[] paced = { null, "loaded", "shown" };
		for (int start = 0; start < 6; start++) {
			tapTrack(start + 1);
			if (paced[start % 3] != null) {
				expected.add(paced[start % 3]);
			}
			assertEquals(expected, adLog());
		}
	}

	/**
	 * Back opens a confirmation dialog; the title is read through the appcompat alertTitle id.
	 */
	private AlertDialog backDialog() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
		assertEquals("اغلاق التطبيق", title.getText().toString());
		return dialog;
	}

	@Test
	public void backAsksAndYesFinishes() throws InterruptedException {
		// Built through a controller so the test can step the activity through pause, stop and
		// destroy.
		ActivityController<su> controller = Robolectric.buildActivity(su.class).setup();
		activity = controller.get();
		Set<Thread> before = progressThreads();
		tapTrack(4);
		MediaPlayer player = activity.x;
		backDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		// Leaving releases the player and ends its progress thread.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		// The real-time wait in progressThreadsSince gives the track's thread time to notice it
		// should stop.
		assertTrue(progressThreadsSince(before).isEmpty());
	}

	@Test
	public void backAsksAndNoOnlyDismisses() {
		AlertDialog dialog = backDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	/**
	 * Inflates the options menu, selects the item, then unwraps the chooser's EXTRA_INTENT to
	 * check the send intent inside it.
	 */
	private Intent chooser(int item, String title) {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		activity.onOptionsItemSelected(menu.findItem(item));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	@Test
	public void sendFeedbackOpensAnEmailChooser() {
		Intent send = chooser(R.id.sendmessage, "استخدم تطبيق Gmail");
		// message/rfc822 limits the chooser to email apps.
		assertEquals("message/rfc822", send.getType());
		assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("su", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("تفضل بكتابة اقتراحك او مشكلتك هنا ", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sendFeedbackWithNoAppToTakeItShowsAToast() {
		// With activity checking on, starting an activity that nothing resolves throws
		// ActivityNotFoundException, which the activity answers with a toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(activity).clickMenuItem(R.id.sendmessage);
		assertEquals("No email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOpensATextChooserWithTheStoreLink() {
		Intent send = chooser(R.id.sharetheapp, "مشاركة عبر ...");
		// The share intent carries plain text whose body is the store link.
		assertEquals("text/plain", send.getType());
		assertEquals("شيلات سبيع", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.example.app", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
