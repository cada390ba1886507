/*
 * Shows a fullscreen instruction page without a title, taken from the layout field, and closes it
 * on back with a slide toward the top. Subclasses change only which layout is shown.
 */
package ixnevia.productions.fixmyscreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WindowsScreen extends Activity{

// MacScreen and LinuxScreen set their own layout here
int layout = R.layout.windows_screen;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// This has to come before setContentView, because Android rejects window features requested
	// after the content is set.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(layout);
}
@Override
public void onBackPressed() {
	finish();
	// close activity
	overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_slide_out_top);
}
}
