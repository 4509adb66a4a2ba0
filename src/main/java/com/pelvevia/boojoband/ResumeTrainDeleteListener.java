/*
 * Asks before deleting a training entry. The confirm listener posts delTrain with the person,
 * resume and training ids, clears the "resumeTrain" preferences and reopens Resume_train. Cancel
 * only dismisses. Both listeners get this object so they can reach the activity.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

// asks for confirmation before deleting the training entry
class ResumeTrainDeleteListener implements View.OnClickListener {
	final Resume_train_edit owner;
	
	ResumeTrainDeleteListener(Resume_train_edit activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) 
	{
		AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				owner);
		builder.setTitle("");
		builder.setMessage("删除后不可恢复，确认删除？");
		builder.setPositiveButton("确定", new ResumeTrainDeleteConfirmListener(this));
		builder.setNegativeButton("取消", new ResumeTrainDeleteCancelListener(this));
		builder.show();
	}
}
