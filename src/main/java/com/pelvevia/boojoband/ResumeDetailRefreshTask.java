/*
 * Delayed refresh of the resume detail screen. It reloads the resume, then closes the spinner the
 * caller showed.
 */
package com.pelvevia.boojoband;

class ResumeDetailRefreshTask implements Runnable {

	final Resume_detail owner;

	ResumeDetailRefreshTask(Resume_detail owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.loadResume();
		owner.progressDialog.cancel();
	}

}
