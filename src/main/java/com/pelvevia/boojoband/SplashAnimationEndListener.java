/*
 * Links the splash animation to the xinjiren activity: when the animation ends it calls
 * onSplashEnd, while the start and repeat events are ignored.
 */
package com.pelvevia.boojoband;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class SplashAnimationEndListener implements AnimationListener {

	final xinjiren activity;

	SplashAnimationEndListener(xinjiren activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.activity.onSplashEnd();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
