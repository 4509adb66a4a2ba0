/*
 * Posts the favorite params through HttpUtil.post and cancels the owner's dialog. A toast appears
 * only when the reply contains SUCCEED, so an empty or other reply shows nothing.
 */
package com.pelvevia.boojoband;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

class FavoriteRequestTask implements Runnable {
	private final HashMap params;
	final FavoriteClickListener owner;

	FavoriteRequestTask(final FavoriteClickListener owner, final HashMap params) {
		this.owner = owner;
		this.params = params;
	}

	public void run() {
		String result = HttpUtil.post("https://www.jobportal.example/public/android/Person.aspx?Action=JobFav", this.params);
		this.owner.detail.progressDialog.cancel();
		if (result.indexOf("SUCCEED") >= 0) {
			this.owner.detail.showToast("收藏成功！");
		}
	}
}
