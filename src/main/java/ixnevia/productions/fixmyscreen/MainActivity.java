package ixnevia.productions.fixmyscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Acts as the entry screen, with two image buttons that open the instruction flow or the
 * calibration screen.
 */
public class MainActivity extends Activity implements OnClickListener {
	ImageView instructions, fix, title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// The title view is looked up but gets no click listener.
		instructions = findViewById(R.id.btn_instructions);
		fix = findViewById(R.id.btn_fix);
		title = findViewById(R.id.title);
		// set clicks
		fix.setOnClickListener(this);
		instructions.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {

		// Each start is followed by a slide animation. Any other view id does nothing.
		switch (view.getId()) {
		case R.id.btn_instructions:
			startActivity(new Intent(MainActivity.this, SelectOsScreen.class));
			// open activity
			overridePendingTransition(R.anim.abc_slide_in_top,
					R.anim.abc_slide_out_top);
			break;
		case R.id.btn_fix:
			startActivity(new Intent(MainActivity.this, FixScreen.class));
			// open activity
			overridePendingTransition(R.anim.abc_slide_in_top,
					R.anim.abc_slide_out_top);
			break;
		}

	}

}
