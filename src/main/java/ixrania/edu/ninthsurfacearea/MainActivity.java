/*
 * Runs one level of a four-level multiple-choice quiz on surface area and volume, choosing the
 * level by matching the string stored under LVL in the app's private preferences. Each level keeps
 * its own set of parallel arrays indexed 0 to 19 (question, four option texts, correct option,
 * explanation text, explanation-image flag) plus counters for shown questions, correct answers and
 * attempts. onCreate shows a random first question and wires the buttons. Each answer tap paints
 * the right option green, then opens either a reward dialog, which adds the point, or an
 * explanation dialog, and both dialogs lead into showNextQuestion. showNextQuestion draws random
 * indices until it finds one not yet shown, and once all twenty have been shown it opens a score
 * board that turns the percentage into zero to three stars and saves them in the preferences.
 */
package ixrania.edu.ninthsurfacearea;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Holds four copies of the same per-level state, suffixed L1 to L4, and one LVL string decides
 * which copy every method reads. The copies share one layout, so the question, option, picture and
 * counter buttons are the same views for every level; only the arrays and counters behind them
 * differ.
 */
public class MainActivity extends ActionBarActivity {

	/**
	 * Looping background player created in onCreate by whichever level branch matches and released
	 * in onPause; it stays null when LVL matches no level.
	 */
	MediaPlayer song;
	/**
	 * Only the most recent effect player is kept here; each earlier one is released by
	 * releaseWhenPlayed when it finishes, so overwriting the field does not leave players open.
	 */
	MediaPlayer soundEffect;

	/**
	 * Each sound effect gets a new player, so each player is released once its sound has played.
	 */
	OnCompletionListener releaseWhenPlayed = new OnCompletionListener() {

		@Override
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};

	/**
	 * Closing a reward or explanation dialog with the back key or a touch outside it moves on
	 * to the next question, as a tap on it does.
	 */
	OnCancelListener nextQuestionWhenClosed = new OnCancelListener() {

		@Override
		public void onCancel(DialogInterface dialog) {
			showNextQuestion();
		}
	};

	/**
	 * Closing the score board ends the level and goes back to the level page, as the replay
	 * button does, so the last question can't be answered again.
	 */
	OnCancelListener levelPageWhenClosed = new OnCancelListener() {

		@Override
		public void onCancel(DialogInterface dialog) {
			finish();
			startActivity(new Intent(getBaseContext(), SelectLevel.class));
		}
	};

	/**
	 * Body text of the plain-text share intent sent from the score board's share button.
	 */
	String shareDetails = "I just completed"
			+ " a level in this app: 9th Grade Surface Area Volume by "
			+ "Example Studio.\n https://play.google.com/store/apps/details?id=ixrania.edu.ninthsurfacearea";

	/**
	 * Title of the app chooser shown for that share intent.
	 */
	String shareTitle = " "
			+ "9th Grade Surface Area & Volume";

	/**
	 * Correct answers so far in level 1, raised by both reward methods and shown as points at ten
	 * per answer, so 14 correct shows 140.
	 */
	int correctAnswerCountL1 = 0;
	/**
	 * Availability marks for level 1: a non-zero entry means that question has not been shown yet,
	 * and showing it sets the entry to 0. Only the length (20, the bound for the random draw) and
	 * zero versus non-zero are ever read, so the stored numbers themselves carry no meaning.
	 */
	int[] myIntArrayL1 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
			16, 17, 18, 19, 20 };
	/**
	 * Question text per index; index i here belongs with index i of every other L1 array, so
	 * entries must be added, removed or reordered in all of them together.
	 */
	String[] myQuestionSetL1 = {
			"What is the volume?\n___________cubic metres",
			"What is the volume?\n___________cubic metres",
			"What is the volume?\n___________cubic millimetres",
			"What is the surface area?\n__________ square centimetres",
			"What is the volume?\n___________cubic millimetres",
			"What is the surface area?\n_________ square centimetres",
			"What is the volume?\n___________cubic millimetres",
			"What is the volume?\n_______cubic centimetres",
			"What is the surface area?\n_________ square centimetres",
			"What is the volume?\n___________cubic metres",
			"What is the volume?\n_______cubic centimetres",
			"What is the volume?\n___________cubic metres",
			"What is the volume?\n_______cubic centimetres",
			"What is the volume?\n___________cubic millimetres",
			"What is the surface area?\n__________ square centimetres",
			"What is the volume?\n_______cubic metres",
			"What is the volume?\n_______cubic metres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square millimetres",
			"What is the surface area?\n__________ square centimetres" };

	/**
	 * Text of option A per question; it is only displayed, and grading compares button position
	 * with myCorrectAnswerL1, never this text.
	 */
	String[] myAnswerSetAL1 = { "125", "9", "187", "187", "24", "435", "16",
			"70", "54", "105", "6", "108", "3", "213", "120", "81", "16",
			"185", "386", "10" };
	/**
	 * Text of option B per question, aligned by index with the questions above.
	 */
	String[] myAnswerSetBL1 = { "100", "27", "215", "254", "86", "600", "32",
			"40", "87", "54", "4", "115", "1", "480", "26", "18", "8", "216",
			"286", "60" };
	/**
	 * Text of option C per question, aligned by index with the questions above.
	 */
	String[] myAnswerSetCL1 = { "130", "18", "270", "196", "14", "484", "64",
			"110", "96", "92", "8", "125", "0", "360", "148", "536", "4",
			"384", "486", "100" };
	/**
	 * Text of option D per question; it reads "None" except at indices 3, 7, 11, 15 and 19, which
	 * are exactly the indices whose correct option is 4.
	 */
	String[] myAnswerSetDL1 = { "None", "None", "None", "294", "None", "None",
			"None", "280", "None", "None", "None", "120", "None", "None",
			"None", "729", "None", "None", "None", "600" };
	/**
	 * Correct option per question, 1 for A through 4 for D, following (i mod 4) + 1. Index 6 gives
	 * 3, so C ("64") is right. The array holds 24 values, but rndL1 never exceeds 19, so only the
	 * first 20 are read.
	 */
	int[] myCorrectAnswerL1 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4,
			1, 2, 3, 4, 1, 2, 3, 4 };
	/**
	 * Non-zero where an explanation image named ans1_i is looked up in onCreate and shown in the
	 * wrong-answer dialog; with 0 the dialog hides its picture. Index 3 is 1, so ans1_3 is used;
	 * index 0 is 0, so no picture appears.
	 */
	int[] myCorrectAnswerExpPICL1 = { 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0,
			0, 1, 0, 0, 1, 1, 1 };

	/**
	 * Explanation text shown in the wrong-answer dialog for the question at the same index.
	 */
	String[] myCorrectAnswerExplainedL1 = {
			"Volume of a cube:\nVolume\t = \tside × side × side\n\n= \t5 × 5 × 5= 125\n\nThe volume is 125 cubic metres.",
			"Volume of a cube:\nVolume\t = \tside × side × side\n\n= \t3 × 3 × 3= 27\n\nThe volume is 27 cubic metres.",
			"Volume of a rectangular prism:\nVolume\t = \tlength × width × height\n\nFind the length, width, and height of the rectangular prism.\nlength: 9 mm, width: 6 mm,  height: 5 mm\nVolume\t = \tlength × width × height  \n\n= \t9 × 6 × 5= \t270\n\nThe volume is 270 cubic millimetres.",
			"See the explanation in image\n\nThe surface area of the cube is 294 square centimetres.",
			"Volume\t = \tlength × width × height\n= 4 × 2 × 3  = 24\n\nThe volume is 24 cubic millimetres.",
			"See the explanation in image\n\nThe surface area of the cube is 600 square centimetres.",
			"Volume of a cube:\nVolume\t = \tside × side × side\n\n= \t4 × 4 × 4 \t= \t64\n\nThe volume is 64 cubic millimetres.",
			"Volume of a rectangular prism:\nVolume\t = \tlength × width × height\n\n= \t4 × 10 × 7= 280\n\nThe volume is 280 cubic centimetres.",
			"See the explanation in image\n\nThe surface area of the rectangular prism is 54 square centimetres.",
			"Volume of a rectangular prism:\nVolume\t = \tlength × width × height\n\n = 3 × 3 × 6= \t54\n\nThe volume is 54 cubic metres.",
			"Volume of a cube:\nVolume\t = \tside × side × side\n\n\t = \t2 × 2 × 2= 8\n\nThe volume is 8 cubic centimetres.",
			"Volume of a rectangular prism:\nVolume\t = \tlength × width × height\n\n= \t5 × 8 × 3= 120\n\nThe volume is 120 cubic metres.",
			"Volume of a rectangular prism:\nVolume\t = \tlength × width × height\n\n= \t1 × 1 × 3= 3\n\nThe volume is 3 cubic centimetres.",
			"Volume of a rectangular prism:\nVolume\t = \tlength × width × height\n\n= \t6 × 10 × 8= 480\n\nThe volume is 480 cubic millimetres.",
			"See the explanation in image\n\nThe surface area of the rectangular prism is 148 square centimetres.",
			"Volume of a cube:\nVolume\t = \tside × side × side\n\n = 9 × 9 × 9= 729\n\nThe volume is 729 cubic metres.",
			"Volume of a rectangular prism:\nVolume\t = \tlength × width × height\n\n= \t2 × 8 × 1= 16\n\nThe volume is 16 cubic metres.",
			"See the explanation in image\n\nThe surface area of the cube is 216 square metres.",
			"See the explanation in image\n\nThe surface area of the cube is 486 square millimetres.",
			"See the explanation in image\n\nThe surface area of the cube is 600 square centimetres." };

	/**
	 * Number of level 1 questions already put on screen, 1 right after onCreate. When it equals
	 * totalQuestionsL1 on entry to showNextQuestion, the score board opens instead of a new
	 * question.
	 */
	int counHowmanydispalyedL1 = 0;
	/**
	 * Fixes the level length: it sizes the image id arrays, ends the level, divides the percentage
	 * and gives the maximum score of 20 × 10 = 200.
	 */
	int totalQuestionsL1 = 20;
	/**
	 * Index of the question now on screen; the answer handlers grade against it, and the
	 * wrong-answer dialog reads its explanation through it.
	 */
	int rndL1 = 0;
	/**
	 * Resource ids of the question pictures picl1_0 to picl1_19, filled in onCreate; getIdentifier
	 * gives 0 for a name that is not found.
	 */
	int[] images_idL1 = new int[totalQuestionsL1];
	/**
	 * Resource ids of the explanation pictures, or the marker 404 where the flag in
	 * myCorrectAnswerExpPICL1 is 0; the wrong-answer dialog checks that flag first, so the marker
	 * never reaches setBackgroundResource.
	 */
	int[] imagesAnswer_idL1 = new int[totalQuestionsL1];
	/**
	 * Attempt number shown on screen, starting at 1. showNextQuestion displays the value and only
	 * then increments it, so the first call still shows 1 and leaves 2 for the next call.
	 */
	int nTotalAttemptedL1 = 1;

	/**
	 * Level 2 fields follow the same shape and rules as level 1: twenty questions, index-aligned
	 * arrays, and marks in myIntArrayL2 set to 0 once shown.
	 */
	int correctAnswerCountL2 = 0;
	int[] myIntArrayL2 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
			16, 17, 18, 19, 20 };
	/**
	 * Every level 2 question asks for a surface area; only the unit line differs, and each entry
	 * pairs with the same index in the L2 option, answer and explanation arrays.
	 */
	String[] myQuestionSetL2 = { "What is the surface area?\n__________ square millimetres",
			"What is the surface area?\n__________ square centimetres",
			"What is the surface area?\n__________ square millimetres",
			"What is the surface area?\n__________ square centimetres",
			"What is the surface area?\n__________ square millimetres",
			"What is the surface area?\n__________ square centimetres",
			"What is the surface area?\n__________ square centimetres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square millimetres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square millimetres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square centimetres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square metres",
			"What is the surface area?\n__________ square millimetres" };
	/**
	 * Option A texts for level 2; like every option column, these are displayed only and play no
	 * part in grading.
	 */
	String[] myAnswerSetAL2 = { "236", "110", "156", "225", "184", "25", "175",
			"15", "280", "8", "125", "112", "96", "225", "101", "113", "54",
			"48", "86", "57" };
	/**
	 * Option B texts for level 2, aligned by index with myQuestionSetL2.
	 */
	String[] myAnswerSetBL2 = { "115", "220", "187", "318", "225", "150", "297",
			"8", "227", "34", "136", "117", "16", "416", "95", "38", "6", "24",
			"293", "89" };
	/**
	 * Option C texts for level 2, aligned by index with myQuestionSetL2.
	 */
	String[] myAnswerSetCL2 = { "118", "125", "292", "184", "254", "100", "486",
			"55", "260", "45", "152", "156", "32", "420", "136", "75", "9", "16",
			"486", "93" };
	/**
	 * Non-zero where an explanation image exists for the question.
	 */
	int[] myCorrectAnswerExpPICL2 = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1 };
	/**
	 * Option D texts for level 2; as in level 1, a real value appears only where the correct
	 * option is 4.
	 */
	String[] myAnswerSetDL2 = { "None", "None", "None", "416", "None", "None",
			"None", "46", "None", "None", "None", "184", "None", "None", "None",
			"108", "None", "None", "None", "108" };
	/**
	 * Correct option per level 2 question, 1 = A to 4 = D; it has exactly one entry per question,
	 * and index 7 gives 4, so D ("46") is right.
	 */
	int[] myCorrectAnswerL2 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4,
			1, 2, 3, 4 };
	/**
	 * Explanation texts for level 2, one per question, shown above the explanation image in the
	 * wrong-answer dialog.
	 */
	String[] myCorrectAnswerExplainedL2 = { 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 236 square millimetres.", 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 220 square centimetres.", 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 292 square millimetres.", 
			"See the explanation in image\n\nThe surface area is 416 square centimetres.", 
			"See the explanation in image\n\nThe surface area is 184 square millimetres.", 
			"See the explanation in image\n\nThe surface area of the cube is 150 square centimetres.", 
			"See the explanation in image\n\nThe surface area of the cube is 486 square centimetres.", 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 46 square metres.", 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 280 square metres.", 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 34 square millimetres.", 
			"See the explanation in image\n\nThe surface area is 152 square metres.", 
			"See the explanation in image\n\nThe surface area is 184 square metres.", 
			"See the explanation in image\n\nThe surface area of the cube is 96 square millimetres.", 
			"See the explanation in image\n\nThe surface area is 416 square metres.", 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 136 square metres.", 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 108 square centimetres.", 
			"See the explanation in image\n\nThe surface area of the cube is 54 square metres.", 
			"See the explanation in image\n\nThe surface area of the cube is 24 square metres.", 
			"See the explanation in image\n\nThe surface area of the cube is 486 square metres.", 
			"See the explanation in image\n\nThe surface area of the rectangular prism is 108 square millimetres." 

	};

	/**
	 * Level 2 shown-question count; reaching 20 switches showNextQuestion to the score board.
	 */
	int counHowmanydispalyedL2 = 0;
	int totalQuestionsL2 = 20;
	/**
	 * Index of the level 2 question on screen, shared by the answer handlers and giveBooShoutOut.
	 */
	int rndL2 = 0;
	int[] images_idL2 = new int[totalQuestionsL2];
	/**
	 * Level 2 explanation image ids; unlike level 1, the onCreate loop writes no marker where the
	 * flag is 0, so such an entry would stay 0, but every level 2 flag is 1.
	 */
	int[] imagesAnswer_idL2 = new int[totalQuestionsL2];
	/**
	 * Level 2 attempt counter, shown before it is incremented, exactly as for level 1.
	 */
	int nTotalAttemptedL2 = 1;
	
	/**
	 * Level 3 fields repeat the level 1 layout for volume questions on prisms and cylinders.
	 */
	int correctAnswerCountL3 = 0;
	int[] myIntArrayL3 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
			15, 16, 17, 18, 19, 20 };
	/**
	 * Level 3 question texts; entries that name a cylinder still use the same four-option format
	 * and the same index alignment.
	 */
	String[] myQuestionSetL3 = {
			"What is the volume?\n_________cubic centimetres",
			"What is the volume of this cylinder? \n________ cubic millimetres",
			"What is the volume?\n________ cubic millimetres",
			"What is the volume?\n_________cubic centimetres",
			"What is the volume of this cylinder? \n_________cubic metres",
			"What is the volume of this cylinder? \n_________cubic centimetres",
			"What is the volume?\n_________cubic centimetres",
			"What is the volume of this cylinder? \n_________cubic metres",
			"What is the volume?\n_________cubic metres",
			"What is the volume?\n_________cubic centimetres",
			"What is the volume of this cylinder? \n________ cubic millimetres",
			"What is the volume?\n_________cubic metres",
			"What is the volume?\n_________cubic metres",
			"What is the volume of this cylinder? \n________ cubic millimetres",
			"What is the volume of this cylinder? \n_________cubic metres",
			"What is the volume?\n________ cubic millimetres",
			"What is the volume?\n_________cubic metres",
			"What is the volume?\n_________cubic centimetres",
			"What is the volume of this cylinder? \n_________cubic metres",
			"What is the volume?\n_________cubic metres" };
	/**
	 * Option A texts for level 3. They mix commas, decimals and trailing spaces, which has no
	 * effect because options are graded by position, not by text.
	 */
	String[] myAnswerSetAL3 = { "240", "110", "15", "218", "1,538.6", "150",
			"7", "2150", "1,000", "158", "152", "152", "108", "225", "2596",
			"32", "27", "64", "120", "95" };
	/**
	 * Option B texts for level 3, index-aligned with myQuestionSetL3.
	 */
	String[] myAnswerSetBL3 = { "50", "100.48", "3", "118", "1,58.6",
			"1,538.6", "15", "1870.5", "2,000", "350", "96", "115", "174",
			"314", "12.8", "16", "9", "90", "525", "64" };
	/**
	 * Option C texts for level 3, index-aligned with myQuestionSetL3.
	 */
	String[] myAnswerSetCL3 = { "120", "20.20", "1", "96", "2,538.8", "250",
			"12", "115.5", "1,080", "486", "56.52", "456", "58", "278",
			"452.16 ", "8", "18", "85", "2,512 ", "32" };
	/**
	 * Non-zero where an explanation image exists for the question.
	 */
	int[] myCorrectAnswerExpPICL3 = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1 };
	/**
	 * Option D texts for level 3, "None" except where the correct option is 4.
	 */
	String[] myAnswerSetDL3 = { "None", "None", "None", "343", "None", "None",
			"None", "3,140 ", "None", "None", "None", "125", "None", "None",
			"None", "64", "None", "None", "None", "16" };
	/**
	 * Correct option per level 3 question, 1 = A to 4 = D, in the same repeating 1-2-3-4 order as
	 * the other levels.
	 */
	int[] myCorrectAnswerL3 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3,
			4, 1, 2, 3, 4 };
	/**
	 * Explanation texts for level 3, one per question, read through rndL3 by the wrong-answer
	 * dialog.
	 */
	String[] myCorrectAnswerExplainedL3 = { 
			"See the explanation in image\n\nThe volume is 240 cubic centimetres.", 
			"See the explanation in image\n\nThe volume of the cylinder is about 100.48 cubic millimetres.", 
			"See the explanation in image\n\nThe volume is 1 cubic millimetre.", 
			"See the explanation in image\n\nThe volume is 343 cubic centimetres.", 
			"See the explanation in image\n\nThe volume of the cylinder is about 1,538.6 cubic metres.", 
			"See the explanation in image\n\nThe volume of the cylinder is about 1,538.6 cubic centimetres.", 
			"See the explanation in image\n\nThe volume is 12 cubic centimetres.", 
			"See the explanation in image\n\nThe volume of the cylinder is about 3,140 cubic metres.", 
			"See the explanation in image\n\nThe volume is 1,000 cubic metres.", 
			"See the explanation in image\n\nThe volume is 350 cubic centimetres.", 
			"See the explanation in image\n\nThe volume of the cylinder is about 56.52 cubic millimetres.", 
			"See the explanation in image\n\nThe volume is 125 cubic metres.", 
			"See the explanation in image\n\nThe volume is 108 cubic metres.", 
			"See the explanation in image\n\nThe volume of the cylinder is about 314 cubic millimetres.", 
			"See the explanation in image\n\nThe volume of the cylinder is about 452.16 cubic metres.", 
			"See the explanation in image\n\nThe volume is 64 cubic millimetres.", 
			"See the explanation in image\n\nThe volume is 27 cubic metres.", 
			"See the explanation in image\n\nThe volume is 90 cubic centimetres.", 
			"See the explanation in image\n\nThe volume of the cylinder is about 2,512 cubic metres.", 
			"See the explanation in image\n\nThe volume is 16 cubic metres."

	};

	/**
	 * Level 3 shown-question count, compared with totalQuestionsL3 to end the level.
	 */
	int counHowmanydispalyedL3 = 0;
	int totalQuestionsL3 = 20;
	/**
	 * Index of the level 3 question now displayed.
	 */
	int rndL3 = 0;
	int[] images_idL3 = new int[totalQuestionsL3];
	int[] imagesAnswer_idL3 = new int[totalQuestionsL3];
	/**
	 * Level 3 attempt counter, displayed then incremented by showNextQuestion.
	 */
	int nTotalAttemptedL3 = 1;
	
	
	/**
	 * Level 4 fields repeat the same layout for cone volume questions.
	 */
	int correctAnswerCountL4 = 0;
	int[] myIntArrayL4 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
			16, 17, 18, 19, 20 };
	/**
	 * Level 4 question texts, all asking for a cone's volume in one of three units.
	 */
	String[] myQuestionSetL4 = {
			"What is the volume of this cone?\n________cubic centimetres",
			"What is the volume of this cone?\n________cubic centimetres",
			"What is the volume of this cone?\n________cubic centimetres",
			"What is the volume of this cone?\n________cubic metres",
			"What is the volume of this cone?\n________cubic metres",
			"What is the volume of this cone?\n________cubic metres",
			"What is the volume of this cone?\n________cubic millimetres",
			"What is the volume of this cone?\n________cubic millimetres",
			"What is the volume of this cone?\n________cubic centimetres",
			"What is the volume of this cone?\n________cubic centimetres",
			"What is the volume of this cone?\n________cubic metres",
			"What is the volume of this cone?\n________cubic millimetres",
			"What is the volume of this cone?\n________cubic millimetres",
			"What is the volume of this cone?\n________cubic metres",
			"What is the volume of this cone?\n________cubic metres",
			"What is the volume of this cone?\n________cubic millimetres",
			"What is the volume of this cone?\n________cubic metres",
			"What is the volume of this cone?\n________cubic millimetres",
			"What is the volume of this cone?\n________cubic centimetres",
			"What is the volume of this cone?\n________cubic millimetres" };
	/**
	 * Option A texts for level 4, displayed only; position decides grading.
	 */
	String[] myAnswerSetAL4 = { "847.8", "25.57", "339", "120.54", "84.78", "54.25",
			"85.25", "25.68", "602.88", "3.14", "115.20", "2.52", "94.2", "2.02",
			"15.25", "56.38", "183.17", "152.25", "152.23", "15.78"};
	/**
	 * Option B texts for level 4, index-aligned with myQuestionSetL4.
	 */
	String[] myAnswerSetBL4 = { "825", "66.99", "112.52", "356.1", "22.52", "12.56",
			"32.56", "59.32", "456.87", "8.37", "213.25", "0.15", "78.5", "1.05",
			"23.25", "121.50", "154.25", "4.19", "220.20", "16.82"};
	/**
	 * Option C texts for level 4, index-aligned with myQuestionSetL4.
	 */
	String[] myAnswerSetCL4 = { "125.2", "58.96", "339.12", "85.1", "52.26", "13.47",
			"75.36", "68.45", "512.28", "6.34", "301.44", "3.15", "68.9", "3.41",
			"37.68", "158.36", "136.58", "115.48", "226.08", "17.35"};
	/**
	 * Non-zero where an explanation image exists for the question.
	 */
	int[] myCorrectAnswerExpPICL4 = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1 };
	/**
	 * Option D texts for level 4, with values only at the indices whose correct option is 4.
	 */
	String[] myAnswerSetDL4 = { "None", "None", "None", "20.93", "None", "None",
			"None", "183.17", "None", "None", "None", "1.05", "None", "None",
			"None", "133.97", "None", "None", "None", "2.09" };
	
	/**
	 * Correct option per level 4 question, 1 = A to 4 = D.
	 */
	int[] myCorrectAnswerL4 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3,
			4, 1, 2, 3, 4 };
	/**
	 * Explanation texts for level 4, shown when a wrong option is tapped.
	 */
	String[] myCorrectAnswerExplainedL4 = { 
		"See the Explanation in image\n\nThe volume of the cone is about 847.8 cubic centimetres", 
		"See the Explanation in image\n\nThe volume of the cone is about 66.99 cubic centimetres", 
		"See the Explanation in image\n\nThe volume of the cone is about 339.12 cubic centimetre", 
		"See the Explanation in image\n\nThe volume of the cone is about 20.93 cubic metres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 84.78 cubic metres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 12.56 cubic metres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 75.36 cubic millimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 183.17 cubic millimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 602.88 cubic centimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 8.37 cubic centimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 301.44 cubic metres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 1.05 cubic millimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 94.2 cubic millimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 1.05 cubic metres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 37.68 cubic metres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 133.97 cubic millimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 183.17 cubic metres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 4.19 cubic millimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 226.08 cubic centimetres.", 
		"See the Explanation in image\n\nThe volume of the cone is about 2.09 cubic millimetres."
	};

	/**
	 * Level 4 shown-question count, compared with totalQuestionsL4 to end the level.
	 */
	int counHowmanydispalyedL4 = 0;
	int totalQuestionsL4 = 20;
	/**
	 * Index of the level 4 question now displayed.
	 */
	int rndL4 = 0;
	int[] images_idL4 = new int[totalQuestionsL4];
	int[] imagesAnswer_idL4 = new int[totalQuestionsL4];
	/**
	 * Level 4 attempt counter, displayed then incremented by showNextQuestion.
	 */
	int nTotalAttemptedL4 = 1;
	
	/**
	 * Sets up a full-screen portrait screen, styles the fixed buttons, and for the matching level
	 * starts the music, resolves picture ids by name and shows a first random question marked as
	 * used. It then adds a banner ad, creates the interstitial ad object and attaches the button
	 * handlers. If LVL matches none of the four names, no question text is set and song stays
	 * null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout inflation below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// Locking portrait keeps the activity from being recreated on rotation, which would
		// otherwise rebuild every counter and array from its initial value.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The question text sits on a Button styled like the options, so one drawable set gives
		// the whole quiz a uniform look.
		Button mButtonQ = (Button) findViewById(R.id.textbuttonq);
		mButtonQ.setTextColor(Color.BLUE);
		mButtonQ.setBackgroundResource(R.drawable.button_shapeyellow);

		Button mButtonA = (Button) findViewById(R.id.buttona);
		mButtonA.setTextColor(Color.BLUE);
		mButtonA.setBackgroundResource(R.drawable.button_shapeyellow);

		Button mButtonB = (Button) findViewById(R.id.buttonb);
		mButtonB.setTextColor(Color.BLUE);
		mButtonB.setBackgroundResource(R.drawable.button_shapeyellow);

		Button mButtonC = (Button) findViewById(R.id.buttonc);
		mButtonC.setTextColor(Color.BLUE);
		mButtonC.setBackgroundResource(R.drawable.button_shapeyellow);

		Button mButtonD = (Button) findViewById(R.id.buttond);
		mButtonD.setTextColor(Color.BLUE);
		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);

		// Button with id finalanswer acts as the skip button; its handler moves on without
		// grading.
		Button mButtonSkip = (Button) findViewById(R.id.finalanswer);
		mButtonSkip.setTextColor(Color.DKGRAY);
		mButtonSkip.setBackgroundResource(R.drawable.button_shape);

		// Shows the attempt counter of the current level.
		Button mButtontotalAttempt = (Button) findViewById(R.id.buttontotalattempted);
		mButtontotalAttempt.setTextColor(Color.DKGRAY);
		mButtontotalAttempt.setBackgroundResource(R.drawable.button_shape);

		Button mButtonsectionscore = (Button) findViewById(R.id.buttonsectionscore);
		mButtonsectionscore.setTextColor(Color.DKGRAY);
		mButtonsectionscore.setBackgroundResource(R.drawable.button_shape);

		// Shows the running score as correct answers × 10.
		Button mButtonsectionscoreValue = (Button) findViewById(R.id.Buttonsectionscorevalue);
		mButtonsectionscoreValue.setTextColor(Color.DKGRAY);
		mButtonsectionscoreValue.setBackgroundResource(R.drawable.button_shape);

		// Button whose background carries the question picture for the current index.
		Button mButtonpic = (Button) findViewById(R.id.picbutton1);
		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);

		// Same private preferences file that the answer handlers, dialogs and score board read and
		// write.
		SharedPreferences sharedpreferences = getSharedPreferences(
				MyPREFERENCES, Context.MODE_PRIVATE);

		// Level name that picks the branch; the default "NON" matches no branch.
		String whatsSelected = sharedpreferences.getString("LVL", "NON");

		// String.matches requires the whole string to match as a regular expression; these level
		// names contain no regex metacharacters, so the test behaves like equality.
		if (whatsSelected
				.matches("Introduction to surface area and volume")) {

			// Looping music starts here for the chosen level and runs until onPause releases the
			// player.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();

			// Builds names picl1_0 to picl1_19 and turns them into drawable ids once, so later
			// question changes need only an array read.
			for (int i = 0; i < totalQuestionsL1; i++) {
				images_idL1[i] = getResources().getIdentifier(
						"drawable/" + "picl1_" + i, null, getPackageName());
				// Explanation image ids are looked up only where the flag is set.
				if (myCorrectAnswerExpPICL1[i] != 0) {
					imagesAnswer_idL1[i] = getResources().getIdentifier(
							"drawable/" + "ans1_" + i, null, getPackageName());

				} else {
					// Marker value for "no explanation image"; giveBooShoutOut tests the flag, not
					// this value.
					imagesAnswer_idL1[i] = 404;
				}

			}
			
			
			// All twenty marks are non-zero at start, so a single draw always lands on an unused
			// question and needs no retry loop.
			Random randomNUM = new Random();
			rndL1 = randomNUM.nextInt(myIntArrayL1.length);
			mButtonQ.setText(myQuestionSetL1[rndL1]);
			mButtonA.setText(myAnswerSetAL1[rndL1]);
			mButtonB.setText(myAnswerSetBL1[rndL1]);
			mButtonC.setText(myAnswerSetCL1[rndL1]);
			mButtonD.setText(myAnswerSetDL1[rndL1]);
			// A name that getIdentifier could not find leaves id 0 here, and
			// setBackgroundResource(0) clears the picture.
			mButtonpic.setBackgroundResource(images_idL1[rndL1]);
			mButtontotalAttempt
					.setText(String.valueOf(nTotalAttemptedL1));
			// Count is still 0 here, so the score shows 0.
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL1 * 10));

			// Marks the first question as used so showNextQuestion never draws it again.
			myIntArrayL1[rndL1] = 0;
			// Count becomes 1; after nineteen more questions it reaches 20 and the next
			// showNextQuestion call opens the score board.
			counHowmanydispalyedL1++;
		} else if (whatsSelected.matches("Surface area of prisms and cylinders")) {

			// Level 2 branch: same steps as level 1, applied to the L2 arrays and counters.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();

			// Resolves picl2_i and, where flagged, ans2_i for each level 2 question.
			for (int i = 0; i < totalQuestionsL2; i++) {
				images_idL2[i] = getResources().getIdentifier(
						"drawable/" + "picl2_" + i, null, getPackageName());
				if (myCorrectAnswerExpPICL2[i] != 0) {
					imagesAnswer_idL2[i] = getResources().getIdentifier(
							"drawable/" + "ans2_" + i, null, getPackageName());
				}

			}

			// First level 2 question, drawn from all twenty indices.
			Random randomNUM = new Random();
			rndL2 = randomNUM.nextInt(myIntArrayL2.length);
			mButtonQ.setText(myQuestionSetL2[rndL2]);
			mButtonA.setText(myAnswerSetAL2[rndL2]);
			mButtonB.setText(myAnswerSetBL2[rndL2]);
			mButtonC.setText(myAnswerSetCL2[rndL2]);
			mButtonD.setText(myAnswerSetDL2[rndL2]);
			mButtonpic.setBackgroundResource(images_idL2[rndL2]);
			mButtontotalAttempt
					.setText(String.valueOf(nTotalAttemptedL2));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL2 * 10));

			// Marks it used and counts it, so nineteen questions remain for showNextQuestion.
			myIntArrayL2[rndL2] = 0;
			counHowmanydispalyedL2++;
		} else if (whatsSelected.matches("Volume of prisms and cylinders")) {

			// Level 3 branch, identical in structure to the others, using picl3_i and ans3_i.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();

			for (int i = 0; i < totalQuestionsL3; i++) {
				images_idL3[i] = getResources().getIdentifier(
						"drawable/" + "picl3_" + i, null, getPackageName());
				if (myCorrectAnswerExpPICL3[i] != 0) {
					imagesAnswer_idL3[i] = getResources().getIdentifier(
							"drawable/" + "ans3_" + i, null, getPackageName());
				}

			}
			
			// First level 3 question, drawn from all twenty indices.
			Random randomNUM = new Random();
			rndL3 = randomNUM.nextInt(myIntArrayL3.length);
			mButtonQ.setText(myQuestionSetL3[rndL3]);
			mButtonA.setText(myAnswerSetAL3[rndL3]);
			mButtonB.setText(myAnswerSetBL3[rndL3]);
			mButtonC.setText(myAnswerSetCL3[rndL3]);
			mButtonD.setText(myAnswerSetDL3[rndL3]);
			mButtonpic.setBackgroundResource(images_idL3[rndL3]);
			mButtontotalAttempt
					.setText(String.valueOf(nTotalAttemptedL3));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL3 * 10));

			// Marks the index used and counts it.
			myIntArrayL3[rndL3] = 0;
			counHowmanydispalyedL3++;
		} else if (whatsSelected.matches("Volume of cones")) {

			// Level 4 branch, identical in structure to the others, using picl4_i and ans4_i.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();

			for (int i = 0; i < totalQuestionsL4; i++) {
				images_idL4[i] = getResources().getIdentifier(
						"drawable/" + "picl4_" + i, null, getPackageName());
				if (myCorrectAnswerExpPICL4[i] != 0) {
					imagesAnswer_idL4[i] = getResources().getIdentifier(
							"drawable/" + "ans4_" + i, null, getPackageName());
				}

			}

			// First level 4 question, drawn from all twenty indices.
			Random randomNUM = new Random();
			rndL4 = randomNUM.nextInt(myIntArrayL4.length);
			mButtonQ.setText(myQuestionSetL4[rndL4]);
			mButtonA.setText(myAnswerSetAL4[rndL4]);
			mButtonB.setText(myAnswerSetBL4[rndL4]);
			mButtonC.setText(myAnswerSetCL4[rndL4]);
			mButtonD.setText(myAnswerSetDL4[rndL4]);
			mButtonpic.setBackgroundResource(images_idL4[rndL4]);
			mButtontotalAttempt
					.setText(String.valueOf(nTotalAttemptedL4));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL4 * 10));

			// Marks the index used and counts it.
			myIntArrayL4[rndL4] = 0;
			counHowmanydispalyedL4++;
		}

		// The interstitial is only created here; it is requested and shown later through
		// showintersitalAdd.
		mInterstitialAd = new InterstitialAd(this);
		// Set the ad unit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// The banner is built in code and inserted as the first child of ad_layout, then its
		// request is sent at once.
		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.ad_layout);
		AdView adView = new AdView(this);
		// SMART_BANNER lets the banner take the full screen width at a height suited to the
		// device.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		rootLayout.addView(adView, 0);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Attach the answer and skip button handlers
		addListenerOnButton();
	}

	/**
	 * Single interstitial shared by every showintersitalAdd call, so each call replaces the
	 * previous listener on it.
	 */
	private InterstitialAd mInterstitialAd;

	/**
	 * Requests a new interstitial and shows it from the listener as soon as it has loaded, so the
	 * ad can appear after the quiz screen has already changed. Called from showNextQuestion at set
	 * counts and from the score board's share and info buttons.
	 */
	public void showintersitalAdd() {

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Checked again so show() runs only on a loaded ad.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}

			@Override
			public void onAdClosed() {

			}

		});
		// Loading is asynchronous; this call returns right away and onAdLoaded fires later.
		mInterstitialAd.loadAd(adRequestBuilder.build());
	}

	/**
	 * Attaches the four answer handlers and the skip handler. Each answer handler reads LVL again
	 * on every tap, grades by comparing its own position (A = 1 to D = 4) with the current level's
	 * correct-option entry, paints the correct button green and the others red, and then opens
	 * either the reward or the explanation dialog.
	 */
	public void addListenerOnButton() {

		final Button buttonA = (Button) findViewById(R.id.buttona);

		final Button buttonB = (Button) findViewById(R.id.buttonb);

		final Button buttonC = (Button) findViewById(R.id.buttonc);

		final Button buttonD = (Button) findViewById(R.id.buttond);

		// Lookups happen once here; the views are final so the anonymous handlers can capture
		// them.
		final Button finalAnswer = (Button) findViewById(R.id.finalanswer);

		// Tapping A: when the correct option is 1, the reward comes through
		// giveGoodJobShoutOutWow; otherwise giveBooShoutOut explains the answer. Example: rndL1 =
		// 4 gives 1, so A is right; rndL1 = 5 gives 2, so B turns green and the explanation opens.
		buttonA.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, Context.MODE_PRIVATE);

				String whatsSelected = sharedpreferences.getString("LVL", "NON");

				// Level 1 grading for option A.
				if (whatsSelected.matches("Introduction to surface area and volume")) {
					// Exactly one button gets the correct shape and the other three the wrong
					// shape, whichever option was tapped, so the player always sees the answer.
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();

					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL1[rndL1] == 4) {

						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// The explanation call sits outside the colour chain, so a correct-option
					// value outside 1 to 4 would paint nothing and still open the explanation
					// dialog.
					if (myCorrectAnswerL1[rndL1] != 1) {
						giveBooShoutOut();
					}
				}
				else if (whatsSelected.matches("Surface area of prisms and cylinders")) {
					// Level 2 grading for option A, reading rndL2.
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();

					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL2[rndL2] == 4) {

						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Any level 2 correct option other than A brings the explanation dialog.
					if (myCorrectAnswerL2[rndL2] != 1) {
						giveBooShoutOut();
					}
				}
				else if (whatsSelected.matches("Volume of prisms and cylinders")) {
					// Level 3 grading for option A, reading rndL3.
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();

					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL3[rndL3] == 4) {

						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Any level 3 correct option other than A brings the explanation dialog.
					if (myCorrectAnswerL3[rndL3] != 1) {
						giveBooShoutOut();
					}
				}
				else if (whatsSelected.matches("Volume of cones")) {
					// Level 4 grading for option A, reading rndL4.
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();

					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL4[rndL4] == 4) {

						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Any level 4 correct option other than A brings the explanation dialog.
					if (myCorrectAnswerL4[rndL4] != 1) {
						giveBooShoutOut();
					}
				}
			}

		});

		// Tapping B: right when the correct option is 2, rewarded through
		// giveGoodJobShoutOutAwesome; any other value opens the explanation.
		buttonB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Preferences are read fresh on each tap instead of cached from onCreate.
				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, Context.MODE_PRIVATE);

				String whatsSelected = sharedpreferences.getString("LVL", "NON");

				if (whatsSelected.matches("Introduction to surface area and volume")) {

				// Level 1 grading for option B; the colouring is the same as in the A handler.
				if (myCorrectAnswerL1[rndL1] == 1) {
					buttonA.setBackgroundResource(R.drawable.button_shape_correct);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL1[rndL1] == 2) {
					buttonB.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					// Reached only when B is the right option, so the point is added only here.
					giveGoodJobShoutOutAwesome();

				} else if (myCorrectAnswerL1[rndL1] == 3) {
					buttonC.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL1[rndL1] == 4) {
					buttonD.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

				}

				// Explanation dialog for every level 1 question whose answer is not B.
				if (myCorrectAnswerL1[rndL1] != 2) {
					giveBooShoutOut();
				}
			}
				else if (whatsSelected.matches("Surface area of prisms and cylinders"))
				{
					// Level 2 grading for option B.
					if (myCorrectAnswerL2[rndL2]== 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// Level 2 reward when B is right.
						giveGoodJobShoutOutAwesome();

					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					// Level 2 explanation when B is wrong.
					if (myCorrectAnswerL2[rndL2] != 2) {
						giveBooShoutOut();
					}
				}
				else if (whatsSelected.matches("Volume of prisms and cylinders")) {
					// Level 3 grading for option B.
					if (myCorrectAnswerL3[rndL3]== 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// Level 3 reward when B is right.
						giveGoodJobShoutOutAwesome();

					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					// Level 3 explanation when B is wrong.
					if (myCorrectAnswerL3[rndL3] != 2) {
						giveBooShoutOut();
					}
				}
				else if (whatsSelected.matches("Volume of cones")) {
					// Level 4 grading for option B.
					if (myCorrectAnswerL4[rndL4]== 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// Level 4 reward when B is right.
						giveGoodJobShoutOutAwesome();

					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					// Level 4 explanation when B is wrong.
					if (myCorrectAnswerL4[rndL4] != 2) {
						giveBooShoutOut();
					}
				}
			}

		});

		// Tapping C: right when the correct option is 3, rewarded through
		// giveGoodJobShoutOutAwesome, the same reward as for B.
		buttonC.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, Context.MODE_PRIVATE);

				String whatsSelected = sharedpreferences.getString("LVL", "NON");

				if (whatsSelected.matches("Introduction to surface area and volume")) {

				// Level 1 grading for option C. Example: rndL1 = 2 gives 3, so C ("270") is right.
				if (myCorrectAnswerL1[rndL1] == 1) {
					buttonA.setBackgroundResource(R.drawable.button_shape_correct);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL1[rndL1] == 2) {
					buttonB.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL1[rndL1] == 3) {
					buttonC.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					// Level 1 reward when C is right.
					giveGoodJobShoutOutAwesome();

				} else if (myCorrectAnswerL1[rndL1] == 4) {
					buttonD.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

				}

				// Level 1 explanation whenever the answer is not C.
				if (myCorrectAnswerL1[rndL1] != 3) {
					giveBooShoutOut();
				}
			}
				else if (whatsSelected.matches("Surface area of prisms and cylinders")){
				

					// Level 2 grading for option C.
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// Level 2 reward when C is right.
						giveGoodJobShoutOutAwesome();

					} else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					// Level 2 explanation when C is wrong.
					if (myCorrectAnswerL2[rndL2] != 3) {
						giveBooShoutOut();
					}
				}
				else if (whatsSelected.matches("Volume of prisms and cylinders")) {
					// Level 3 grading for option C.
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// Level 3 reward when C is right.
						giveGoodJobShoutOutAwesome();

					} else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					// Level 3 explanation when C is wrong.
					if (myCorrectAnswerL3[rndL3] != 3) {
						giveBooShoutOut();
					}
				}
				else if (whatsSelected.matches("Volume of cones")) {
					// Level 4 grading for option C.
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// Level 4 reward when C is right.
						giveGoodJobShoutOutAwesome();

					} else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					// Level 4 explanation when C is wrong.
					if (myCorrectAnswerL4[rndL4] != 3) {
						giveBooShoutOut();
					}
				}
		}

		});

		// Tapping D: right when the correct option is 4, rewarded through giveGoodJobShoutOutWow,
		// the same reward as for A. D shows "None" on every question whose answer is not 4, so
		// tapping it there always opens the explanation.
		buttonD.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, Context.MODE_PRIVATE);

				String whatsSelected = sharedpreferences.getString("LVL", "NON");

				if (whatsSelected.matches("Introduction to surface area and volume")) {

				// Level 1 grading for option D.
				if (myCorrectAnswerL1[rndL1] == 1) {
					buttonA.setBackgroundResource(R.drawable.button_shape_correct);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL1[rndL1] == 2) {
					buttonB.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL1[rndL1] == 3) {
					buttonC.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL1[rndL1] == 4) {
					buttonD.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					// Level 1 reward when D is right.
					giveGoodJobShoutOutWow();

				}

				// Level 1 explanation whenever the answer is not D.
				if (myCorrectAnswerL1[rndL1] != 4) {
					giveBooShoutOut();
				}
			}

				else if (whatsSelected.matches("Surface area of prisms and cylinders")) {
					
					// Level 2 grading for option D.
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);

						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						// Level 2 reward when D is right.
						giveGoodJobShoutOutWow();

					}

					// Level 2 explanation when D is wrong.
					if (myCorrectAnswerL2[rndL2] != 4) {
						giveBooShoutOut();
					}
				}				
				else if (whatsSelected.matches("Volume of prisms and cylinders")) 
				{
					// Level 3 grading for option D.
					if (myCorrectAnswerL3[rndL3] == 1) {
					buttonA.setBackgroundResource(R.drawable.button_shape_correct);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL3[rndL3] == 2) {
					buttonB.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL3[rndL3] == 3) {
					buttonC.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL3[rndL3] == 4) {
					buttonD.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					// Level 3 reward when D is right.
					giveGoodJobShoutOutWow();

				}

				// Level 3 explanation when D is wrong.
				if (myCorrectAnswerL3[rndL3] != 4) {
					giveBooShoutOut();
				}
				}
				else if (whatsSelected.matches("Volume of cones"))
				{
					
				// Level 4 grading for option D.
				if (myCorrectAnswerL4[rndL4] == 1) {
					buttonA.setBackgroundResource(R.drawable.button_shape_correct);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL4[rndL4] == 2) {
					buttonB.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL4[rndL4] == 3) {
					buttonC.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

				} else if (myCorrectAnswerL4[rndL4] == 4) {
					buttonD.setBackgroundResource(R.drawable.button_shape_correct);

					buttonA.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonB.setBackgroundResource(R.drawable.button_shape_wrong);

					buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					// Level 4 reward when D is right.
					giveGoodJobShoutOutWow();

				}

				// Level 4 explanation when D is wrong.
				if (myCorrectAnswerL4[rndL4] != 4) {
					giveBooShoutOut();
				}
				}			
			}
		});

		// Skipping moves straight on: no dialog and no point, and the skipped question stays
		// marked as used, so it counts toward the twenty and is not drawn again.
		finalAnswer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				showNextQuestion();
			}
		});
	}

	/**
	 * Advances the current level. It resets the option colours, shows the attempt count and score,
	 * and then either opens the score board (all twenty shown) or draws a random unused question
	 * and displays it. Callers are the skip button, both reward dialogs, the explanation dialog
	 * and nextQuestionWhenClosed.
	 */
	public void showNextQuestion() {

		// Views are looked up again because this method is also reached from dialog callbacks that
		// hold no references to them.
		Button mButtonQ = (Button) findViewById(R.id.textbuttonq);

		Button mButtonA = (Button) findViewById(R.id.buttona);

		Button mButtonB = (Button) findViewById(R.id.buttonb);

		Button mButtonC = (Button) findViewById(R.id.buttonc);

		Button mButtonD = (Button) findViewById(R.id.buttond);

		Button mButtonpic = (Button) findViewById(R.id.picbutton1);

		Button mButtontotalAttempt = (Button) findViewById(R.id.buttontotalattempted);

		Button mButtonsectionscoreValue = (Button) findViewById(R.id.Buttonsectionscorevalue);

		Button finalAnswer = (Button) findViewById(R.id.finalanswer);

		// Clears the green and red from the previous grading.
		mButtonA.setBackgroundResource(R.drawable.button_shapeyellow);

		mButtonB.setBackgroundResource(R.drawable.button_shapeyellow);

		mButtonC.setBackgroundResource(R.drawable.button_shapeyellow);

		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);

		SharedPreferences sharedpreferences = getSharedPreferences(
				MyPREFERENCES, Context.MODE_PRIVATE);

		String whatsSelected = sharedpreferences.getString("LVL", "NON");

		// Level 1 path.
		if (whatsSelected.matches("Introduction to surface area and volume")) {

			// Post-increment: the text shows the value before the increment. After onCreate shows
			// 1, the first call also shows 1 and leaves the field at 2.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL1++));
			// Score refresh after a reward dialog has raised the count, e.g. 3 correct shows 30.
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL1 * 10));

			// True only after all twenty questions have been displayed, so this opens when the
			// twentieth question has been answered or skipped; the loop below then does not run
			// because the count is no longer below the total.
			if (counHowmanydispalyedL1 == totalQuestionsL1) {
				
				// Full-screen translucent dialog. A touch outside it or the back key closes it and
				// ends the level.
				final Dialog finalScoreBoard = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				// Score layout inside a translucent full-screen dialog drawn over the quiz screen.
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				// Closing the board leaves the level the same way the replay button does.
				finalScoreBoard.setOnCancelListener(levelPageWhenClosed);

				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);
				// Share sends the fixed text through a chooser and then requests an interstitial.
				showShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent textShareIntent = new Intent(
								Intent.ACTION_SEND);
						textShareIntent.putExtra(Intent.EXTRA_TEXT,
								shareDetails);
						textShareIntent.setType("text/plain");
						// createChooser lets the player pick the target app each time instead of
						// using a default.
						startActivity(Intent.createChooser(textShareIntent,
								shareTitle));

						showintersitalAdd();
					}
				});
				Button callUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);
				callUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						// ACTION_DIAL only opens the dialer with the number filled in; no call is
						// placed, and no call permission is needed.
						Intent itel = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:0005550100"));
						startActivity(itel);

					}
				});

				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);
				aboutUs.setOnClickListener(new OnClickListener() {
					
						@Override
						public void onClick(View v) {
			           		// Opens the info screen on top; the score board stays behind it.
			           		Intent intent = new Intent(getBaseContext(), Aboutus.class);
							startActivity(intent);
							showintersitalAdd();
						}
				});

				
				// Replay leaves the level and returns to level selection.
				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				
				/*Animation here*/
				Animation animRotate1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate1);
				/*Animation ends*/
				
				replayButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						
						// Resets the count before finishing; a later visit creates a new activity
						// whose fields start from their initializers anyway.
						correctAnswerCountL1 = 0;


						// finish comes before startActivity so this quiz screen is not left on the
						// back stack under the level page.
						finish();
						// pass the control to the level page
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);
					}
				});
				

				// The dialog is shown before the remaining views are styled; they already exist
				// because setContentView ran above.
				finalScoreBoard.show();

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);

				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				
				/*Animation starts*/
				Animation animComeLeft=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.come_left);
				nButtonLevelName.setAnimation(animComeLeft);
				/*Animation ends*/
				
				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);

				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);
				
				

				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);

				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);


			
				
				/*Set the properties*/
				nButtonLevelAttempted.setTextColor(Color.BLUE);
				
				// Fonts are loaded from the assets folder by file name; a missing file makes
				// createFromAsset fail.
				Typeface typeFaceNormal = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				
				nButtonLevelAttempted.setTypeface(typeFaceNormal);
				nButtonLevelAttempted.setBackgroundResource(R.drawable.button_shape);

				nButtonLevelName.setTextColor(Color.BLUE);
				
				
				nButtonLevelName.setTypeface(typeFaceNormal);
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				// Level title shows the raw LVL string.
				nButtonLevelName.setText(sharedpreferences.getString("LVL", "NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				
				Typeface typeFaceSpecial = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				
				nButtonYouScoredTitle.setTypeface(typeFaceSpecial);
				nButtonYouScoredTitle.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				
				Typeface typeFaceSpecialNumbers = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonActualScored.setTypeface(typeFaceSpecialNumbers);
				nButtonActualScored.setBackgroundResource(R.drawable.button_shapeyellow);
				// Earned points, e.g. 14 correct shows 140.
				nButtonActualScored.setText(String.valueOf(correctAnswerCountL1 * 10));
				
				/*Animation starts*/
				Animation animBlink=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);
				/*Animation ends*/

				nButtonOutOfText.setTextColor(Color.BLUE);
				nButtonOutOfText.setTypeface(typeFaceSpecial);
				nButtonOutOfText.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				nButtonTotalScore.setTypeface(typeFaceSpecialNumbers);
				nButtonTotalScore.setBackgroundResource(R.drawable.button_shapeyellow);
				
				// Maximum points, 20 × 10 = 200.
				nButtonTotalScore.setText(String.valueOf(totalQuestionsL1 * 10));
				
				/*Animation starts*/
				nButtonTotalScore.setAnimation(animBlink);
				/*Animation ends*/
				
			

				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);
				
				                                          
				/*Check the logic for number of stars*/
				
				int countCorrectPercent = (correctAnswerCountL1 * 100) / totalQuestionsL1;

				// The percentage above uses integer division: count × 100 / 20 = count × 5, so 13
				// correct gives 65.
				Log.d("val", "correctAnswerCountL1=" + correctAnswerCountL1);
				Log.d("val", "totalQuestionsL1=" + totalQuestionsL1);
				Log.d("val", "countCorrectPercent=" + countCorrectPercent);

				//fading gold star effect
				Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
				// Animations are loaded fresh for this board so each star can run its own.
				Animation animBounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
				Animation animRotate=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);

				//Setting stars based on scores
				if (countCorrectPercent > 90) {
					
					// Three stars need a percentage above 90, that is 19 or 20 correct (95 or
					// 100); 18 correct gives exactly 90 and falls to two stars.
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);
					
					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		// Saves the star label under STAR1 and the percentage as text under SCORE1;
		 	  		// commit writes synchronously, so the values are stored before the activity
		 	  		// finishes.
		 	  		editor.putString(starL1Memory, "3STAR");
		 	  		editor.putString(scoreL1Memory, String.valueOf(countCorrectPercent));
       	  		    editor.commit(); 

				} else if (countCorrectPercent < 10) {

					// No stars for under 10 percent, which with twenty questions means 0 or 1
					// correct (0 or 5).
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		// Saves 0STAR with the percentage.
		 	  		editor.putString(starL1Memory, "0STAR");
		 	  		editor.putString(scoreL1Memory, String.valueOf(countCorrectPercent));
       	  		    editor.commit(); 

				} else if (countCorrectPercent < 35) {
					
					// One star, the middle one, for 10 to 30 percent, i.e. 2 to 6 correct.
					nButtonStar2.startAnimation(animFadein);
					nButtonStar2.startAnimation(animRotate);
					
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		// Saves 1STAR with the percentage.
		 	  		editor.putString(starL1Memory, "1STAR");
		 	  		editor.putString(scoreL1Memory, String.valueOf(countCorrectPercent));
       	  		    editor.commit(); 

				} else {
					
					// Two stars, the outer pair, for 35 to 90 percent, i.e. 7 to 18 correct; 7
					// correct gives 35 and lands here.
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					
					nButtonStar1.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);

					nButtonStar2.setVisibility(View.INVISIBLE);
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		// Saves 2STAR with the percentage.
		 	  		editor.putString(starL1Memory, "2STAR");
		 	  		editor.putString(scoreL1Memory, String.valueOf(countCorrectPercent));
       	  		    editor.commit(); 
				}

				// End-of-level sound, released by releaseWhenPlayed once it has played.
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.setOnCompletionListener(releaseWhenPlayed);
				soundEffect.start();
			}

			// Draws until it finds an unused index, shows that question once, and breaks. With k
			// questions left, each draw succeeds with chance k/20, so the last question takes 20
			// draws on average.
			while (counHowmanydispalyedL1 < totalQuestionsL1) {
				// An interstitial is requested when the count is 5, 13 or 17, before the 6th, 14th
				// and 18th questions. The check is inside the retry loop, so it runs again on each
				// draw made while the count holds one of these values.
				if (counHowmanydispalyedL1 == 5
						|| counHowmanydispalyedL1 == 13
						|| counHowmanydispalyedL1 == 17) {
					showintersitalAdd();

				}
				Random randomNUM = new Random();
				// nextInt(20) gives 0 to 19, covering every index of the L1 arrays.
				rndL1 = randomNUM.nextInt(myIntArrayL1.length);
				Log.d("Check", "inside rndL1 num is = " + rndL1 + " and the value is " + myIntArrayL1[rndL1]);
				// A zero mark means the question was already shown, so the loop draws again.
				if (myIntArrayL1[rndL1] == 0) {
					continue;
				}

				mButtonQ.setText(myQuestionSetL1[rndL1]);
				mButtonA.setText(myAnswerSetAL1[rndL1]);
				mButtonB.setText(myAnswerSetBL1[rndL1]);
				mButtonC.setText(myAnswerSetCL1[rndL1]);
				mButtonD.setText(myAnswerSetDL1[rndL1]);
				// Shows the picture matching the new index.
				mButtonpic.setBackgroundResource(images_idL1[rndL1]);
				// Marking and counting together keep the count equal to the number of zero marks.
				myIntArrayL1[rndL1] = 0;
				counHowmanydispalyedL1++;

				// Leaves after one question; without the break the loop would keep going until all
				// twenty were used.
				break;
			}

			
			
		} else if (whatsSelected.matches("Surface area of prisms and cylinders")) {
			
			// Level 2 path, same steps as level 1 with the L2 counters.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL2++));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL2 * 10));

			// Level 2 score board after all twenty level 2 questions.
			if (counHowmanydispalyedL2 == totalQuestionsL2) {
				final Dialog finalScoreBoard = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				// Closing the level 2 board also returns to level selection.
				finalScoreBoard.setOnCancelListener(levelPageWhenClosed);

				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);
				showShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent textShareIntent = new Intent(
								Intent.ACTION_SEND);
						textShareIntent.putExtra(Intent.EXTRA_TEXT,
								shareDetails);
						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								shareTitle));

						showintersitalAdd();
					}
				});
				Button callUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);
				callUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent itel = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:0005550100"));
						startActivity(itel);

					}
				});

				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);
				aboutUs.setOnClickListener(new OnClickListener() {
					
						@Override
						public void onClick(View v) {
			           		Intent intent = new Intent(getBaseContext(), Aboutus.class);
							startActivity(intent);
							showintersitalAdd();
						}
				});

				
				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				
				/*Animation here*/
				Animation animRotate1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate1);
				/*Animation ends*/
				
				replayButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						
						// Reset of the level 2 count before finishing.
						correctAnswerCountL2 = 0;


						finish();
						// pass the control to the level page
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);
					}
				});
				

				finalScoreBoard.show();

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);

				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				
				/*Animation starts*/
				Animation animComeLeft=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.come_left);
				nButtonLevelName.setAnimation(animComeLeft);
				/*Animation ends*/
				
				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);

				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);
				
				

				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);

				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);


			
				
				/*Set the properties*/
				nButtonLevelAttempted.setTextColor(Color.BLUE);
				
				Typeface typeFaceNormal = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				
				nButtonLevelAttempted.setTypeface(typeFaceNormal);
				nButtonLevelAttempted.setBackgroundResource(R.drawable.button_shape);

				nButtonLevelName.setTextColor(Color.BLUE);
				
				
				nButtonLevelName.setTypeface(typeFaceNormal);
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL", "NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				
				Typeface typeFaceSpecial = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				
				nButtonYouScoredTitle.setTypeface(typeFaceSpecial);
				nButtonYouScoredTitle.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				
				Typeface typeFaceSpecialNumbers = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonActualScored.setTypeface(typeFaceSpecialNumbers);
				nButtonActualScored.setBackgroundResource(R.drawable.button_shapeyellow);
				// Level 2 points, count × 10.
				nButtonActualScored.setText(String.valueOf(correctAnswerCountL2 * 10));
				
				/*Animation starts*/
				Animation animBlink=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);
				/*Animation ends*/

				nButtonOutOfText.setTextColor(Color.BLUE);
				nButtonOutOfText.setTypeface(typeFaceSpecial);
				nButtonOutOfText.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				nButtonTotalScore.setTypeface(typeFaceSpecialNumbers);
				nButtonTotalScore.setBackgroundResource(R.drawable.button_shapeyellow);
				
				// Level 2 maximum, 200.
				nButtonTotalScore.setText(String.valueOf(totalQuestionsL2 * 10));

				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);
				
				                                          
				/*Check the logic for number of stars*/
				
				int countCorrectPercent = (correctAnswerCountL2 * 100) / totalQuestionsL2;

				// The level 2 percentage above follows the same rule, count × 5.
				Log.d("val", "correctAnswerCountL2=" + correctAnswerCountL2);
				Log.d("val", "totalQuestionsL2=" + totalQuestionsL2);
				Log.d("val", "countCorrectPercent=" + countCorrectPercent);

				//fading gold star effect
				Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
				Animation animRotate=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);

				//Setting stars based on scores
				if (countCorrectPercent > 90) {
					
					// Three stars for level 2 at 19 or 20 correct.
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);
					
					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		// Saves STAR2 and SCORE2.
		 	  		editor.putString(starL2Memory, "3STAR");
		 	  		editor.putString(scoreL2Memory, String.valueOf(countCorrectPercent));  	  		    
       	  		    editor.commit(); 

				} else if (countCorrectPercent < 10) {

					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL2Memory, "0STAR");
		 	  		editor.putString(scoreL2Memory, String.valueOf(countCorrectPercent));
       	  		    editor.commit(); 

				} else if (countCorrectPercent < 35) {
					
					// One-star case for level 2 uses only the fade-in on the middle star.
					nButtonStar2.startAnimation(animFadein);
					
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL2Memory, "1STAR");
		 	  		editor.putString(scoreL2Memory, String.valueOf(countCorrectPercent));
       	  		    editor.commit(); 

				} else {
					
					// Two-star case for level 2 uses only the blink on the outer stars.
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);

					nButtonStar2.setVisibility(View.INVISIBLE);
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL2Memory, "2STAR");
		 	  		editor.putString(scoreL2Memory, String.valueOf(countCorrectPercent));
       	  		    editor.commit(); 
				}

				// End-of-level sound for level 2.
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.setOnCompletionListener(releaseWhenPlayed);
				soundEffect.start();
			}

			// Level 2 draw loop, same retry rule as level 1.
			while (counHowmanydispalyedL2 < totalQuestionsL2) {

				// Level 2 interstitials at counts 5, 13 and 17.
				if (counHowmanydispalyedL2 == 5 || counHowmanydispalyedL2 == 13
						|| counHowmanydispalyedL2 == 17) {

					showintersitalAdd();

				}

				Random randomNUM = new Random();
				rndL2 = randomNUM.nextInt(myIntArrayL2.length);
				Log.d("Check", "inside rndL2 num is = " + rndL2 + " and the value is "
						+ myIntArrayL2[rndL2]);
				// Already-shown level 2 question; draw again.
				if (myIntArrayL2[rndL2] == 0) {
					continue;
				}

				mButtonQ.setText(myQuestionSetL2[rndL2]);
				mButtonA.setText(myAnswerSetAL2[rndL2]);
				mButtonB.setText(myAnswerSetBL2[rndL2]);
				mButtonC.setText(myAnswerSetCL2[rndL2]);
				mButtonD.setText(myAnswerSetDL2[rndL2]);
				mButtonpic.setBackgroundResource(images_idL2[rndL2]);
				myIntArrayL2[rndL2] = 0;
				// Keeps the level 2 count in step with the zero marks.
				counHowmanydispalyedL2++;

				break;
			}
		}
		
		else if (whatsSelected.matches("Volume of prisms and cylinders")) {
			// Level 3 path, with the attempt counter shown before it is incremented.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL3++));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL3 * 10));

			// Level 3 score board after all twenty level 3 questions.
			if (counHowmanydispalyedL3 == totalQuestionsL3) {
				final Dialog finalScoreBoard = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				finalScoreBoard.setOnCancelListener(levelPageWhenClosed);

				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);
				showShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent textShareIntent = new Intent(
								Intent.ACTION_SEND);
						textShareIntent.putExtra(Intent.EXTRA_TEXT,
								shareDetails);
						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								shareTitle));

						showintersitalAdd();
					}
				});
				Button callUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);
				callUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent itel = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:0005550100"));
						startActivity(itel);

					}
				});

				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);
				aboutUs.setOnClickListener(new OnClickListener() {
					
						@Override
						public void onClick(View v) {
			           		Intent intent = new Intent(getBaseContext(), Aboutus.class);
							startActivity(intent);
							showintersitalAdd();
						}
				});

				
				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				
				/*Animation here*/
				Animation animRotate1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate1);
				/*Animation ends*/
				
				replayButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						
						// Reset of the level 3 count before finishing.
						correctAnswerCountL3 = 0;


						finish();
						// pass the control to the level page
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);
					}
				});
				

				finalScoreBoard.show();

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);

				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				
				/*Animation starts*/
				Animation animComeLeft=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.come_left);
				nButtonLevelName.setAnimation(animComeLeft);
				/*Animation ends*/
				
				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);

				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);
				
				

				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);

				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);


			
				
				/*Set the properties*/
				nButtonLevelAttempted.setTextColor(Color.BLUE);
				
				Typeface typeFaceNormal = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				
				nButtonLevelAttempted.setTypeface(typeFaceNormal);
				nButtonLevelAttempted.setBackgroundResource(R.drawable.button_shape);

				nButtonLevelName.setTextColor(Color.BLUE);
				
				
				nButtonLevelName.setTypeface(typeFaceNormal);
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL", "NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				
				Typeface typeFaceSpecial = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				
				nButtonYouScoredTitle.setTypeface(typeFaceSpecial);
				nButtonYouScoredTitle.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				
				Typeface typeFaceSpecialNumbers = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonActualScored.setTypeface(typeFaceSpecialNumbers);
				nButtonActualScored.setBackgroundResource(R.drawable.button_shapeyellow);
				// Level 3 points, count × 10.
				nButtonActualScored.setText(String.valueOf(correctAnswerCountL3 * 10));
				
				/*Animation starts*/
				Animation animBlink=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);
				/*Animation ends*/

				nButtonOutOfText.setTextColor(Color.BLUE);
				nButtonOutOfText.setTypeface(typeFaceSpecial);
				nButtonOutOfText.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				nButtonTotalScore.setTypeface(typeFaceSpecialNumbers);
				nButtonTotalScore.setBackgroundResource(R.drawable.button_shapeyellow);
				
				// Level 3 maximum, 200.
				nButtonTotalScore.setText(String.valueOf(totalQuestionsL3 * 10));
				
				
				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);
				
				                                          
				/*Check the logic for number of stars*/
				
				int countCorrectPercentL3 = (correctAnswerCountL3 * 100) / totalQuestionsL3;

				// The level 3 percentage above is count × 5 with integer division.
				Log.d("val", "correctAnswerCountL3=" + correctAnswerCountL3);
				Log.d("val", "totalQuestionsL3=" + totalQuestionsL3);
				Log.d("val", "countCorrectPercent=" + countCorrectPercentL3);

				//fading gold star effect
				Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
				Animation animRotate=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);

				//Setting stars based on scores
				if (countCorrectPercentL3 > 90) {
					
					// Three stars for level 3 at 19 or 20 correct.
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);
					
					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL3Memory, "3STAR");
		 	  		editor.putString(scoreL3Memory, String.valueOf(countCorrectPercentL3));
       	  		    editor.commit(); 

				} else if (countCorrectPercentL3 < 10) {

					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL3Memory, "0STAR");
		 	  		editor.putString(scoreL3Memory, String.valueOf(countCorrectPercentL3));
       	  		    editor.commit(); 

				} else if (countCorrectPercentL3 < 35) {
					
					// One star for level 3 at 2 to 6 correct.
					nButtonStar2.startAnimation(animFadein);
					
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL3Memory, "1STAR");
		 	  		editor.putString(scoreL3Memory, String.valueOf(countCorrectPercentL3));
       	  		    editor.commit(); 

				} else {
					
					// Two stars for level 3 at 7 to 18 correct.
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);

					nButtonStar2.setVisibility(View.INVISIBLE);
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL3Memory, "2STAR");
		 	  		editor.putString(scoreL3Memory, String.valueOf(countCorrectPercentL3));
       	  		    editor.commit(); 
				}

				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.setOnCompletionListener(releaseWhenPlayed);
				soundEffect.start();
			}

			// Level 3 draw loop, same retry rule.
			while (counHowmanydispalyedL3 < totalQuestionsL3) {

				// Level 3 requests interstitials only at counts 5 and 13.
				if (counHowmanydispalyedL3 == 5 || counHowmanydispalyedL3 == 13) {

					showintersitalAdd();

				}

				Random randomNUM = new Random();
				rndL3 = randomNUM.nextInt(myIntArrayL3.length);
				Log.d("Check", "inside rndL3 num is = " + rndL3 + " and the value is "
						+ myIntArrayL3[rndL3]);
				// Already-shown level 3 question; draw again.
				if (myIntArrayL3[rndL3] == 0) {
					continue;
				}

				mButtonQ.setText(myQuestionSetL3[rndL3]);
				mButtonA.setText(myAnswerSetAL3[rndL3]);
				mButtonB.setText(myAnswerSetBL3[rndL3]);
				mButtonC.setText(myAnswerSetCL3[rndL3]);
				mButtonD.setText(myAnswerSetDL3[rndL3]);
				mButtonpic.setBackgroundResource(images_idL3[rndL3]);
				myIntArrayL3[rndL3] = 0;
				counHowmanydispalyedL3++;

				break;
			}
		}
		else if (whatsSelected.matches("Volume of cones")) {
			// Level 4 path, with the attempt counter shown before it is incremented.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL4++));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL4 * 10));

			// Level 4 score board after all twenty level 4 questions.
			if (counHowmanydispalyedL4 == totalQuestionsL4) {
				
				final Dialog finalScoreBoard = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				finalScoreBoard.setOnCancelListener(levelPageWhenClosed);

				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);
				showShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent textShareIntent = new Intent(
								Intent.ACTION_SEND);
						textShareIntent.putExtra(Intent.EXTRA_TEXT,
								shareDetails);
						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								shareTitle));

						showintersitalAdd();
					}
				});
				Button callUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);
				callUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						Intent itel = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:0005550100"));
						startActivity(itel);

					}
				});

				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);
				aboutUs.setOnClickListener(new OnClickListener() {
					
						@Override
						public void onClick(View v) {
			           		Intent intent = new Intent(getBaseContext(), Aboutus.class);
							startActivity(intent);
							showintersitalAdd();
						}
				});

				
				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				
				/*Animation here*/
				Animation animRotate1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate1);
				/*Animation ends*/
				
				replayButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						
						// Reset of the level 4 count before finishing.
						correctAnswerCountL4 = 0;


						finish();
						// pass the control to the level page
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);
					}
				});
				

				finalScoreBoard.show();

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);

				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				
				/*Animation starts*/
				Animation animComeLeft=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.come_left);
				nButtonLevelName.setAnimation(animComeLeft);
				/*Animation ends*/
				
				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);

				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);
				
				

				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);

				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);


			
				
				/*Set the properties*/
				nButtonLevelAttempted.setTextColor(Color.BLUE);
				
				Typeface typeFaceNormal = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				
				nButtonLevelAttempted.setTypeface(typeFaceNormal);
				nButtonLevelAttempted.setBackgroundResource(R.drawable.button_shape);

				nButtonLevelName.setTextColor(Color.BLUE);
				
				
				nButtonLevelName.setTypeface(typeFaceNormal);
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL", "NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				
				Typeface typeFaceSpecial = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				
				nButtonYouScoredTitle.setTypeface(typeFaceSpecial);
				nButtonYouScoredTitle.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				
				Typeface typeFaceSpecialNumbers = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonActualScored.setTypeface(typeFaceSpecialNumbers);
				nButtonActualScored.setBackgroundResource(R.drawable.button_shapeyellow);
				// Level 4 points, count × 10.
				nButtonActualScored.setText(String.valueOf(correctAnswerCountL4 * 10));
				
				/*Animation starts*/
				Animation animBlink=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);
				/*Animation ends*/

				nButtonOutOfText.setTextColor(Color.BLUE);
				nButtonOutOfText.setTypeface(typeFaceSpecial);
				nButtonOutOfText.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				nButtonTotalScore.setTypeface(typeFaceSpecialNumbers);
				nButtonTotalScore.setBackgroundResource(R.drawable.button_shapeyellow);
				
				// Level 4 maximum, 200.
				nButtonTotalScore.setText(String.valueOf(totalQuestionsL4 * 10));
				
				

				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);
				
				                                          
				/*Check the logic for number of stars*/
				
				int countCorrectPercentL4 = (correctAnswerCountL4 * 100) / totalQuestionsL4;

				// The level 4 percentage above is count × 5 with integer division.
				Log.d("val", "correctAnswerCountL4=" + correctAnswerCountL4);
				Log.d("val", "totalQuestionsL4=" + totalQuestionsL4);
				Log.d("val", "countCorrectPercent=" + countCorrectPercentL4);

				//fading gold star effect
				Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
				Animation animRotate=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);

				//Setting stars based on scores
				if (countCorrectPercentL4 > 90) {
					
					// Three stars for level 4 at 19 or 20 correct.
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);
					
					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL4Memory, "3STAR");
		 	  		editor.putString(scoreL4Memory, String.valueOf(countCorrectPercentL4));
       	  		    editor.commit(); 

				} else if (countCorrectPercentL4 < 10) {

					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL4Memory, "0STAR");
		 	  		editor.putString(scoreL4Memory, String.valueOf(countCorrectPercentL4));
       	  		    editor.commit(); 

				} else if (countCorrectPercentL4 < 35) {
					
					// One star for level 4 at 2 to 6 correct.
					nButtonStar2.startAnimation(animFadein);
					
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL4Memory, "1STAR");
		 	  		editor.putString(scoreL4Memory, String.valueOf(countCorrectPercentL4));
       	  		    editor.commit(); 

				} else {
					
					// Two stars for level 4 at 7 to 18 correct.
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);

					nButtonStar2.setVisibility(View.INVISIBLE);
					//Store the user's stars
					
			   	  	Editor editor = sharedpreferences.edit();
		 	  		editor.putString(starL4Memory, "2STAR");
		 	  		editor.putString(scoreL4Memory, String.valueOf(countCorrectPercentL4));
       	  		    editor.commit(); 
				}

				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.setOnCompletionListener(releaseWhenPlayed);
				soundEffect.start();
			}

			// Level 4 draw loop, same retry rule.
			while (counHowmanydispalyedL4 < totalQuestionsL4) {
				// Level 4 requests interstitials only at counts 5 and 13.
				if (counHowmanydispalyedL4 == 5 || counHowmanydispalyedL4 == 13) {

					showintersitalAdd();

				}

				Random randomNUM = new Random();
				rndL4 = randomNUM.nextInt(myIntArrayL4.length);
				Log.d("Check", "inside rndL4 num is = " + rndL4 + " and the value is " + myIntArrayL4[rndL4]);
				if (myIntArrayL4[rndL4] == 0) {
					continue;
				}

				mButtonQ.setText(myQuestionSetL4[rndL4]);
				mButtonA.setText(myAnswerSetAL4[rndL4]);
				mButtonB.setText(myAnswerSetBL4[rndL4]);
				mButtonC.setText(myAnswerSetCL4[rndL4]);
				mButtonD.setText(myAnswerSetDL4[rndL4]);
				mButtonpic.setBackgroundResource(images_idL4[rndL4]);
				myIntArrayL4[rndL4] = 0;
				// Keeps the level 4 count in step with the zero marks.
				counHowmanydispalyedL4++;

				break;
		}
		}
	}

	/**
	 * Records a correct answer for the current level and shows the reward dialog. The dialog leads
	 * to the next question when tapped, when closed or after three seconds. It is called only
	 * from the answer handlers when the tapped option is the right one.
	 */
	public void giveGoodJobShoutOutWow() {
		// The level is read again so the point goes to the counter of the level being played.
		SharedPreferences sharedpreferences = getSharedPreferences(
				MyPREFERENCES, Context.MODE_PRIVATE);
		
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		
		// Only the matching level's count rises; with an unmatched LVL no count changes, but the
		// dialog still opens.
		if (whatsSelected.matches("Introduction to surface area and volume"))
		{
		correctAnswerCountL1++;}
		else if (whatsSelected.matches("Surface area of prisms and cylinders"))
		{
		correctAnswerCountL2++;
		}
		
		else if (whatsSelected.matches("Volume of prisms and cylinders"))
		{
		correctAnswerCountL3++;
		}
		else if (whatsSelected.matches("Volume of cones"))
		{
		correctAnswerCountL4++;
		}
		
		// Translucent full-screen dialog so the graded buttons stay visible underneath.
		final Dialog goodjob = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		goodjob.setContentView(R.layout.goodjob);
		goodjob.setCanceledOnTouchOutside(true);
		goodjob.setCancelable(true);
		// Back key or outside touch moves on through nextQuestionWhenClosed.
		goodjob.setOnCancelListener(nextQuestionWhenClosed);

		// Each effect gets a new player that releases itself when done.
		soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.setOnCompletionListener(releaseWhenPlayed);
		soundEffect.start();
		
		/*Animations*/
		Animation animZoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
		Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		/*Animations ends*/

		Button goodjobButton = (Button) goodjob.findViewById(R.id.button1);
		
		/*Set background and animate it*/
		goodjobButton.setBackgroundResource(R.drawable.wow);
		// Both animations are set on the same reward button just before the dialog is shown.
		goodjobButton.setAnimation(animFadein);
		goodjobButton.setAnimation(animZoomin);
		/*Set background and animate it ends*/
		goodjobButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismiss comes before showNextQuestion so the dialog is gone when the next
				// question appears; dismiss does not fire the cancel listener, so the question
				// advances only once.
				goodjob.dismiss();
				showNextQuestion();
			}
		});

		// Showing returns at once; the player's tap, a cancel or the timer below decides when the
		// quiz moves on.
		goodjob.show();

		
		/*Auto dismiss after 3 seconds*/
		final Handler handler = new Handler();
		// The delayed runnable checks isShowing so the question advances only once. If the player
		// has already tapped or closed it, the dialog is gone and that path has already called
		// showNextQuestion.
		final Runnable runnable = new Runnable() {
		
				@Override
				public void run() {
					if (goodjob.isShowing()) {
						goodjob.dismiss();
						showNextQuestion();
					}
				}
			};

			// Three seconds, 3 × 1000 milliseconds.
			handler.postDelayed(runnable, 3 * 1000);
	}
	
	/**
	 * Same as giveGoodJobShoutOutWow except for the reward picture; the B and C handlers call this
	 * one, the A and D handlers the other.
	 */
	public void giveGoodJobShoutOutAwesome() {
		// Reads LVL to choose which level's correct-answer count to raise.
		SharedPreferences sharedpreferences = getSharedPreferences(
				MyPREFERENCES, Context.MODE_PRIVATE);
		
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		
		if (whatsSelected.matches("Introduction to surface area and volume"))
		{
		correctAnswerCountL1++;}
		else if (whatsSelected.matches("Surface area of prisms and cylinders"))
		{
		correctAnswerCountL2++;
		}
		
		else if (whatsSelected.matches("Volume of prisms and cylinders"))
		{
		correctAnswerCountL3++;
		}
		else if (whatsSelected.matches("Volume of cones"))
		{
		correctAnswerCountL4++;
		}
		
		// Same translucent full-screen reward dialog, cancellable by back key or outside touch.
		final Dialog goodjob = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		goodjob.setContentView(R.layout.goodjob);
		goodjob.setCanceledOnTouchOutside(true);
		goodjob.setCancelable(true);
		// Cancelling leads to the next question, as a tap does.
		goodjob.setOnCancelListener(nextQuestionWhenClosed);

		soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.setOnCompletionListener(releaseWhenPlayed);
		soundEffect.start();
		
		/*Animations*/
		Animation animZoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
		Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		/*Animations ends*/

		Button goodjobButton = (Button) goodjob.findViewById(R.id.button1);
		
		/*Set background and animate it*/
		goodjobButton.setBackgroundResource(R.drawable.awesome);
		// Awesome picture instead of the wow picture, animated the same way.
		goodjobButton.setAnimation(animFadein);
		goodjobButton.setAnimation(animZoomin);
		/*Set background and animate it ends*/
		goodjobButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tap path: dismiss, then advance.
				goodjob.dismiss();
				showNextQuestion();
			}
		});

		goodjob.show();

		/*Auto dismiss after 3 seconds*/
		final Handler handler = new Handler();
		// Timer that advances after three seconds unless the dialog was already tapped or
		// cancelled.
		final Runnable runnable = new Runnable() {
		
				@Override
				public void run() {
					// isShowing is false once a tap or cancel has closed the dialog, so that
					// path's showNextQuestion is not repeated here.
					if (goodjob.isShowing()) {
						goodjob.dismiss();
						showNextQuestion();
					}
				}
			};

			// Same three-second delay as the wow dialog.
			handler.postDelayed(runnable, 3 * 1000);

	}
	
	/**
	 * Shows the wrong-answer dialog with the explanation for the question still on screen. It
	 * reads the level's rnd field while building the dialog. showNextQuestion runs only when one
	 * of this dialog's buttons is tapped or the dialog is closed, so the text and picture belong
	 * to the question just answered.
	 */
	public void giveBooShoutOut() {

		// Explanation dialog; it never changes the correct-answer count, so a wrong tap scores
		// nothing.
		final Dialog badjob = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		badjob.setContentView(R.layout.badjob);
		badjob.setCanceledOnTouchOutside(true);
		badjob.setCancelable(true);
		// Cancelling also leads to the next question.
		badjob.setOnCancelListener(nextQuestionWhenClosed);

		// The same sound plays for right and wrong answers.
		soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.setOnCompletionListener(releaseWhenPlayed);
		soundEffect.start();
		
		/*Animation here*/
		Animation animBouncequick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncequick);
		Animation animComeLeft=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.come_left);
		/*Animation ends*/
		
		Button badjobButton = (Button) badjob.findViewById(R.id.button1);
		
		// Wrong-answer picture on the dialog's main button.
		badjobButton.setBackgroundResource(R.drawable.wrong);
		
		/*Call the animation*/
		badjobButton.setAnimation(animBouncequick);
		badjobButton.setAnimation(animComeLeft);
		/*Call the animation ends*/

		Button badjobButtonPic = (Button) badjob.findViewById(R.id.buttonpicexplained);
		// Explanation text sits on a button so tapping the text also moves on.
		Button buttonAnswerExp = (Button) badjob.findViewById(R.id.buttonanswerexplained);
		
		/*Set the properties */
		buttonAnswerExp.setTextColor(Color.BLUE);
		buttonAnswerExp.setBackgroundResource(R.drawable.button_shapeyellow);
		// LVL is read to choose which level's arrays and rnd field supply the explanation.
		SharedPreferences sharedpreferences = getSharedPreferences(
				MyPREFERENCES, Context.MODE_PRIVATE);

		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		/*Set the properties end*/
		
		
		if (whatsSelected.matches("Introduction to surface area and volume"))
		{
		  // Level 1 explanation for the question still on screen.
		  buttonAnswerExp.setText(myCorrectAnswerExplainedL1[rndL1]);
			// The flag, not the stored id, decides whether a picture is shown, so the 404 marker
			// never reaches setBackgroundResource.
			if (myCorrectAnswerExpPICL1[rndL1] != 0) {
				badjobButtonPic.setBackgroundResource(imagesAnswer_idL1[rndL1]);
			} else {
				// INVISIBLE hides the picture but keeps its space in the layout, so the text does
				// not shift.
				badjobButtonPic.setVisibility(View.INVISIBLE);
			}
		}
		else if (whatsSelected.matches("Surface area of prisms and cylinders"))
		{
			  // Level 2 explanation; every level 2 flag is 1, so the picture is always shown.
			  buttonAnswerExp.setText(myCorrectAnswerExplainedL2[rndL2]);
				if (myCorrectAnswerExpPICL2[rndL2] != 0) {
					badjobButtonPic.setBackgroundResource(imagesAnswer_idL2[rndL2]);
				} else {
					badjobButtonPic.setVisibility(View.INVISIBLE);
				}
		}
		else if (whatsSelected.matches("Volume of prisms and cylinders"))
		{
			  // Level 3 explanation and picture, chosen the same way.
			  buttonAnswerExp.setText(myCorrectAnswerExplainedL3[rndL3]);
				if (myCorrectAnswerExpPICL3[rndL3] != 0) {
					badjobButtonPic.setBackgroundResource(imagesAnswer_idL3[rndL3]);
				} else {
					badjobButtonPic.setVisibility(View.INVISIBLE);
				}		
		}
		else if (whatsSelected.matches("Volume of cones"))
		{
			  // Level 4 explanation and picture, chosen the same way.
			  buttonAnswerExp.setText(myCorrectAnswerExplainedL4[rndL4]);
				if (myCorrectAnswerExpPICL4[rndL4] != 0) {
					badjobButtonPic.setBackgroundResource(imagesAnswer_idL4[rndL4]);
				} else {
					badjobButtonPic.setVisibility(View.INVISIBLE);
				}		
		}
		
		// Tapping the wrong-answer picture moves on.
		badjobButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				badjob.dismiss();
				showNextQuestion();
			}
		});
		
		// Tapping the explanation text moves on as well.
		buttonAnswerExp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				badjob.dismiss();
				showNextQuestion();
			}
		});

		// Showing returns at once; the quiz waits here until one of the two buttons is tapped or
		// the dialog is cancelled.
		badjob.show();

	}
	
	/**
	 * Opens the Aboutus screen through an explicit component; it takes a View, the form of a click
	 * handler.
	 */
	public void about(View v) {
		Intent i = new Intent();
		i.setComponent(new ComponentName(getApplicationContext(),
				Aboutus.class));
		startActivity(i);
	}
	

	/**
	 * Releases the music every time the activity pauses, including when another screen or a
	 * chooser opens over it.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// A released MediaPlayer cannot be started again; only a new activity instance creates a
		// new one in onCreate.
		song.release();
	}

	/**
	 * Inflates the main menu; with FEATURE_NO_TITLE there may be no action bar to hold it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Reports every item as handled without doing anything.
		return true;
	}

	/**
	 * Name of the private preferences file that holds LVL and the saved stars and scores.
	 */
	public static final String MyPREFERENCES = "ixrania.edu.ninthsurfacearea";

	/**
	 * Level 1 keys: the percentage as text and the star label from 0STAR to 3STAR.
	 */
	public static final String scoreL1Memory = "SCORE1";
	public static final String starL1Memory = "STAR1";
	
	/**
	 * Level 2 keys for the percentage and star label.
	 */
	public static final String scoreL2Memory = "SCORE2";
	public static final String starL2Memory = "STAR2";
	
	/**
	 * Level 3 keys for the percentage and star label.
	 */
	public static final String scoreL3Memory = "SCORE3";
	public static final String starL3Memory = "STAR3";
	
	/**
	 * Level 4 keys for the percentage and star label.
	 */
	public static final String scoreL4Memory = "SCORE4";
	public static final String starL4Memory = "STAR4";
}
