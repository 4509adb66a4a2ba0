/*
 * Moves Person_viewlist forward one page: it raises page, loads it, restores the button label and
 * refreshes adapter.
 */
package com.pelvevia.boojoband;

/**
 * 下一页响应事件类
 */
class ViewListNextTask implements Runnable {
    final ViewListNextClickListener clickListener;
    
    ViewListNextTask(ViewListNextClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        // The increment comes first, so loadPage receives the new number; for example, 1 becomes 2
        // before loading.
        clickListener.activity.page++;
        clickListener.activity.loadPage(clickListener.activity.page);
        clickListener.activity.nextButton.setText(R.string.view_next);
        clickListener.activity.adapter.notifyDataSetChanged();
    }
}
