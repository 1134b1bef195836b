/*
 * Inflates the about layout and does nothing else: it reads no intent extras, wires no buttons and
 * keeps no state.
 */
package ixrania.edu.ninthsurfacearea;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen. It shows the app's name and a short text, and is opened from the level picker,
 * the score board and the quiz screen.
 */
public class Aboutus extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
	}
}
