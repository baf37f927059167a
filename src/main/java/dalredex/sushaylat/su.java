/*
 * Plays one of 34 bundled audio tracks at a time, chosen from a grid of buttons, with a shared
 * play/pause pair, repeat and play-next toggles, a seek bar built in code, and banner plus
 * interstitial ads. Every track button runs the same steps: release the old player through
 * stopPlaying(), create a new MediaPlayer into the shared field x, re-add the seek bar, start
 * playback and start a thread that posts a progress update to the UI once a second while x still
 * holds that player. Toggle state lives only in which button of each pair is visible, and the
 * completion listener reads it to restart the track or click the next button, with the last
 * wrapping to the first. A counter shared by all track buttons loads an interstitial on one
 * selection and shows it on the next.
 */
package dalredex.sushaylat;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class su extends AppCompatActivity {
	/**
	 * The current player, or null. Each progress thread loops while x is its own track's player, so
	 * a new track or stopPlaying() ends it.
	 */
	MediaPlayer x;
	/**
	 * Each toggle is a pair of buttons: repeat and nextmedia are visible while their mode is off,
	 * repeaton and nextmediaon while it is on, so the mode is read back from visibility and kept
	 * nowhere else.
	 */
	Button repeat, repeaton, nextmedia, nextmediaon;
	/**
	 * Parent layout that receives the code-built seek bar; every track button removes and re-adds
	 * that bar here.
	 */
	RelativeLayout mylayout;
	/**
	 * textView shows the selected button's label, textView2 the elapsed time and textView3 the
	 * total time, both as minutes:seconds.
	 */
	TextView textView, textView2, textView3;
	/**
	 * The seek bar from the layout; track buttons detach it from mylayout, and seekx() and
	 * stopPlaying() only reset its progress.
	 */
	SeekBar seekBar;
	/**
	 * Full-screen ad, loaded in onCreate and then reloaded or shown according to showAdTime.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Banner ad view from the layout, loaded once in onCreate.
	 */
	private AdView mAdView;
	/**
	 * Ad unit id for the interstitial; assigned in onCreate before the interstitial is built.
	 */
	public String AD;
	/**
	 * Counts track selections in a 0, 1, 2 cycle: at 0 it only advances, at 1 it requests a fresh
	 * interstitial, at 2 it shows that ad and returns to 0. Starting from 0, the third, sixth and
	 * ninth selections each show an ad.
	 */
	int showAdTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_su);
		// Keeps the display awake while this activity's window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mAdView = findViewById(R.id.qaad);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner request is sent once here; nothing later reloads it.
		mAdView.loadAd(adRequest);
		AD = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		mInterstitialAd = new InterstitialAd(this);
		// The unit id has to be set before loadAd, so this order matters; the request below is
		// what the delayed show call relies on.
		mInterstitialAd.setAdUnitId(AD);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// A single attempt, one second after onCreate, to show the interstitial on the main
		// thread; the next show() call comes only from the track buttons' counter.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mInterstitialAd.show();
			}
		}, 1000);
		// Track buttons b1 to b34 are final so the click listeners below can reference them; the
		// listener of each button calls the next button's listener on completion when play-next is
		// on.
		final Button b1 = findViewById(R.id.button1);
		b1.setText("لبيه يالغلباء");
		final Button b2 = findViewById(R.id.button2);
		b2.setText("ياليت شعب المملكة نص سبعان");
		final Button b3 = findViewById(R.id.button3);
		b3.setText("فعول سبيع");
		final Button b4 = findViewById(R.id.button4);
		b4.setText("سبيع في شرق تملك");
		final Button b5 = findViewById(R.id.button5);
		b5.setText("سبيع والتاريخ يقنع من قراه");
		final Button b6 = findViewById(R.id.button6);
		b6.setText("ربعي الغلباء فعايلهم ثقيله");
		final Button b7 = findViewById(R.id.button7);
		b7.setText("ياطيبكم ياسبيع");
		final Button b8 = findViewById(R.id.button8);
		b8.setText("وإلا مرحبا بسم التواريخ والسبعان");
		final Button b9 = findViewById(R.id.button9);
		b9.setText("سبيع الخطر");
		final Button b10 = findViewById(R.id.button10);
		b10.setText("العزوة السبيعية");
		final Button b11 = findViewById(R.id.button11);
		b11.setText("عند المكارم محد يجارينا");
		final Button b12 = findViewById(R.id.button12);
		b12.setText("اسمنا الغلبا سبيع");
		final Button b13 = findViewById(R.id.button13);
		b13.setText("والله لو مالله خلقني سبيعي");
		final Button b14 = findViewById(R.id.button14);
		b14.setText("لولا سبيع اظن مابه مملكه");
		final Button b15 = findViewById(R.id.button15);
		b15.setText("المجد لسبيع");
		final Button b16 = findViewById(R.id.button16);
		b16.setText("سبيع و الناموس");
		final Button b17 = findViewById(R.id.button17);
		b17.setText("ذاك شيءٍ طبيعي دام راسي سبيعي");
		final Button b18 = findViewById(R.id.button18);
		b18.setText("بطاش سبيع الغلباء");
		final Button b19 = findViewById(R.id.button19);
		b19.setText("سبيع النشاما");
		final Button b20 = findViewById(R.id.button20);
		b20.setText("مرحبافي ديرة سبيع");
		final Button b21 = findViewById(R.id.button21);
		b21.setText("سبيع اركان النظام");
		final Button b22 = findViewById(R.id.button22);
		b22.setText("سبيع الملوح");
		final Button b23 = findViewById(R.id.button23);
		b23.setText("سبيع القادة");
		final Button b24 = findViewById(R.id.button24);
		b24.setText("اسم على مسمى");
		final Button b25 = findViewById(R.id.button25);
		b25.setText("رفرفي بالعز ياراية سبيع العامرية");
		final Button b26 = findViewById(R.id.button26);
		b26.setText("اقدح من زنادي");
		final Button b27 = findViewById(R.id.button27);
		b27.setText("الياعتزا الملحي");
		final Button b28 = findViewById(R.id.button28);
		b28.setText("على جميع سبيع ربط الاحزمه");
		final Button b29 = findViewById(R.id.button29);
		b29.setText("جن الحماس");
		final Button b30 = findViewById(R.id.button30);
		b30.setText("ضباط سبيع");
		final Button b31 = findViewById(R.id.button31);
		b31.setText("بنك سبيع");
		final Button b32 = findViewById(R.id.button32);
		b32.setText("جنون العنصرية");
		final Button b33 = findViewById(R.id.button33);
		b33.setText("حب لي خشم السبيعي");
		final Button b34 = findViewById(R.id.button34);
		b34.setText("حنا سبيع مطوعين المستحيل");
		// play and pause occupy one control spot; the handlers show one and hide the other.
		final Button play = findViewById(R.id.buttonplay);
		final Button pause = findViewById(R.id.buttonpause);
		textView = findViewById(R.id.textView);
		textView2 = findViewById(R.id.textView2);
		textView3 = findViewById(R.id.textView3);
		seekBar = findViewById(R.id.seekBar);
		repeat = findViewById(R.id.repeat);
		repeaton = findViewById(R.id.repeaton);
		nextmedia = findViewById(R.id.nextmedia);
		nextmediaon = findViewById(R.id.nextmediaon);
		
		// One seek bar built in code serves every track; it is final so the nested listeners and
		// threads can capture it.
		final SeekBar SEK = new SeekBar(this);
		mylayout = findViewById(R.id.onrel);
		// Full-width, wrap-height parameters for a RelativeLayout child.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Converts -29.6 dp to pixels for the screen's density and truncates toward zero; at a
		// density of 2.0 this is -59.2, stored as -59.
		int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -29.6f, metrics);
		// Anchors SEK above the view with id set; the negative bottom margin then pulls it down by
		// that many pixels, over the anchor's top edge.
		params.addRule(RelativeLayout.ABOVE, R.id.set);
		params.setMargins(0, 0, 0, pixels);
		SEK.setLayoutParams(params);
		// Progress is in milliseconds because each tick sets max to the track's duration, so a
		// progress value can be passed straight to seekTo.
		SEK.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Last progress reported, fed both by the once-a-second setProgress and by the user's
			// drag.
			int progresval;
			
			@Override
			public void onProgressChanged(SeekBar seek, int progr, boolean fromUser) {
				progresval = progr;
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seek) {
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seek) {
				// Seeks only when the drag ends, to the last value seen; releasing the thumb at
				// 30000 moves playback to 30 s, shown as 0:30 on the next tick.
				x.seekTo(progresval);
			}
		});
		// Resumes a paused player; with no player yet, it starts the first track by invoking b1's
		// listener, which also counts toward the ad cycle.
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resuming requires both a player and play being the visible button, which is the
				// paused state.
				if (x != null && play.getVisibility() == View.VISIBLE) {
					play.setVisibility(View.INVISIBLE);
					pause.setVisibility(View.VISIBLE);
					x.start();
				} else {
					// Reached when x is null, as before any track was chosen; b1 then creates the
					// player and shows pause.
					b1.callOnClick();
				}
			}
		});
		
		pause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x != null && pause.getVisibility() == View.VISIBLE) {
					// pause goes GONE here while the track handlers hide play with INVISIBLE;
					// either way the other button is the one left visible.
					pause.setVisibility(View.GONE);
					play.setVisibility(View.VISIBLE);
					x.pause();
				}
			}
		});
		
		// Turns repeat on and, if play-next was on, turns it off, so the two modes are not on
		// together.
		repeat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				repeat.setVisibility(View.GONE);
				repeaton.setVisibility(View.VISIBLE);
				if (nextmediaon.getVisibility() == View.VISIBLE) {
					nextmediaon.setVisibility(View.GONE);
					nextmedia.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// Turning repeat off leaves play-next untouched, so both can be off and a finished track
		// then just stops.
		repeaton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				repeaton.setVisibility(View.GONE);
				repeat.setVisibility(View.VISIBLE);
			}
		});
		
		// Turns play-next on and clears repeat if it was on; completion checks repeat first, so
		// this keeps the next-track branch reachable.
		nextmedia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nextmedia.setVisibility(View.GONE);
				nextmediaon.setVisibility(View.VISIBLE);
				if (repeaton.getVisibility() == View.VISIBLE) {
					repeaton.setVisibility(View.GONE);
					repeat.setVisibility(View.VISIBLE);
				}
			}
		});
		// With play-next off, completion only restarts the track if repeat is on, otherwise
		// playback ends.
		nextmediaon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nextmediaon.setVisibility(View.GONE);
				nextmedia.setVisibility(View.VISIBLE);
			}
		});
		// Selects track 1: tears down the current player and its progress thread, plays su1, shows
		// the label, arms the completion behaviour and advances the ad counter. The other 33 track
		// buttons repeat these steps with their own resource and successor.
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Local thread class, one new instance per click; it never touches views directly
				// and instead posts each update to SEK so the work runs on the UI thread.
				class mythread extends Thread {
					// This track's player, set on the main thread just before the thread starts.
					MediaPlayer player;
					
					@Override
					public void run() {
						// The loop ends once x is no longer this track's player, when another
						// track starts or stopPlaying() nulls it. The check is made once a second.
						while (x == player) {
							// An interrupt ends the sleep early; the exception is swallowed and
							// the loop goes on to post an update.
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							// Runs the update on the UI thread, which owns SEK and the three text
							// views.
							SEK.post(new Runnable() {
								@Override
								public void run() {
									// Keeps the detached layout seek bar at zero on each tick.
									seekx();
									// Max is set before progress so the position is not clamped to
									// the previous track's duration. While the thumb is held, the
									// drag keeps it.
									SEK.setMax(x.getDuration());
									// isPressed is true while the user holds the thumb, so the
									// drag position stays on screen until onStopTrackingTouch
									// commits it.
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// Total time is max in whole seconds, rounded down: a 185000
									// ms track gives 185 s, split into 3 min and 5 s and shown as
									// 3:5 with no zero padding.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Elapsed time is read from the bar, not the player, so during
									// a drag it follows the thumb; 72500 ms shows as 1:12.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				// Created before the old player is stopped, but started only after the new player
				// exists and is stored in the thread's player field.
				mythread mythread = new mythread();
				
				// removeView of a view that is not a child has no effect, so repeating this on
				// later clicks changes nothing.
				mylayout.removeView(seekBar);
				// SEK must be detached before addView below, because adding a view that already
				// has a parent throws IllegalStateException.
				mylayout.removeView(SEK);
				// Releases the previous player and nulls x; the old progress thread then sees x
				// differ from its player and leaves its loop.
				stopPlaying();
				// Assigning the new player to x makes the old thread's comparison fail even if it
				// wakes before this handler finishes.
				x = MediaPlayer.create(su.this, R.raw.su1);
				// Shows pause while playing, so the next tap on that spot pauses.
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				// The button's label doubles as the track title.
				textView.setText(b1.getText());
				mylayout.addView(SEK);
				// Playback starts before the thread, so the first progress update arrives about
				// one second later.
				x.start();
				// player must be set before start(): the loop compares x to player, and a null
				// player against a non-null x would end the loop at once.
				mythread.player = x;
				mythread.start();
				
				// The listener reads the toggle buttons when the track ends, so changes made
				// during playback take effect for this track.
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Repeat restarts this same player from the beginning; the progress thread
						// keeps running because x is unchanged.
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							// With neither mode on, playback just ends; x stays set, so the thread
							// keeps posting the final position once a second.
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								// callOnClick runs b2's listener synchronously, so this player is
								// stopped and released from inside its own completion callback
								// before the next one is created.
								b2.callOnClick();
							}
						}
					}
				});
				// Counter at 1: request a fresh interstitial so the next selection has one to
				// show.
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					// Counter at 2: show the ad requested on the previous selection and restart
					// the count at 0.
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						// Only a counter of 0 reaches here, moving it to 1.
						showAdTime++;
					}
				}
			}
		});
		// Track 2 handler with su2 as its resource; it follows b1's steps but re-adds SEK before
		// setting the label, and on completion with play-next on it moves to b3.
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						// Each click starts its own thread; after a quick second click the older
						// thread can post one more update, against the new player, before its next
						// check ends it.
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// A 245000 ms track is 245 s, which splits into 4 min and 5 s
									// and shows as 4:5.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				// Must run before the new player is assigned, or the old player would lose its
				// only reference without being released.
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su2);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b2.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b3.callOnClick();
							}
						}
					}
				});
				// Traced from a fresh start: tapping b1 moves the counter from 0 to 1, this tap
				// then loads an ad and moves it to 2, and whichever track comes next shows it.
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 3 handler playing su3; completion with play-next on hands over to b4.
		b3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								// The one-second period means the clock text changes in
								// whole-second steps and can trail playback by up to a second.
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// A duration of 59999 ms gives 59 s, shown as 0:59; integer
									// division drops the remaining 999 ms.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su3);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b3.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								// Calling b4's listener also advances showAdTime, so automatic
								// advancing counts toward ads the same way taps do.
								b4.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 4 handler playing su4; its successor on completion is b5.
		b4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Progress of 600000 ms gives 600 s, shown as 10:0; the
									// seconds part is printed without padding.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				// Each handler creates a fresh player from its raw resource; players are not
				// reused between selections.
				x = MediaPlayer.create(su.this, R.raw.su4);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b4.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b5.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 5 handler playing su5; completion with play-next on calls b6.
		b5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Elapsed 61000 ms gives 61 s, split as 1 min and 1 s and
									// shown as 1:1.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su5);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b5.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				// Starting here also resets any paused state from the previous track, since play
				// was just hidden and pause shown.
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b6.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 6 handler playing su6, handing over to b7 when play-next is on.
		b6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su6);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b6.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Repeat is checked before play-next, so if both were visible repeat would
						// win; the toggle handlers keep only one of them on.
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b7.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 7 handler playing su7; b8 follows it on completion with play-next on.
		b7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each handler declares its own class named mythread; they are separate local
				// types that happen to share a name.
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				// The variable shares its class's name, which Java allows because types and
				// variables are looked up separately.
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su7);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b7.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b8.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 8 handler playing su8; its completion listener calls b9 when play-next is on.
		b8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// Minutes are not wrapped into hours: 3600000 ms gives 3600 s
									// and shows as 60:0.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su8);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b8.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								// The chain continues through the handlers in button order, so
								// with play-next left on, every later track plays in turn.
								b9.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 9 handler playing su9; on completion with play-next on it runs b10's listener.
		b9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su9);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b9.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				// The thread sees this player as its own only after the next line, and starts
				// after that.
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b10.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 10 handler playing su10; b11 follows on completion when play-next is on.
		b10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// A track shorter than one second, such as 999 ms, shows a
									// total of 0:0 because of the integer division.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				// Stopping first also sets the layout bar back to zero, which the new thread's
				// seekx() calls then keep there.
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su10);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b10.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b11.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 11 handler playing su11; it chains to b12 on completion with play-next on.
		b11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Elapsed 90000 ms gives 90 s, shown as 1:30.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				// x is replaced on the UI thread while progress threads only read it; a thread
				// whose player differs from x exits on its next check.
				x = MediaPlayer.create(su.this, R.raw.su11);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b11.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b12.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 12 handler playing su12, followed by b13 on completion when play-next is on.
		b12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// 120500 ms of duration is 120 s after rounding down, shown as
									// 2:0.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su12);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b12.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// The restart reuses the same MediaPlayer, so no new progress thread is
						// started for a repeat.
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b13.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 13 handler playing su13; its successor is b14.
		b13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Elapsed 7000 ms shows as 0:7, with no leading zero on the
									// seconds.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su13);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b13.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								// Reached only when repeat is off and play-next is on; with both
								// off, nothing happens at the end of the track.
								b14.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 14 handler playing su14; completion with play-next on calls b15.
		b14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Elapsed time follows whatever SEK holds, so a drag to 150000
									// ms shows 2:30 before the seek is even made.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su14);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b14.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b15.callOnClick();
							}
						}
					}
				});
				// The counter is shared by all buttons: b5, then b9, then this one would move it 0
				// to 1, 1 to 2 with a load, and 2 to 0 with a show.
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 15 handler playing su15; its completion hands over to b16.
		b15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// A 3599000 ms track gives 3599 s, shown as 59:59.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				// If no player exists yet, stopPlaying does nothing and the handler carries on
				// creating one.
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su15);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b15.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b16.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 16 handler playing su16; it sets the label before re-adding SEK and sets
		// play/pause visibility only once, reaching the same state as the others, and then chains
		// to b17.
		b16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// Total and elapsed are formatted the same way; only the
									// source differs, max for the total and progress for the
									// elapsed time.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su16);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				// Label first, then the bar: the other handlers do these in the opposite order,
				// with the same result on screen.
				textView.setText(b16.getText());
				mylayout.addView(SEK);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b17.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 17 handler playing su17, followed by b18 on completion when play-next is on.
		b17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									// Skipping setProgress while pressed means a user drag is not
									// overwritten by the once-a-second update.
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su17);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				// Setting the title replaces the previous track's label straight away, before the
				// track is heard.
				textView.setText(b17.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b18.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 18 handler playing su18; b19 comes next on completion with play-next on.
		b18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								// sleep is the static Thread method, so it pauses this progress
								// thread, not the UI thread.
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su18);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b18.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								// The next handler both releases this player and creates its own
								// in the same call stack as this callback.
								b19.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 19 handler playing su19; its completion listener calls b20 when play-next is on.
		b19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									// seekx only changes the detached layout bar; SEK and the text
									// views are updated by the lines that follow.
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su19);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b19.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b20.callOnClick();
							}
						}
					}
				});
				// Counter 1 means exactly one selection happened since the last show or since
				// launch; this one requests the ad for the next.
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 20 handler playing su20; it passes to b21 on completion with play-next on.
		b20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// Integer division by 1000 and then by 60 gives minutes; the
									// remainder by 60 gives the seconds shown after the colon.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su20);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				// Re-adding SEK places it in mylayout with the rules set in onCreate, above the
				// set view with the negative margin.
				mylayout.addView(SEK);
				textView.setText(b20.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b21.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 21 handler playing su21; b22 follows when the track ends with play-next on.
		b21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// 45000 ms of duration gives 45 s, shown as 0:45.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su21);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b21.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							// Visibility is the only state consulted; VISIBLE on nextmediaon means
							// play-next is on.
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b22.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 22 handler playing su22; completion with play-next on calls b23.
		b22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						// The loop has no other exit; only a change of x, by another track handler
						// or by stopPlaying(), ends this thread.
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su22);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b22.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b23.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					// The ad shown here was requested on the previous selection; it is shown with
					// no check of whether it finished loading.
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 23 handler playing su23; b24 follows it on completion with play-next on.
		b23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									// While the thumb is held, the bar still gets a new max each
									// tick but keeps the user's progress.
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				// Each selection creates a new player even when the same button is tapped again,
				// so a repeated tap restarts the track from 0:0.
				x = MediaPlayer.create(su.this, R.raw.su23);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b23.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b24.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 24 handler playing su24; the completion listener calls b25 when play-next is on.
		b24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Elapsed 305000 ms gives 305 s, shown as 5:5.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su24);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b24.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				// Storing x in the thread's field is what ties this thread's lifetime to this
				// player.
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b25.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 25 handler playing su25; it chains to b26 on completion with play-next on.
		b25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									// Between a drag's release and the next tick, the bar already
									// holds the seek target, so the display does not jump back.
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su25);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b25.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								// Through callOnClick the next handler runs as if tapped,
								// including its ad counting and thread start.
								b26.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 26 handler playing su26; completion with play-next on moves to b27.
		b26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// A 30000 ms track shows a total of 0:30.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				// Resource su26 pairs with this button; each track button plays the raw resource
				// with its own number.
				x = MediaPlayer.create(su.this, R.raw.su26);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b26.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b27.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 27 handler playing su27; b28 follows it on completion with play-next on.
		b27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Elapsed 119999 ms is 119 s after truncation, shown as 1:59.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su27);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b27.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// With repeat on the track loops with no limit until repeat is turned off
						// or another track is chosen.
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b28.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 28 handler playing su28; its completion listener calls b29 when play-next is on.
		b28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									// Reading the duration every tick keeps max matched to the
									// player currently in x.
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su28);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b28.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b29.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					// After this show the counter is 0, so two more selections pass before the
					// next ad is shown.
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 29 handler playing su29, followed by b30 on completion with play-next on.
		b29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// A 200000 ms track is 200 s, shown as 3:20.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				// Ordering matters: release, then create, then start the new thread, so at most
				// one thread's player equals x.
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su29);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b29.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b30.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 30 handler playing su30; completion with play-next on calls b31.
		b30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Elapsed 10000 ms shows as 0:10.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su30);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b30.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				// start() on a freshly created player begins from the start of the resource.
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b31.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 31 handler playing su31; it hands over to b32 when the track ends with play-next
		// on.
		b31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// A 65000 ms track is 65 s, shown as 1:5.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su31);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b31.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b32.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						// A first-ever selection made through play instead of a track button goes
						// through b1 and is counted here all the same.
						showAdTime++;
					}
				}
			}
		});
		// Track 32 handler playing su32; b33 follows on completion with play-next on.
		b32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									// Progress at 0 shows as 0:0, which is what the first tick
									// after a new track usually displays.
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				// The new thread object is not kept anywhere; it stays alive only while its loop
				// runs.
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su32);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b32.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								b33.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Track 33 handler playing su33; completion with play-next on calls b34.
		b33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									// Progress from getCurrentPosition never exceeds the max just
									// set, so the thumb stays within the bar.
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su33);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b33.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								// b34 is the last track, and its own completion wraps back to b1.
								b34.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
		// Last track, playing su34; on completion with play-next on it calls b1, so the list loops
		// until a mode is turned off or the activity is destroyed.
		b34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				class mythread extends Thread {
					MediaPlayer player;
					
					@Override
					public void run() {
						while (x == player) {
							try {
								sleep(1000);
							} catch (Exception e) {
							}
							SEK.post(new Runnable() {
								@Override
								public void run() {
									seekx();
									SEK.setMax(x.getDuration());
									if (!SEK.isPressed()) {
										SEK.setProgress(x.getCurrentPosition());
									}
									// A 150000 ms track shows 2:30 as its total.
									int time = SEK.getMax() / 1000;
									int timmin = time / 60;
									int timsec = time % 60;
									int time2 = SEK.getProgress() / 1000;
									int time2min = time2 / 60;
									int time2sec = time2 % 60;
									textView2.setText(time2min + ":" + time2sec);
									textView3.setText(timmin + ":" + timsec);
								}
							});
						}
					}
				}
				
				mythread mythread = new mythread();
				mylayout.removeView(seekBar);
				mylayout.removeView(SEK);
				stopPlaying();
				x = MediaPlayer.create(su.this, R.raw.su34);
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				mylayout.addView(SEK);
				textView.setText(b34.getText());
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
				x.start();
				mythread.player = x;
				mythread.start();
				x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (repeaton.getVisibility() == View.VISIBLE) {
							x.start();
						} else {
							if (nextmediaon.getVisibility() == View.VISIBLE) {
								// Wrapping to b1 starts the cycle again with track 1, counting
								// toward ads like any other selection.
								b1.callOnClick();
							}
						}
					}
				});
				if (showAdTime == 1) {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showAdTime++;
				} else {
					if (showAdTime == 2) {
						mInterstitialAd.show();
						showAdTime = 0;
					} else {
						showAdTime++;
					}
				}
			}
		});
	}
	
	/**
	 * Asks for confirmation before leaving; the default back behaviour is not called, so back
	 * alone never closes the activity.
	 */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(su.this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("اغلاق التطبيق")
				.setMessage("هل تريد تأكيد الخروج ؟")
				.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// finish() leads to onDestroy, where stopPlaying() releases the player.
						finish();
					}
				})
				.setNegativeButton("لا", null)
				.show();
	}
	
	/**
	 * Builds a send intent with a fixed recipient, a subject and a prompt in the body, and opens
	 * it through a chooser.
	 */
	public void send() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
		intent.putExtra(Intent.EXTRA_SUBJECT, "su");
		intent.putExtra(Intent.EXTRA_TEXT, "تفضل بكتابة اقتراحك او مشكلتك هنا ");
		// This second setType replaces text/plain, so the chooser lists apps that accept
		// message/rfc822.
		intent.setType("message/rfc822");
		try {
			startActivity(Intent.createChooser(intent, "استخدم تطبيق Gmail"));
		} catch (ActivityNotFoundException an) {
			// This runs when no app can handle the send intent.
			Toast.makeText(getBaseContext(), "No email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Shares a store link as plain text through the system chooser, with a subject line for apps
	 * that use one.
	 */
	public void share() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "شيلات سبيع");
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app");
		startActivity(Intent.createChooser(intent, "مشاركة عبر ..."));
	}
	/**
	 * Returning true makes the menu inflated from menu1 show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu1, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The two ids are checked independently and the method returns whatever the base class
		// returns for the item.
		int id = item.getItemId();
		if (id == R.id.sendmessage) {
			send();
		}
		if (id == R.id.sharetheapp) {
			share();
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Leaving releases the player, which also ends its progress thread.
	 */
	@Override
	protected void onDestroy() {
		stopPlaying();
		super.onDestroy();
	}
	
	/**
	 * Resets the layout's own seek bar to zero whenever it has a positive max or progress; it is
	 * called from every progress tick and never touches SEK.
	 */
	public void seekx() {
		// With a positive max this condition stays true, so setProgress(0) runs on every tick even
		// though the progress is already 0 after the first.
		if (seekBar.getMax() > 0 || seekBar.getProgress() > 0) {
			seekBar.setProgress(0);
		}
	}
	/**
	 * Stops and releases the current player and clears x; with x already null it does nothing, so
	 * a second call in a row has no effect.
	 */
	private void stopPlaying() {
		if (x != null) {
			// stop() then release(); once released the player must not be used again, which is why
			// x is cleared right after.
			x.stop();
			x.release();
			x = null;
			// Only the layout bar is reset; SEK keeps its last position until the next track
			// handler removes it.
			seekBar.setProgress(0);
		}
	}
}
