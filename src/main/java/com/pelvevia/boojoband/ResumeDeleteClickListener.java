/*
 * Delete-button handler on Resume that asks for confirmation in an alert before anything is sent.
 * Confirm leads to ResumeDeleteConfirmListener and cancel leads to ResumeDeleteCancelListener.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class ResumeDeleteClickListener implements View.OnClickListener {

    final Resume resume;

    ResumeDeleteClickListener(Resume resume) {
        this.resume = resume;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(resume);
        builder.setTitle("");
        builder.setMessage("删除后将无法恢复，确定删除？");
        builder.setPositiveButton("确定", new ResumeDeleteConfirmListener(this));
        builder.setNegativeButton("取消", new ResumeDeleteCancelListener(this));
        builder.show();

    }
}
