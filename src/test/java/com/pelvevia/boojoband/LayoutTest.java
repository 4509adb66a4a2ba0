/*
 * Inflates each layout resource except the view_ row layouts on a 320x480dp mdpi screen and
 * gathers every fault into one list. A view with an id counts as a fault if it has no height, if
 * it lies below the screen without any ScrollView ancestor, or if its password input type
 * disagrees with the fixed list of password fields. Gathering the faults lets one run report all
 * of them at once.
 */
package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class LayoutTest {
	/** Lays each screen's layout (not the list rows) out with a long list in each ListView; password boxes hide what is typed. */
	@Test
	public void everyScreenShowsEachOfItsViewsOrScrollsToIt() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		DisplayMetrics screen = context.getResources().getDisplayMetrics();
		// Thirty rows make each ListView taller than the screen, so a list that pushes later views
		// off the bottom is caught.
		String[] rows = new String[30];
		Arrays.fill(rows, "行");
		List<Integer> passwords = List.of(R.id.log_edtPassword, R.id.reg_edtPassword, R.id.reg_edtPassconfirm,
				R.id.pep_oldPassowrd, R.id.pep_newPassword, R.id.pep_conPassword);
		List<String> faults = new ArrayList<>();
		for (Field layout : R.layout.class.getFields()) {
			if (layout.getName().startsWith("view_"))
				continue;
			View root = LayoutInflater.from(context).inflate(layout.getInt(null), null);
			List<View> views = new ArrayList<>();
			collect(root, views);
			for (View view : views)
				if (view instanceof ListView)
					((ListView) view).setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
			// Measuring and laying out at exactly the screen size in pixels (320x480 at mdpi)
			// gives each view its final top and height.
			root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, screen.widthPixels, screen.heightPixels);
			for (View view : views) {
				if (view.getId() == View.NO_ID)
					continue;
				String name = layout.getName() + ": " + context.getResources().getResourceEntryName(view.getId());
				int bottom = view.getHeight();
				boolean scrolls = false;
				// Sums each ancestor's top up to the root to get the view's bottom in root
				// coordinates; for example, a 40px view at top 20 inside a child at top 450 ends
				// at 510, past 480. It also notes whether any ancestor on the way is a
				// ScrollView's child, in which case lying below the screen is allowed.
				for (View v = view; v != root; v = (View) v.getParent()) {
					bottom += v.getTop();
					scrolls |= v.getParent() instanceof ScrollView;
				}
				// A view fails if it is listed but is not an EditText with exactly the
				// text-password input type, or if it has that type but is not listed. Any extra
				// input-type flag breaks the equality.
				if (passwords.contains(view.getId()) != (view instanceof EditText
						&& ((EditText) view).getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)))
					faults.add(name + " shows a password as typed, or hides what is not one");
				if (view.getHeight() == 0)
					faults.add(name + " has no height");
				else if (bottom > screen.heightPixels && !scrolls)
					faults.add(name + " lies below the screen");
			}
		}
		// Comparing with an empty list makes the failure message print every fault.
		assertEquals(new ArrayList<String>(), faults);
	}

	/**
	 * Walks the tree depth-first, adding the root itself and each parent before its children.
	 */
	private static void collect(View view, List<View> views) {
		views.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), views);
	}
}
