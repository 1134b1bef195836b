/*
 * Holds one button whose tap writes the unlock value into the preferences file that SelectLevel
 * reads. It then closes this screen and starts a fresh picker, so the picker runs its onCreate
 * again with the value in place and drops the lock overlay.
 */
package ixrania.edu.ninthsurfacearea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Opened by the level 4 button while level 4 is locked. Its button unlocks the level and goes back
 * to the level picker, which finished itself when this screen covered it.
 */
public class ActivateLevel extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activatelevel);

		Button buttonActivate = (Button) findViewById(R.id.buttonactivate);
		buttonActivate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				SharedPreferences sharedpreferences = getSharedPreferences(SelectLevel.MyPREFERENCES, Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedpreferences.edit();

				// The picker hides the lock overlay and opens level 4 only for this exact value.
				editor.putString(SelectLevel.levelLockvalue, "LEVELUNLOCKED");

				// commit writes before it returns, so the value is stored before the new picker
				// reads it.
				editor.commit();

				// finish only marks this screen to close, and the start below still runs; because
				// this screen is finished, going back from the picker does not return here.
				finish();

				Intent i = new Intent(getBaseContext(), SelectLevel.class);
				startActivity(i);
			}
		});
	}
}
