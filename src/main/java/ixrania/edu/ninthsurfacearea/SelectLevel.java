/*
 * Builds the level-selection screen of a surface area and volume quiz app and routes the player
 * from it to the next screen. On creation it styles and animates the buttons, plays a short sound,
 * and reads the score, star and lock-state strings from a private SharedPreferences file to fill
 * in each level's percentage and star row. It then wires click handlers: a level button stores
 * that level's name, closes this screen, opens MainActivity and loads an interstitial ad. Level 4
 * first checks the lock state and may open ActivateLevel instead. Leaving the screen releases the
 * sound and finishes the activity.
 */
package ixrania.edu.ninthsurfacearea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity behind the selectlevel layout; every persisted value it touches is a String in one
 * preferences file, and a missing key is read back as "NON".
 */
public class SelectLevel extends Activity {

	/**
	 * Name of the private SharedPreferences file that every read and write in this class goes
	 * through.
	 */
	public static final String MyPREFERENCES = "ixrania.edu.ninthsurfacearea" ;

	/**
	 * Keys for the per-level score; the stored value is the number text without the percent sign,
	 * which onCreate appends.
	 */
	public static final String scoreL1Memory = "SCORE1";
	public static final String scoreL2Memory = "SCORE2";
	public static final String scoreL3Memory = "SCORE3";
	public static final String scoreL4Memory = "SCORE4";

	/**
	 * Keys for the per-level star rating; onCreate recognises "0STAR", "1STAR", "2STAR", "3STAR"
	 * and the "NON" default.
	 */
	public static final String starL1Memory = "STAR1";
	public static final String starL2Memory = "STAR2";
	public static final String starL3Memory = "STAR3";
	public static final String starL4Memory = "STAR4";

	/**
	 * Key for level 4's lock state; onCreate leaves it holding either "LEVELUNLOCKED" or
	 * "LEVELLOCKED".
	 */
	public static final String levelLockvalue = "LVLX";


	
	/**
	 * Key under which a level button stores the name of the chosen level before MainActivity is
	 * started.
	 */
	public static final String currentLevel = "LVL";



	/**
	 * Assigned by the level 1 to 3 click handlers; onCreate and the level 4 handler declare local
	 * variables of the same name instead.
	 */
	SharedPreferences sharedpreferences;
	/**
	 * Sound played when the screen opens; released in onPause.
	 */
	MediaPlayer song;
	/**
	 * Text body sent by the share button.
	 */
	String shareDetails = "I just completed a level in this app: 9th Grade Surface Area Volume by Example Studio.\n https://play.google.com/store/apps/details?id=com.example.surfacearea";
	/**
	 * Title of the app chooser shown by the share button.
	 */
	String shareTitle = " 9th Grade Surface Area & Volume";
	/**
	 * Created once in addListenerOnButton and shared by every click handler, each of which
	 * replaces its listener before loading.
	 */
	private InterstitialAd mInterstitialAd;








	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectlevel);

		// Locks this screen to portrait whatever the device rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);



		// Started at once, so the effect plays each time the screen is created.
		song = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
			song.start();

		Animation animBounce  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
		Animation animRotate  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
		Animation animFadein  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		Animation animBlink  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
		Animation animComeLeft  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.come_left);

		// The four level buttons get the same font asset, colour and background and share one
		// Animation instance, so they slide in together.
		Button mButtonLevel = (Button) findViewById(R.id.buttonlevel1);
		mButtonLevel.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);
		mButtonLevel.setAnimation(animComeLeft);


		Button mButtonLevel1 = (Button) findViewById(R.id.buttonlevel2);
		mButtonLevel1.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonLevel1.setTextColor(Color.RED);
		mButtonLevel1.setBackgroundResource(R.drawable.button_newshape);
		mButtonLevel1.setAnimation(animComeLeft);


		Button mButtonLevel2 = (Button) findViewById(R.id.buttonlevel3);
		mButtonLevel2.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonLevel2.setTextColor(Color.RED);
		mButtonLevel2.setBackgroundResource(R.drawable.button_newshape);
		mButtonLevel2.setAnimation(animComeLeft);

		Button mButtonLevel3 = (Button) findViewById(R.id.buttonlevel4);
		mButtonLevel3.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonLevel3.setTextColor(Color.RED);
		mButtonLevel3.setBackgroundResource(R.drawable.button_newshape);
		mButtonLevel3.setAnimation(animComeLeft);


		// Local handle used for all reads in onCreate.
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

		// level 4 stays locked until it has been activated
		String levelLockStatus = sharedpreferences.getString(levelLockvalue, "NON");

		// Only the exact string "LEVELUNLOCKED" hides the lock overlay on level 4; both other
		// branches write "LEVELLOCKED", so after this block the key always holds one of the two
		// values.
		if (levelLockStatus.matches("LEVELUNLOCKED")) {
			Button mButtonLevelLockStatus = (Button) findViewById(R.id.buttonlockunlock);
			mButtonLevelLockStatus.setVisibility(View.INVISIBLE);
			
			
		}
		else if (levelLockStatus.matches("NON")) {

			// Missing key (reads as "NON"): store the locked state explicitly. commit writes
			// synchronously.
			SharedPreferences.Editor editor = sharedpreferences.edit();

			editor.putString(levelLockvalue, "LEVELLOCKED");

			editor.commit();

		}
		else {

			// Any unrecognised value is overwritten with the locked state as well.
			SharedPreferences.Editor editor = sharedpreferences.edit();

			editor.putString(levelLockvalue, "LEVELLOCKED");

			editor.commit();

		}








		// Styled like the level buttons but given no animation here.
		Button mButtonLevel4 = (Button) findViewById(R.id.Button03);
		mButtonLevel4.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonLevel4.setTextColor(Color.RED);
		mButtonLevel4.setBackgroundResource(R.drawable.button_newshape);














		// Score badges use the round background and start the shared fade-in at once rather than
		// waiting for layout.
		Button mButtonScoreL1 = (Button) findViewById(R.id.buttonlevelscore1);
		mButtonScoreL1.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonScoreL1.setTextColor(Color.RED);
		mButtonScoreL1.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonScoreL1.startAnimation(animFadein);

		Button mButtonScoreL2 = (Button) findViewById(R.id.Button02);
		mButtonScoreL2.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonScoreL2.setTextColor(Color.RED);
		mButtonScoreL2.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonScoreL2.startAnimation(animFadein);


		Button mButtonScoreL3 = (Button) findViewById(R.id.Button05);
		mButtonScoreL3.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonScoreL3.setTextColor(Color.RED);
		mButtonScoreL3.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonScoreL3.startAnimation(animFadein);


		Button mButtonScoreL4 = (Button) findViewById(R.id.Button07);
		mButtonScoreL4.setTypeface(Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf"));
		mButtonScoreL4.setTextColor(Color.RED);
		mButtonScoreL4.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonScoreL4.startAnimation(animFadein);



		String getLevel1Score = sharedpreferences.getString(scoreL1Memory, "NON");


		// This is the same view as mButtonScoreL1. The variable is reused for all four score
		// buttons.
		Button mButtonScore = (Button) findViewById(R.id.buttonlevelscore1);

		// matches tests the whole string as a regular expression; with a plain word it acts as
		// equality. A missing score shows "0%"; a stored "75" shows "75%".
		if( getLevel1Score.matches("NON")){



			mButtonScore.setText("0%");
		}
		else{

			mButtonScore.setText(getLevel1Score + "%");

		}


		String getLevel2Score = sharedpreferences.getString(scoreL2Memory, "NON");

		// Reuses the same local variable for level 2's badge; levels 3 and 4 follow the identical
		// pattern.
		mButtonScore = (Button) findViewById(R.id.Button02);

		if( getLevel2Score.matches("NON")){

			mButtonScore.setText("0%");

		}
		else{

			mButtonScore.setText(getLevel2Score + "%");

		}


		String getLevel3Score = sharedpreferences.getString(scoreL3Memory, "NON");

		
		mButtonScore = (Button) findViewById(R.id.Button05);

		if( getLevel3Score.matches("NON")){

			mButtonScore.setText("0%");

		}
		else{

			mButtonScore.setText(getLevel3Score + "%");

		}



		String getLevel4Score = sharedpreferences.getString(scoreL4Memory, "NON");

		
		mButtonScore = (Button) findViewById(R.id.Button07);

		if( getLevel4Score.matches("NON")){

			mButtonScore.setText("0%");

		}
		else{

			mButtonScore.setText(getLevel4Score + "%");

		}


		// stars earned per level

		String starsLevel1 = sharedpreferences.getString(starL1Memory, "NON");
		// All four star values are read up front; each drives its own block of three star views
		// below.
		String starsLevel2 = sharedpreferences.getString(starL2Memory, "NON");
		String starsLevel3 = sharedpreferences.getString(starL3Memory, "NON");
		String starsLevel4 = sharedpreferences.getString(starL4Memory, "NON");



		// Each level has a row of three star views: left, middle, right.
		Button nButtonStar1 = (Button) findViewById(R.id.bstar11);
		Button nButtonStar2 = (Button) findViewById(R.id.bstar112);
		Button nButtonStar3 = (Button) findViewById(R.id.bstar113);

		Button nButtonStar21 = (Button) findViewById(R.id.bstar21);
		Button nButtonStar22 = (Button) findViewById(R.id.bstar22);
		Button nButtonStar23 = (Button) findViewById(R.id.bstar23);

		Button nButtonStar31 = (Button) findViewById(R.id.bstar1121);
		Button nButtonStar32 = (Button) findViewById(R.id.bstar1122);
		Button nButtonStar33 = (Button) findViewById(R.id.bstar1123);


		Button nButtonStar41 = (Button) findViewById(R.id.bstar41);
		Button nButtonStar42 = (Button) findViewById(R.id.bstar42);
		Button nButtonStar43 = (Button) findViewById(R.id.bstar43);






		// "3STAR" keeps all three visible; "2STAR" hides the middle one; "1STAR" keeps only the
		// middle one; "0STAR" and "NON" hide all. Any other string leaves all three visible with
		// no animation.
		if( starsLevel1.matches("3STAR")){

			nButtonStar1.startAnimation(animBounce);
			nButtonStar2.startAnimation(animBounce);
			nButtonStar3.startAnimation(animBounce);

			// startAnimation on a view that was just given the bounce replaces it, so the rotate
			// animation is the one that runs.
			nButtonStar1.startAnimation(animRotate);
			nButtonStar2.startAnimation(animRotate);
			nButtonStar3.startAnimation(animRotate);

		}
		else if(starsLevel1.matches("0STAR")){

			nButtonStar1.setVisibility(View.INVISIBLE);
			nButtonStar2.setVisibility(View.INVISIBLE);
			nButtonStar3.setVisibility(View.INVISIBLE);



		}

		else if(starsLevel1.matches("1STAR")){

			// One star: the middle view stays, and its rotate call likewise replaces the fade-in.
			nButtonStar2.startAnimation(animFadein);
			nButtonStar2.startAnimation(animRotate);

			nButtonStar1.setVisibility(View.INVISIBLE);
			nButtonStar3.setVisibility(View.INVISIBLE);



		}
		else if(starsLevel1.matches("2STAR")){

			// Two stars: the outer views stay, with rotate replacing blink.
			nButtonStar1.startAnimation(animBlink);
			nButtonStar3.startAnimation(animBlink);

			nButtonStar1.startAnimation(animRotate);
			nButtonStar3.startAnimation(animRotate);

			nButtonStar2.setVisibility(View.INVISIBLE);



		}

		else if(starsLevel1.matches("NON")){

			// No rating saved yet is shown the same as zero stars.
			nButtonStar1.setVisibility(View.INVISIBLE);
			nButtonStar2.setVisibility(View.INVISIBLE);
			nButtonStar3.setVisibility(View.INVISIBLE);



		}



		// Same mapping for level 2's row.
		if( starsLevel2.matches("3STAR")){

			nButtonStar21.startAnimation(animBounce);
			nButtonStar22.startAnimation(animBounce);
			nButtonStar23.startAnimation(animBounce);

			nButtonStar21.startAnimation(animRotate);
			nButtonStar22.startAnimation(animRotate);
			nButtonStar23.startAnimation(animRotate);

		}
		else if(starsLevel2.matches("0STAR")){

			nButtonStar21.setVisibility(View.INVISIBLE);
			nButtonStar22.setVisibility(View.INVISIBLE);
			nButtonStar23.setVisibility(View.INVISIBLE);



		}

		else if(starsLevel2.matches("1STAR")){

			nButtonStar22.startAnimation(animFadein);
			nButtonStar22.startAnimation(animRotate);

			nButtonStar21.setVisibility(View.INVISIBLE);
			nButtonStar23.setVisibility(View.INVISIBLE);



		}
		else if(starsLevel2.matches("2STAR")){

			nButtonStar21.startAnimation(animBlink);
			nButtonStar23.startAnimation(animBlink);

			nButtonStar21.startAnimation(animRotate);
			nButtonStar23.startAnimation(animRotate);

			nButtonStar22.setVisibility(View.INVISIBLE);



		}


		else if(starsLevel2.matches("NON")){

			nButtonStar21.setVisibility(View.INVISIBLE);
			nButtonStar22.setVisibility(View.INVISIBLE);
			nButtonStar23.setVisibility(View.INVISIBLE);



		}

		// Same mapping for level 3's row.
		if( starsLevel3.matches("3STAR")){

			nButtonStar31.startAnimation(animBounce);
			nButtonStar32.startAnimation(animBounce);
			nButtonStar33.startAnimation(animBounce);

			nButtonStar31.startAnimation(animRotate);
			nButtonStar32.startAnimation(animRotate);
			nButtonStar33.startAnimation(animRotate);

		}
		else if(starsLevel3.matches("0STAR")){

			nButtonStar31.setVisibility(View.INVISIBLE);
			nButtonStar32.setVisibility(View.INVISIBLE);
			nButtonStar33.setVisibility(View.INVISIBLE);



		}

		else if(starsLevel3.matches("1STAR")){

			nButtonStar32.startAnimation(animFadein);
			nButtonStar32.startAnimation(animRotate);

			nButtonStar31.setVisibility(View.INVISIBLE);
			nButtonStar33.setVisibility(View.INVISIBLE);



		}
		else if(starsLevel3.matches("2STAR")){

			nButtonStar31.startAnimation(animBlink);
			nButtonStar33.startAnimation(animBlink);

			nButtonStar31.startAnimation(animRotate);
			nButtonStar33.startAnimation(animRotate);

			nButtonStar32.setVisibility(View.INVISIBLE);



		}


		else if(starsLevel3.matches("NON")){

			nButtonStar31.setVisibility(View.INVISIBLE);
			nButtonStar32.setVisibility(View.INVISIBLE);
			nButtonStar33.setVisibility(View.INVISIBLE);



		}
		// Same mapping for level 4's row.
		if( starsLevel4.matches("3STAR")){

			nButtonStar41.startAnimation(animBounce);
			nButtonStar42.startAnimation(animBounce);
			nButtonStar43.startAnimation(animBounce);

			nButtonStar41.startAnimation(animRotate);
			nButtonStar42.startAnimation(animRotate);
			nButtonStar43.startAnimation(animRotate);

		}
		else if(starsLevel4.matches("0STAR")){

			nButtonStar41.setVisibility(View.INVISIBLE);
			nButtonStar42.setVisibility(View.INVISIBLE);
			nButtonStar43.setVisibility(View.INVISIBLE);



		}

		else if(starsLevel4.matches("1STAR")){

			nButtonStar42.startAnimation(animFadein);
			nButtonStar42.startAnimation(animRotate);

			nButtonStar41.setVisibility(View.INVISIBLE);
			nButtonStar43.setVisibility(View.INVISIBLE);



		}
		else if(starsLevel4.matches("2STAR")){

			nButtonStar41.startAnimation(animBlink);
			nButtonStar43.startAnimation(animBlink);

			nButtonStar41.startAnimation(animRotate);
			nButtonStar43.startAnimation(animRotate);

			nButtonStar42.setVisibility(View.INVISIBLE);



		}


		else if(starsLevel4.matches("NON")){

			nButtonStar41.setVisibility(View.INVISIBLE);
			nButtonStar42.setVisibility(View.INVISIBLE);
			nButtonStar43.setVisibility(View.INVISIBLE);



		}







		// Runs after all views are configured; it also creates the interstitial used by the
		// handlers.
		addListenerOnButton();

	}



	/**
	 * Creates the interstitial and attaches click handlers to the four level buttons and the
	 * share, about and call buttons.
	 */
	public void addListenerOnButton() {

		mInterstitialAd = new InterstitialAd(this);



		// The ad unit must be set before any loadAd call in the handlers.
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		Button buttonLevel1 = (Button) findViewById(R.id.buttonlevel1);
		buttonLevel1.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View arg0) {

				// Writes to the field rather than a local variable.
				sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedpreferences .edit();

				// Stores the level name that identifies the chosen level to the next screen.
				editor.putString(currentLevel, "Introduction to surface area and volume");//level name

				// commit is synchronous, so the name is saved before MainActivity is launched.
				editor.commit();

	
				
			
				
				// finish only schedules the close; the rest of this handler still runs with this
				// activity as context.
				finish();

				Intent i = new Intent(getBaseContext(), MainActivity.class);
			
				startActivity(i);
				
				
				
				
				// A fresh request is built per click. The listener shows the ad only once loading
				// finishes; onAdClosed does nothing.
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();	
				
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// Guards show so it runs only when the ad reports loaded.
						if (mInterstitialAd.isLoaded()) {
							
					mInterstitialAd.show();
						}
						
					}

					@Override
					public void onAdClosed() {
					}
				});
				
				mInterstitialAd.loadAd(adRequestBuilder.build());
				




			}

		});

		// Same flow as level 1 with level 2's name.
		Button buttonLevel2 = (Button) findViewById(R.id.buttonlevel2);
		buttonLevel2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {


				sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedpreferences.edit();

				editor.putString(currentLevel, "Surface area of prisms and cylinders");

				editor.commit();

			
				finish();

				Intent i = new Intent(getBaseContext(), MainActivity.class);
				startActivity(i);
				
				
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();	
				
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							
					mInterstitialAd.show();
						}
						
					}

					@Override
					public void onAdClosed() {
					}
				});
				
				mInterstitialAd.loadAd(adRequestBuilder.build());

			}
		});

		// Same flow as level 1 with level 3's name.
		Button buttonLevel3 = (Button) findViewById(R.id.buttonlevel3);
		buttonLevel3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedpreferences .edit();

				editor.putString(currentLevel, "Volume of prisms and cylinders");

				editor.commit();

				finish();

				Intent i = new Intent(getBaseContext(), MainActivity.class);
				startActivity(i);
				
				
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();	
				
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							
					mInterstitialAd.show();
						}
						
					}

					@Override
					public void onAdClosed() {
					}
				});
				
				mInterstitialAd.loadAd(adRequestBuilder.build());

			}
		});

		// Re-reads the lock state at click time rather than relying on the value seen in onCreate.
		Button buttonLevel4 = (Button) findViewById(R.id.buttonlevel4);
		buttonLevel4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {




				SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

				String levelLockStatus = sharedpreferences.getString(levelLockvalue, "NON");


				// Locked: opens ActivateLevel without finishing this screen or loading an ad. A
				// value that is neither state makes the click do nothing.
				if (levelLockStatus.matches("LEVELLOCKED")) {

					Intent i = new Intent(getBaseContext(), ActivateLevel.class);
					startActivity(i);
				}





				else if (levelLockStatus.matches("LEVELUNLOCKED")) {

					// Unlocked: same flow as the other level buttons with level 4's name.
					SharedPreferences.Editor editor = sharedpreferences.edit();

					editor.putString(currentLevel, "Volume of cones");

					editor.commit();

					finish();

					Intent i = new Intent(getBaseContext(), MainActivity.class);
					startActivity(i);
					
					
					AdRequest.Builder adRequestBuilder = new AdRequest.Builder();	
					
					mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							if (mInterstitialAd.isLoaded()) {
								
						mInterstitialAd.show();
							}
							
						}

						@Override
						public void onAdClosed() {
						}
					});
					
					mInterstitialAd.loadAd(adRequestBuilder.build());

				}
			}
		});



		Button showShare = (Button) findViewById(R.id.buttonsharealllevels);

		showShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app
				// each time.
				Intent textShareIntent = new Intent(android.content.Intent.ACTION_SEND);

				textShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareDetails);

				textShareIntent.setType("text/plain");

				startActivity(Intent.createChooser(textShareIntent, shareTitle));


			}
		});


		Button aboutUs = (Button) findViewById(R.id.buttoninfoalllevels);
		aboutUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Opens Aboutus and loads an interstitial but does not finish this screen; onPause
				// will finish it as the new screen comes forward.
				Intent intent = new Intent(getBaseContext(), Aboutus.class);

				startActivity(intent);

				
				
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();	
				
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							
					mInterstitialAd.show();
						}
						
					}

					@Override
					public void onAdClosed() {
					}
				});
				
				mInterstitialAd.loadAd(adRequestBuilder.build());
				


			}
		});

		Button callUs = (Button) findViewById(R.id.buttoncallus);

		callUs.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {



				// ACTION_DIAL only opens the dialer with the number filled in; the user still
				// places the call.
				Intent itel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"));
				startActivity(itel);

			}
		});

		
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Releases the player so it is not held once the screen is hidden.
		song.release();
		// Finishing on every pause means returning here always creates a new instance, re-reading
		// preferences and replaying the sound.
		finish();
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the main menu resource; returning true makes the menu show.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;

	}




	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// No items are handled here; every selection is passed to the default handling.
		return super.onOptionsItemSelected(item);
	}
}
