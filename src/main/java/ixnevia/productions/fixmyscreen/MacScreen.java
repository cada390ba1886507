package ixnevia.productions.fixmyscreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class MacScreen extends Activity{

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.mac_screen);
}
@Override
public void onBackPressed() {
	finish();
	// close activity
	overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_slide_out_top);
}
}
