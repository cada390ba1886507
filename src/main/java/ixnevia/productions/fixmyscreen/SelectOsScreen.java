/*
 * Lets the user pick an operating system and opens the matching instruction screen. Unlike the
 * other screens it hides the title bar but does not set the full-screen flag. Each of the three
 * layouts routes through the same onClick, which starts the matching activity.
 */
package ixnevia.productions.fixmyscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;

public class SelectOsScreen extends Activity implements OnClickListener{
LinearLayout windows, mac, linux;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.selectos_screen);
	
	windows = findViewById(R.id.windows);
	mac	= findViewById(R.id.mac);
	linux = findViewById(R.id.linux);
	
	linux.setOnClickListener(this);
	windows.setOnClickListener(this);
	mac.setOnClickListener(this);
	
}
@Override
public void onClick(View v) {
	
	// Each case starts one activity and then applies the same slide transition. Views without a
	// case are ignored.
	switch(v.getId()){
	case R.id.windows:
		startActivity(new Intent(SelectOsScreen.this, WindowsScreen.class));
		// open activity
		overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_slide_out_top);
		break;
	case R.id.mac:
		startActivity(new Intent(SelectOsScreen.this, MacScreen.class));
		// open activity
		overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_slide_out_top);
		break;
	case R.id.linux:
		startActivity(new Intent(SelectOsScreen.this, LinuxScreen.class));
		// open activity
		overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_slide_out_top);
		break;
	}
	
}
/**
 * Finishes this screen, returning to the activity below it, and uses the same slide animation as
 * when it was opened.
 */
@Override
public void onBackPressed() {
	finish();
	// close activity
	overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_slide_out_top);
}
}
