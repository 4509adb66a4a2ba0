/*
 * Splash screen that plays the splash animation on the logo and gives its listener a reference to
 * this activity. onSplashEnd opens Main and finishes this screen.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * 启动画面：动画播放完毕后进入主界面
 */
public class xinjiren extends Activity {
	private ImageView logoImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinjiren);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		logoImage = (ImageView) findViewById(R.id.splash_imgLogo);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash);
		animation.setAnimationListener(new SplashAnimationEndListener(this));
		logoImage.startAnimation(animation);
	}

	final void onSplashEnd() {
		Intent intent = new Intent();
		intent.setClass(xinjiren.this, Main.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so pressing back from Main does not
		// show it again.
		finish();
	}
}
