/*
 * Runs a full-screen calibration view that paints black bands along the four screen edges and
 * turns their sizes into an overscan command. onCreate reads the display size, wires the eight
 * adjust buttons and the continue button to this listener, and draws the first, empty frame. Each
 * adjust click moves one edge value by 20 pixels and calls createBitMap to repaint from the shared
 * fields. The continue click shows the resulting command in a full-screen text view.
 */
package ixnevia.productions.fixmyscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class FixScreen extends Activity implements OnClickListener{
ImageButton topminus, topplus, midminusone, midminustwo, 
midplusone, midplustwo, btmminus, btmplus;
ImageButton cont;
TextView tv;
FrameLayout framelayout;
ImageView iv;
/**
 * top and left are kept at zero or above, while right and btm are kept at zero or below. width and
 * height hold the display size in pixels.
 */
int top, left, right, btm, width, height;
Canvas c;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	 setContentView(R.layout.fixscreen);
	
	Display display = getWindowManager().getDefaultDisplay();
	Point size = new Point();
	display.getSize(size);
	width = size.x;
	height = size.y;
	
	iv = findViewById(R.id.iv);
	topminus = findViewById(R.id.topminus);
	topplus = findViewById(R.id.topplus);
	
	midminusone = findViewById(R.id.midminusone);
	midplusone = findViewById(R.id.midplusone);
	
	midminustwo = findViewById(R.id.midminustwo);
	midplustwo = findViewById(R.id.midplustwo);
	
	btmminus = findViewById(R.id.btmminus);
	btmplus = findViewById(R.id.btmplus);
	
	cont = findViewById(R.id.cont);
	
	framelayout = findViewById(R.id.framelayout);
	// Sized to the whole display with a white background so that it covers the calibration image
	// once it is added.
	tv = new TextView(this);
	tv.setText("this is the text for the text view");
	tv.setGravity(Gravity.CENTER);
	tv.setHeight(height);
	tv.setWidth(width);
	tv.setBackgroundColor(Color.WHITE);
	
	btm = 0;
	right = 0;
	left = 0;
	top = 0;
	
	topminus.setOnClickListener(this);
	topplus.setOnClickListener(this);
	
	midminusone.setOnClickListener(this);
	midplusone.setOnClickListener(this);
	
	midminustwo.setOnClickListener(this);
	midplustwo.setOnClickListener(this);
	
	btmminus.setOnClickListener(this);
	btmplus.setOnClickListener(this);
	
	cont.setOnClickListener(this);
	

	createBitMap();
	
}

/**
 * Builds a fresh bitmap from the current edge fields on every call, so the image always reflects
 * only the latest values. For example, top = 60 paints a black strip 60 pixels tall across the
 * full width.
 */
private void createBitMap() {
	Bitmap bitMap = Bitmap.createBitmap(
			width,
			height,
			Bitmap.Config.ARGB_8888);
	// Makes a mutable copy of the bitmap so the Canvas can draw into it.
	bitMap = bitMap.copy(bitMap.getConfig(), true);
	Canvas canvas = new Canvas(bitMap);
	
	Paint p = new Paint();
	p.setAntiAlias(true);
	p.setColor(Color.BLACK);
	p.setStyle(Paint.Style.FILL_AND_STROKE);
	p.setStrokeWidth(4.5f);
	
	Rect top = new Rect(0, 0, width, this.top);
	Rect left = new Rect(0, height,  this.left, 0);
	// Since right is at most zero, the band spans from width + right to width. For example, right
	// = -40 covers the last 40 columns.
	Rect right = new Rect(width + this.right, height, width, 0);
	// btm is at most zero, so the band runs from height + btm down to the bottom edge.
	Rect btm = new Rect(0, height+this.btm, width, height);
	
	canvas.drawRect(top, p);
	canvas.drawRect(left, p);
	canvas.drawRect(right, p);
	canvas.drawRect(btm, p);
	
	iv.setImageBitmap(bitMap);
	
	
}

@Override
public void onClick(View view) {
	
	// The minus and plus button names do not map to the same sign on every edge. The two
	// right-side buttons and the two bottom-side buttons move their negative fields the other way
	// round.
	switch(view.getId()){
	case R.id.topminus:
		top -= 20;
		createBitMap();
		break;
	case R.id.topplus:
		top += 20;
		createBitMap();
		break;
	case R.id.midminusone:
		left -= 20;
		createBitMap();
		break;
	case R.id.midplusone:
		left += 20;
		createBitMap();
		break;
	case R.id.midminustwo:
		right += 20;
		createBitMap();
		break;
	case R.id.midplustwo:
		right -= 20;
		createBitMap();
		break;
	case R.id.btmminus:
		btm += 20;
		createBitMap();
		break;
	case R.id.btmplus:
		btm -= 20;
		createBitMap();
		break;
	case R.id.cont:
		// right and btm are negated so that all four numbers print as positive sizes. For example,
		// left 40, top 60, right -20 and btm -40 give "adb shell wm overscan 40,60,20,40".
		tv.setText("adb shell wm overscan "+left+","+top+","+(right*-1)+","+(btm*-1));
		// the text view can only be attached once
		if (tv.getParent() == null) {
			framelayout.addView(tv);
		}
		break;
	}
	
	// The clamping runs after the switch, so it also runs after any redraw there. Each field is
	// pulled back into its range before the next click or before the command is built.
	if(top < 0){
		top = 0;
	}
	if(left < 0){
		left = 0;
	}
	if(btm > 0){
		btm = 0;
	}
	if(right > 0){
		right = 0;
	}
	
}

@Override
public void onBackPressed() {
	finish();
	// close activity
	overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_slide_out_top);
}

}
