/*
 * Asks before leaving the wish form. The confirm listener clears the "resumeWish" preferences and
 * opens Resume with the resume id. Cancel only dismisses, so the form and cached values stay
 * untouched.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

// asks for confirmation before leaving the unfinished wish form
class ResumeWishExitListener implements View.OnClickListener 
{	
	final Resume_wish owner;
	
	ResumeWishExitListener (Resume_wish activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) 
	{
		AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				owner);
		builder.setTitle("");
		builder.setMessage("编辑没有完成,您确定退出吗？");
		builder.setPositiveButton("确定", new ResumeWishExitConfirmListener(this));
		builder.setNegativeButton("取消", new ResumeWishExitCancelListener(this));
		builder.show();
	}

}
