/*
 * Drives the app under Robolectric with no device, and reads shared preferences, media players,
 * dialogs and started intents through Robolectric's shadows. The helpers chain the screens the way
 * the app does: a tap records an intent, next() takes it, and start() checks its target class
 * before building that activity. Each test therefore follows only the paths the app itself opens.
 * scoreBoard() plays all 20 questions of a level to reach the board dialog. The tests read
 * MainActivity's fields (question index, answer keys, counters) to know which option is right and
 * what the screen should show.
 */
package ixrania.edu.ninthsurfacearea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Each job of the app, started as a user starts it: the level picker first, then taps, following
 * the intents that the screens start. Then the rules that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Level titles in picker order; picking a level saves its title under LVL, and the score board
	 * shows the same text.
	 */
	static final String[] LEVELS = { "Introduction to surface area and volume",
			"Surface area of prisms and cylinders", "Volume of prisms and cylinders", "Volume of cones" };
	static final int[] LEVEL_BUTTONS = { R.id.buttonlevel1, R.id.buttonlevel2, R.id.buttonlevel3, R.id.buttonlevel4 };
	/**
	 * Option buttons A to D; the answer keys count options from 1, so option n is ANSWERS[n - 1].
	 */
	static final int[] ANSWERS = { R.id.buttona, R.id.buttonb, R.id.buttonc, R.id.buttond };

	SharedPreferences prefs;

	@Before
	public void setUp() {
		// Robolectric's media player throws on a data source it has no info for. This gives every
		// sound a length of 1000 ms and no preparing delay, so a sound starts at once and ends
		// after one second of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// This is the file the app itself uses; Robolectric clears it between tests, so each test
		// starts with no scores, stars or unlock.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences(SelectLevel.MyPREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Builds an activity only from an intent the app started, after checking that the intent
	 * targets the expected class; setup runs create, start and resume.
	 */
	static <T extends Activity> T start(Class<T> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Removes one intent the activity started from Robolectric's record, or gives null when there
	 * is none; the tests read it right after the tap that started it.
	 */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Started with no intent, as the launcher starts it.
	 */
	SelectLevel picker() {
		return Robolectric.buildActivity(SelectLevel.class).setup().get();
	}

	/** Picks the level (1 to 4) on a new picker and opens the quiz that the picker starts. */
	MainActivity play(int level) {
		SelectLevel picker = picker();
		picker.findViewById(LEVEL_BUTTONS[level - 1]).performClick();
		// start() fails here while level 4 is locked, since the picker then opens ActivateLevel
		// instead of the quiz.
		return start(MainActivity.class, next(picker));
	}

	static int rnd(MainActivity quiz, int level) {
		// The index of the question now on screen for that level.
		return new int[] { quiz.rndL1, quiz.rndL2, quiz.rndL3, quiz.rndL4 }[level - 1];
	}

	/** The option (1 to 4) that is right for the question on screen. */
	static int right(MainActivity quiz, int level) {
		// Each key array holds, for each question index, the 1-based number of the right option.
		int[][] keys = { quiz.myCorrectAnswerL1, quiz.myCorrectAnswerL2, quiz.myCorrectAnswerL3, quiz.myCorrectAnswerL4 };
		return keys[level - 1][rnd(quiz, level)];
	}

	static int background(View view) {
		// The drawable resource the background was inflated from, for comparing with
		// drawable(name).
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	static int drawable(String name) {
		// An unknown name gives 0, which matches no inflated background.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable", "ixrania.edu.ninthsurfacearea");
	}

	static Dialog dialog() {
		// The dialog shown last; right after a tap, that is the one the tap opened.
		return ShadowDialog.getLatestDialog();
	}

	/** Plays the whole level with the given number of right answers, skipping the rest. */
	static Dialog scoreBoard(MainActivity quiz, int level, int rightAnswers) {
		// A level runs 20 questions. The first rightAnswers are answered right and their reward is
		// closed through button1, and the rest are skipped; after the 20th, the score board is the
		// latest dialog.
		for (int i = 0; i < 20; i++) {
			if (i < rightAnswers) {
				quiz.findViewById(ANSWERS[right(quiz, level) - 1]).performClick();
				dialog().findViewById(R.id.button1).performClick();
			} else {
				quiz.findViewById(R.id.finalanswer).performClick();
			}
		}
		assertTrue(dialog().isShowing());
		return dialog();
	}

	@Test
	public void pickerShowsSavedScoresStarsAndLockWithASound() {
		// Only level 2 gets a score and level 4 gets no star value, so the defaults are checked
		// beside saved values.
		prefs.edit().putString("SCORE2", "75").putString("STAR1", "1STAR").putString("STAR2", "2STAR")
				.putString("STAR3", "3STAR").commit();
		SelectLevel picker = picker();

		assertEquals("0%", text(picker.findViewById(R.id.buttonlevelscore1)));
		assertEquals("75%", text(picker.findViewById(R.id.Button02)));
		assertEquals("0%", text(picker.findViewById(R.id.Button07)));
		int[][] stars = { { R.id.bstar11, R.id.bstar112, R.id.bstar113 }, { R.id.bstar21, R.id.bstar22, R.id.bstar23 },
				{ R.id.bstar1121, R.id.bstar1122, R.id.bstar1123 }, { R.id.bstar41, R.id.bstar42, R.id.bstar43 } };
		// Stars by saved value: 1STAR shows the middle star, 2STAR the outer two, 3STAR all three,
		// and no value shows none.
		boolean[][] shown = { { false, true, false }, { true, false, true }, { true, true, true }, { false, false, false } };
		for (int level = 0; level < 4; level++) {
			for (int star = 0; star < 3; star++) {
				assertEquals(shown[level][star], picker.findViewById(stars[level][star]).getVisibility() == View.VISIBLE);
			}
		}
		// The lock overlay stays up because no unlock value was saved.
		assertEquals(View.VISIBLE, picker.findViewById(R.id.buttonlockunlock).getVisibility());
		// the sound has been started (and may have played to its end)
		assertNotEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(picker.song).getState());
	}

	@Test
	public void pickingLevelsOneToThreeOpensTheirQuiz() {
		for (int level = 1; level <= 3; level++) {
			MainActivity quiz = play(level);

			// The picker saves the picked level's title before it starts the quiz.
			assertEquals(LEVELS[level - 1], prefs.getString("LVL", null));
			int shown = rnd(quiz, level);
			String[][] questions = { quiz.myQuestionSetL1, quiz.myQuestionSetL2, quiz.myQuestionSetL3 };
			String[][] optionsA = { quiz.myAnswerSetAL1, quiz.myAnswerSetAL2, quiz.myAnswerSetAL3 };
			String[][] optionsD = { quiz.myAnswerSetDL1, quiz.myAnswerSetDL2, quiz.myAnswerSetDL3 };
			assertEquals(questions[level - 1][shown], text(quiz.findViewById(R.id.textbuttonq)));
			assertEquals(optionsA[level - 1][shown], text(quiz.findViewById(R.id.buttona)));
			assertEquals(optionsD[level - 1][shown], text(quiz.findViewById(R.id.buttond)));
			// Each question has its own picture, named by level and question index, e.g. picl2_7
			// for index 7 of level 2.
			assertEquals(drawable("picl" + level + "_" + shown), background(quiz.findViewById(R.id.picbutton1)));
			// The first question already counts as attempted, while the score starts at 0.
			assertEquals("1", text(quiz.findViewById(R.id.buttontotalattempted)));
			assertEquals("0", text(quiz.findViewById(R.id.Buttonsectionscorevalue)));
			assertTrue(quiz.song.isPlaying() && quiz.song.isLooping());
			// The stub AdView has only a Context constructor, so this banner is created in code
			// rather than inflated.
			assertTrue(((LinearLayout) quiz.findViewById(R.id.ad_layout)).getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void levelFourOpensOnceActivated() {
		SelectLevel picker = picker();
		picker.findViewById(R.id.buttonlevel4).performClick();
		ActivateLevel activate = start(ActivateLevel.class, next(picker));
		// A locked level 4 goes to ActivateLevel without saving a level title.
		assertEquals(null, prefs.getString("LVL", null));

		activate.findViewById(R.id.buttonactivate).performClick();
		assertEquals("LEVELUNLOCKED", prefs.getString("LVLX", null));
		assertTrue(activate.isFinishing());
		// This picker is built from the intent ActivateLevel started, so its onCreate reads the
		// new value.
		picker = start(SelectLevel.class, next(activate));
		assertEquals(View.INVISIBLE, picker.findViewById(R.id.buttonlockunlock).getVisibility());

		picker.findViewById(R.id.buttonlevel4).performClick();
		assertEquals("Volume of cones", prefs.getString("LVL", null));
		MainActivity quiz = start(MainActivity.class, next(picker));
		// Level 4 options come from the L4 arrays, at the question index shown.
		assertEquals(quiz.myAnswerSetAL4[quiz.rndL4], text(quiz.findViewById(R.id.buttona)));
	}

	@Test
	public void rightAnswerRewardsAndMovesOnAfterThreeSeconds() {
		MainActivity quiz = play(1);
		int first = quiz.rndL1;
		int right = right(quiz, 1);
		quiz.findViewById(ANSWERS[right - 1]).performClick();

		// Every other option is marked wrong, not only the tapped one.
		for (int option = 1; option <= 4; option++) {
			assertEquals(drawable(option == right ? "button_shape_correct" : "button_shape_wrong"),
					background(quiz.findViewById(ANSWERS[option - 1])));
		}
		assertEquals(1, quiz.correctAnswerCountL1);
		Dialog reward = dialog();
		assertTrue(reward.isShowing());
		// Options A and D earn the wow badge, and B and C the awesome one.
		String badge = right == 1 || right == 4 ? "wow" : "awesome";
		assertEquals(drawable(badge), background(reward.findViewById(R.id.button1)));

		ShadowMediaPlayer sound = shadowOf(quiz.soundEffect);
		// Three seconds of main-looper time fire the quiz's delayed step: the reward closes, the
		// next question shows, and the effect player is released, hence END.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(reward.isShowing());
		assertNotEquals(first, quiz.rndL1);
		// One right answer is worth 10 points.
		assertEquals("10", text(quiz.findViewById(R.id.Buttonsectionscorevalue)));
		assertEquals(ShadowMediaPlayer.State.END, sound.getState());

		// closing the reward with the back key moves on too, once
		int second = quiz.rndL1;
		quiz.findViewById(ANSWERS[right(quiz, 1) - 1]).performClick();
		dialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotEquals(second, quiz.rndL1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Three questions have been shown (first, second, third), not four, so the delayed step
		// after the back-closed reward did not move on a second time.
		assertEquals(3, quiz.counHowmanydispalyedL1);
	}

	@Test
	public void wrongAnswerExplainsAndMovesOnWhenTapped() {
		MainActivity quiz = play(2);
		int first = quiz.rndL2;
		int right = right(quiz, 2);
		// right % 4 picks the next option round, never the right one: right 4 gives ANSWERS[0],
		// option A, and right 2 gives ANSWERS[2], option C.
		quiz.findViewById(ANSWERS[right % 4]).performClick();

		// Both the right option and the tapped wrong one are recoloured.
		assertEquals(drawable("button_shape_correct"), background(quiz.findViewById(ANSWERS[right - 1])));
		assertEquals(drawable("button_shape_wrong"), background(quiz.findViewById(ANSWERS[right % 4])));
		assertEquals(0, quiz.correctAnswerCountL2);
		Dialog explanation = dialog();
		// The explanation and its picture, ans2_ plus the index, belong to the question the wrong
		// answer was given on.
		assertEquals(quiz.myCorrectAnswerExplainedL2[first], text(explanation.findViewById(R.id.buttonanswerexplained)));
		assertEquals(drawable("ans2_" + first), background(explanation.findViewById(R.id.buttonpicexplained)));

		// Tapping the explanation text closes it and moves on at once, with no delay.
		explanation.findViewById(R.id.buttonanswerexplained).performClick();
		assertFalse(explanation.isShowing());
		assertNotEquals(first, quiz.rndL2);

		int second = quiz.rndL2;
		quiz.findViewById(ANSWERS[right(quiz, 2) % 4]).performClick();
		// Closing by the back key moves on too, once the main looper runs the dismiss handling.
		dialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotEquals(second, quiz.rndL2);
	}

	@Test
	public void skipShowsTheNextQuestionWithoutJudging() {
		MainActivity quiz = play(3);
		int first = quiz.rndL3;
		// Clears earlier dialogs, so dialog() stays null unless the skip opens one.
		ShadowDialog.reset();
		quiz.findViewById(R.id.finalanswer).performClick();

		assertEquals(null, dialog());
		assertNotEquals(first, quiz.rndL3);
		assertEquals(quiz.myQuestionSetL3[quiz.rndL3], text(quiz.findViewById(R.id.textbuttonq)));
		assertEquals(0, quiz.correctAnswerCountL3);
		// The counter counts questions shown: the first one and the one after the skip.
		assertEquals(2, quiz.counHowmanydispalyedL3);
	}

	@Test
	public void endOfLevelShowsSavesAndThePickerShowsTheScore() {
		MainActivity quiz = play(2);
		// 15 of 20 right gives 150 of the 200 points, which is 75 percent.
		Dialog board = scoreBoard(quiz, 2, 15);

		assertEquals(LEVELS[1], text(board.findViewById(R.id.ButtonLevelName)));
		assertEquals("150", text(board.findViewById(R.id.buttonscored)));
		assertEquals("200", text(board.findViewById(R.id.buttontotal)));
		// Two stars show as the outer pair, so the middle star is hidden.
		assertEquals(View.INVISIBLE, board.findViewById(R.id.buttonstar2).getVisibility());
		assertEquals("2STAR", prefs.getString("STAR2", null));
		// The picker's score is stored as a whole-percent string without the sign.
		assertEquals("75", prefs.getString("SCORE2", null));

		// Replay finishes the quiz and starts a new picker, which shows the saved score and stars.
		board.findViewById(R.id.replay).performClick();
		assertTrue(quiz.isFinishing());
		SelectLevel picker = start(SelectLevel.class, next(quiz));
		assertEquals("75%", text(picker.findViewById(R.id.Button02)));
		assertEquals(View.VISIBLE, picker.findViewById(R.id.bstar21).getVisibility());
		assertEquals(View.INVISIBLE, picker.findViewById(R.id.bstar22).getVisibility());
	}

	static void assertShare(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share goes through a chooser that wraps a plain-text send intent naming the app.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("9th Grade Surface Area Volume"));
	}

	static void assertDial(Intent dial, String number) {
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// ACTION_DIAL only fills in the dialer and places no call; the board and the picker dial
		// different numbers.
		assertEquals("tel:" + number, dial.getDataString());
	}

	@Test
	public void scoreBoardSharesCallsOpensAboutAndReplays() {
		MainActivity quiz = play(1);
		Dialog board = scoreBoard(quiz, 1, 0);

		// Each tap is read back right after it, since each next() takes one started intent.
		board.findViewById(R.id.buttonshare).performClick();
		assertShare(next(quiz));
		board.findViewById(R.id.buttoncallus).performClick();
		assertDial(next(quiz), "0005550100");
		board.findViewById(R.id.buttoninfo).performClick();
		assertEquals(Aboutus.class.getName(), next(quiz).getComponent().getClassName());
		board.findViewById(R.id.replay).performClick();
		assertEquals(SelectLevel.class.getName(), next(quiz).getComponent().getClassName());

		// closing the board with the back key ends the level too, so its last question can't be
		// answered again
		quiz = play(3);
		// The back key on the board finishes the quiz once the looper runs its dismiss handling,
		// and starts the picker.
		scoreBoard(quiz, 3, 0).onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(quiz.isFinishing());
		assertEquals(SelectLevel.class.getName(), next(quiz).getComponent().getClassName());
	}

	@Test
	public void pickerSharesOpensAboutAndCalls() {
		SelectLevel picker = picker();

		picker.findViewById(R.id.buttonsharealllevels).performClick();
		assertShare(next(picker));
		picker.findViewById(R.id.buttoninfoalllevels).performClick();
		Aboutus about = start(Aboutus.class, next(picker));
		ArrayList<View> name = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches any view whose text contains the given words, ignoring
		// case.
		about.getWindow().getDecorView().findViewsWithText(name, "9th Grade Surface Area & Volume", View.FIND_VIEWS_WITH_TEXT);
		assertFalse(name.isEmpty());
		picker.findViewById(R.id.buttoncallus).performClick();
		assertDial(next(picker), "5550100");
	}

	@Test
	public void quizScreenAboutButtonOpensAbout() {
		MainActivity quiz = play(1);
		ArrayList<View> found = new ArrayList<View>();
		quiz.getWindow().getDecorView().findViewsWithText(found, "About", View.FIND_VIEWS_WITH_TEXT);
		// Exactly one view on the quiz screen has text containing About.
		assertEquals(1, found.size());

		found.get(0).performClick();
		assertEquals(Aboutus.class.getName(), next(quiz).getComponent().getClassName());
	}

	@Test
	public void bothScreensInflateTheOptionsMenu() {
		Activity[] screens = { picker(), play(1) };
		for (Activity screen : screens) {
			// The PopupMenu only supplies an empty Menu to pass to onCreateOptionsMenu.
			Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
			assertTrue(screen.onCreateOptionsMenu(menu));
			assertEquals("Settings", menu.getItem(0).getTitle().toString());
		}
	}

	@Test
	public void starBandsAtTheirEdges() {
		// Level 4 is unlocked first, so play(4) reaches the quiz.
		prefs.edit().putString("LVLX", "LEVELUNLOCKED").commit();
		// Cases at band edges, where the stored score is rightAnswers * 5 percent. 1 right is 5%
		// and no star, 2 is 10% and one star, 6 is 30% and one, 7 is 35% and two, 18 is 90% and
		// two, and 19 is 95% and three.
		int[] rightAnswers = { 0, 1, 2, 6, 7, 18, 19 };
		int[] stars = { 0, 0, 1, 1, 2, 2, 3 };
		for (int i = 0; i < rightAnswers.length; i++) {
			// each level's own score board code takes its turn
			int level = i % 4 + 1;
			Dialog board = scoreBoard(play(level), level, rightAnswers[i]);
			int visible = 0;
			for (int id : new int[] { R.id.buttonstar1, R.id.buttonstar2, R.id.buttonstar3 }) {
				visible += board.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
			}
			assertEquals(stars[i], visible);
			assertEquals(stars[i] + "STAR", prefs.getString("STAR" + level, null));
			assertEquals(String.valueOf(rightAnswers[i] * 5), prefs.getString("SCORE" + level, null));
		}
	}

	@Test
	public void pickerKeepsOnlyTheUnlockedValue() {
		// Any stored value other than the exact unlock string, null included, is rewritten as
		// LEVELLOCKED when the picker opens.
		String[] stored = { null, "unlocked", "LEVELLOCKED", "LEVELUNLOCKED" };
		String[] kept = { "LEVELLOCKED", "LEVELLOCKED", "LEVELLOCKED", "LEVELUNLOCKED" };
		for (int i = 0; i < stored.length; i++) {
			prefs.edit().putString("LVLX", stored[i]).commit();
			SelectLevel picker = picker();
			assertEquals(kept[i], prefs.getString("LVLX", null));
			assertEquals("LEVELUNLOCKED".equals(stored[i]), picker.findViewById(R.id.buttonlockunlock).getVisibility() != View.VISIBLE);
		}
	}

	@Test
	public void aLevelShowsEachQuestionOnceWithItsExplanationPicture() {
		MainActivity quiz = play(1);
		Set<Integer> shown = new HashSet<Integer>();
		for (int i = 0; i < 20; i++) {
			int index = quiz.rndL1;
			// add fails on a repeat, so passing 20 times means 20 distinct questions in one level.
			assertTrue(shown.add(index));
			// Answered wrong on purpose, so that the explanation dialog with its picture opens.
			quiz.findViewById(ANSWERS[right(quiz, 1) % 4]).performClick();
			View picture = dialog().findViewById(R.id.buttonpicexplained);
			// A 0 in the picture table means no picture, and the view is hidden.
			if (quiz.myCorrectAnswerExpPICL1[index] == 0) {
				assertEquals(View.INVISIBLE, picture.getVisibility());
			} else {
				assertEquals(View.VISIBLE, picture.getVisibility());
				assertEquals(drawable("ans1_" + index), background(picture));
			}
			// button1 closes the explanation and moves to the next question.
			dialog().findViewById(R.id.button1).performClick();
		}
		assertEquals(20, shown.size());
	}

	@Test
	public void everyCodedOptionHoldsTheNumberItsExplanationGives() {
		// Built without onCreate; the tables are read straight from the new object, so they must
		// be filled when it is constructed.
		MainActivity quiz = new MainActivity();
		String[][][] options = {
				{ quiz.myAnswerSetAL1, quiz.myAnswerSetBL1, quiz.myAnswerSetCL1, quiz.myAnswerSetDL1 },
				{ quiz.myAnswerSetAL2, quiz.myAnswerSetBL2, quiz.myAnswerSetCL2, quiz.myAnswerSetDL2 },
				{ quiz.myAnswerSetAL3, quiz.myAnswerSetBL3, quiz.myAnswerSetCL3, quiz.myAnswerSetDL3 },
				{ quiz.myAnswerSetAL4, quiz.myAnswerSetBL4, quiz.myAnswerSetCL4, quiz.myAnswerSetDL4 } };
		int[][] keys = { quiz.myCorrectAnswerL1, quiz.myCorrectAnswerL2, quiz.myCorrectAnswerL3, quiz.myCorrectAnswerL4 };
		String[][] explained = { quiz.myCorrectAnswerExplainedL1, quiz.myCorrectAnswerExplainedL2,
				quiz.myCorrectAnswerExplainedL3, quiz.myCorrectAnswerExplainedL4 };
		for (int level = 0; level < 4; level++) {
			for (int i = 0; i < 20; i++) {
				// A number is digits with optional commas and points, ending in a digit, and the
				// loop keeps the last one. From "V = 2 x 3.5 = 7.0" it keeps 7.0, which must equal
				// the keyed option's text once trimmed.
				Matcher number = Pattern.compile("[\\d,.]*\\d").matcher(explained[level][i]);
				String last = null;
				while (number.find()) {
					last = number.group();
				}
				// The message names the level and question, so a failure points at the entry.
				assertEquals("level " + (level + 1) + " question " + i, last,
						options[level][keys[level][i] - 1][i].trim());
			}
		}
	}
}
