/*
 * Moves Person_jobapply forward one page: it raises page, loads it, restores the button label and
 * refreshes adapter.
 */
package com.pelvevia.boojoband;

/**
 * 下一页响应事件类
 */
class JobApplyNextTask implements Runnable {
    final JobApplyNextClickListener clickListener;
    
    JobApplyNextTask(JobApplyNextClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        // The increment happens first, so loadPage receives the new number; for example, 3 becomes
        // 4 before loading.
        clickListener.activity.page++;
        clickListener.activity.loadPage(clickListener.activity.page);
        clickListener.activity.nextButton.setText(R.string.view_next);
        clickListener.activity.adapter.notifyDataSetChanged();
    }
}
