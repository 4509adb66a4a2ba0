/*
 * Base class for the screen tests, which runs each test against its own fresh server. Before each
 * test it starts the server on a free port and sets the jobsite.url property to it; after the test
 * it clears the property and stops the server. The static helpers build Robolectric activities,
 * click, type and tap list rows, and each click or tap is followed by an idle so posted work runs.
 * The helpers also read back toasts and dialogs.
 */
package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import jobsite.JobSiteServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app's screens against a fresh stand-in server, as a user would: start a screen, type,
 * click, and follow the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteTest {
	/**
	 * Started anew before every test, so each test sees the server's initial data.
	 */
	JobSiteServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 asks for any free port, and port() reports the one bound.
		server = JobSiteServer.start(0);
		System.setProperty("jobsite.url", "http://127.0.0.1:" + server.port());
	}

	@After
	public void stopServer() {
		System.clearProperty("jobsite.url");
		server.stop();
	}

	/** Points the app at a port where nothing answers. */
	static void siteDown() {
		System.setProperty("jobsite.url", "http://127.0.0.1:1");
	}

	static <T extends Activity> T open(Class<T> screen, String... extras) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// Extras come as key, value pairs: open(X, "k", "v") puts k=v. An odd count makes the last
		// key index past the end of the array.
		for (int i = 0; i < extras.length; i += 2)
			bundle.putString(extras[i], extras[i + 1]);
		intent.putExtras(bundle);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Opens the screen that the given one started last, checking that it is of the given class. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// If the screen started nothing, the intent is null and the next line throws before the
		// class check.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The new activity gets the started intent itself, so any extras it carries reach the
		// screen.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void idle() {
		// Advances the main looper's clock by two seconds and runs the tasks that fall due, so
		// delayed posts and callbacks land before checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	/**
	 * Only sets the text. Nothing reacts until a later click runs the screen's code.
	 */
	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void tapRow(Activity screen, int listId, int row) {
		ListView list = (ListView) screen.findViewById(listId);
		// Makes the list build its child views so the item click has something to act on.
		shadowOf(list).populateItems();
		// Passes the row as both position and id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		idle();
	}

	static int rows(Activity screen, int listId) {
		return ((ListView) screen.findViewById(listId)).getAdapter().getCount();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void pressDialog(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		idle();
	}

	/** Logs in through the Login screen; the user centre opens. */
	static Person_user logIn(String username, String password) {
		Login login = open(Login.class);
		type(login, R.id.log_edtUsername, username);
		type(login, R.id.log_edtPassword, password);
		click(login, R.id.log_btnLogin);
		return follow(login, Person_user.class);
	}

	/**
	 * Button constant for pressDialog.
	 */
	static final int OK = AlertDialog.BUTTON_POSITIVE;
}
