/*
 * Moves Person_interview forward one page: it raises currentPage, loads it, restores the button
 * label and refreshes interviewAdapter.
 */
package com.pelvevia.boojoband;

/**
 * 下一页响应事件类
 */
class InterviewNextTask implements Runnable {
    final InterviewNextClickListener clickListener;
    
    InterviewNextTask(InterviewNextClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        // The increment comes before the load, so a move from page 1 loads page 2.
        clickListener.activity.currentPage++;
        clickListener.activity.loadPage(clickListener.activity.currentPage);
        clickListener.activity.nextButton.setText(R.string.view_next);
        clickListener.activity.interviewAdapter.notifyDataSetChanged();
    }
}
