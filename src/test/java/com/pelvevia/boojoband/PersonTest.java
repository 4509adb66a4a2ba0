/*
 * Checks the personal-centre screens for the demo account: user details and counts, login
 * redirection, password change and validation, the resume list and default pick, favourites,
 * applications, interviews, resume views, and resume refresh, visibility and delete. The row
 * helpers inflate a list row fresh from the adapter to read its text or the drawable resource it
 * was built from. create walks the resume form and returns the refreshed list, so calls can be
 * nested, with the inner call's list feeding the outer one.
 */
package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;

public class PersonTest extends SiteTest {
	/**
	 * Builds the row with a null convertView, so it shows the adapter's current data even if the
	 * row is not on screen.
	 */
	static View rowView(Activity screen, int listId, int row, int viewId) {
		ListView list = (ListView) screen.findViewById(listId);
		return list.getAdapter().getView(row, null, list).findViewById(viewId);
	}

	static String rowText(Activity screen, int listId, int row, int viewId) {
		return ((TextView) rowView(screen, listId, row, viewId)).getText().toString();
	}

	/**
	 * Returns the resource id the ImageView's drawable was created from, read through
	 * Robolectric's drawable shadow, so a row can be compared with R.drawable ids.
	 */
	static int rowImage(Activity screen, int listId, int row, int viewId) {
		return shadowOf(((ImageView) rowView(screen, listId, row, viewId)).getDrawable()).getCreatedFromResId();
	}

	/** Creates a resume through Person_resume → 创建; the list opens again. */
	static Person_resume create(Activity from, String name, boolean open, boolean isDefault) {
		// When from is already the resume list, that screen is reused. Any other screen, or null,
		// is ignored and Person_resume is opened anew.
		Person_resume resumes = from instanceof Person_resume ? (Person_resume) from : open(Person_resume.class);
		click(resumes, R.id.pee_btnCreate);
		Resume_create form = follow(resumes, Resume_create.class);
		type(form, R.id.rec_edtResumename, name);
		((CompoundButton) form.findViewById(R.id.rec_VisitSate2)).setChecked(open);
		((CompoundButton) form.findViewById(R.id.rec_Default)).setChecked(isDefault);
		click(form, R.id.rec_btnSubmit);
		return follow(form, Person_resume.class);
	}

	static Button nextButton(Activity screen, int listId) {
		// The row at position rows - 1 is taken as the Next footer.
		return (Button) rowView(screen, listId, rows(screen, listId) - 1, R.id.vie_btnNext);
	}

	static void next(Activity screen, int listId) {
		nextButton(screen, listId).performClick();
		idle();
	}

	/**
	 * Opens a job detail directly with its Jobid and Comid extras, without going through any list.
	 */
	static Job_detail job(String jobid, String comid) {
		return open(Job_detail.class, "Jobid", jobid, "Comid", comid);
	}

	@Test
	public void userCentreShowsThePersonComputedFromTheSite() {
		logIn("demo", "demo123");
		create(null, "我的简历", false, true);
		// Two favourites, one application and one resume feed the counts below. Applying to 1002
		// works because the resume was created first.
		click(job("1001", "1"), R.id.foot_btnJobFav);
		click(job("1003", "2"), R.id.foot_btnJobFav);
		click(job("1002", "1"), R.id.foot_btnJobApp);
		Main main = open(Main.class);
		click(main, R.id.main_User);
		Person_user centre = follow(main, Person_user.class);

		assertEquals("张明", text(centre, R.id.per_txtRealname));
		assertEquals("demo@jobsite.example", text(centre, R.id.per_txtEmail));
		assertEquals("登录次数：4次", text(centre, R.id.per_txtLoginnum));
		assertEquals("共1份", text(centre, R.id.per_btnResume));
		assertEquals("共1条", text(centre, R.id.per_btnJobapply));
		assertEquals("共2条", text(centre, R.id.per_btnFavorite));
		// The interview and resume-view counts come from site data, not from this test's actions.
		assertEquals("共12条", text(centre, R.id.per_btnInterview));
		assertEquals("共11条", text(centre, R.id.per_btnViewresume));
		BitmapDrawable photo = (BitmapDrawable) ((ImageView) centre.findViewById(R.id.per_imgPhoto)).getDrawable();
		// The photo is checked by the ARGB value of its top-left pixel.
		assertEquals(0xff4682b4, photo.getBitmap().getPixel(0, 0));
	}

	@Test
	public void personScreensWithoutLoginOpenLogin() {
		Main main = open(Main.class);
		click(main, R.id.main_User);
		Person_user centre = follow(main, Person_user.class);
		assertEquals("请先登录！", toast());
		follow(centre, Login.class);
		// Each of these screens, opened directly without a login, must start Login.
		Class[] screens = { Person_password.class, Person_resume.class, Person_default.class, Person_favorite.class,
				Person_interview.class, Person_jobapply.class, Person_viewlist.class };
		for (Class screen : screens)
			follow(open(screen), Login.class);
	}

	@Test
	public void changedPasswordIsTheOneTheNextLoginNeeds() {
		Person_user centre = logIn("demo", "demo123");
		click(centre, R.id.per_btnPassword);
		Person_password form = follow(centre, Person_password.class);
		type(form, R.id.pep_oldPassowrd, "demo123");
		type(form, R.id.pep_newPassword, "new_pass9");
		type(form, R.id.pep_conPassword, "new_pass9");
		click(form, R.id.pep_btnSubmit);
		assertEquals("密码修改成功！", toast());
		follow(form, Person_user.class);

		// The old password is now refused with a dialog, and the new one logs in.
		Login login = open(Login.class);
		type(login, R.id.log_edtUsername, "demo");
		type(login, R.id.log_edtPassword, "demo123");
		click(login, R.id.log_btnLogin);
		assertEquals("用户名或密码错误,请重新登录", dialogMessage());
		logIn("demo", "new_pass9");
	}

	@Test
	public void passwordFormChecksItsFieldsAndTheOldPassword() {
		logIn("demo", "demo123");
		Person_password form = open(Person_password.class);
		// Each case fills all three fields and expects the message the form reports first. The
		// order is: old password missing, new password missing, the 6-20 character rule (abc fails
		// it), then the confirmation mismatch.
		String[][] cases = { { "", "abcdef", "abcdef", "请输入旧密码" }, { "demo123", "", "", "请输入新密码" },
				{ "demo123", "abc", "abc", "新密码需由6-20位英文字母、数字或下划线组成" },
				{ "demo123", "abcdef", "abcdeg", "新密码和确认密码不一致" } };
		for (String[] c : cases) {
			type(form, R.id.pep_oldPassowrd, c[0]);
			type(form, R.id.pep_newPassword, c[1]);
			type(form, R.id.pep_conPassword, c[2]);
			click(form, R.id.pep_btnSubmit);
			assertEquals(c[3], toast());
		}
		// The new password field still holds abcdef from the last case, so only the old password
		// is wrong. After the dialog closes, the old-password box must be empty.
		type(form, R.id.pep_oldPassowrd, "wrong1");
		type(form, R.id.pep_conPassword, "abcdef");
		click(form, R.id.pep_btnSubmit);
		assertEquals("您输入的旧密码错误,请重新输入", dialogMessage());
		pressDialog(OK);
		assertEquals("", text(form, R.id.pep_oldPassowrd));
		// Logging in with the original password still works, so the failed attempts changed
		// nothing.
		logIn("demo", "demo123");
	}

	@Test
	public void refreshFindsTheResumesOrSaysThereAreNone() {
		Person_user centre = logIn("demo", "demo123");
		// With no resumes, refresh shows a dialog; after one is created, the same button reports
		// success with a toast.
		click(centre, R.id.per_btnRefresh);
		assertEquals("没有找到简历", dialogMessage());
		create(null, "我的简历", false, false);
		click(centre, R.id.per_btnRefresh);
		assertEquals("简历刷新成功！", toast());
	}

	@Test
	public void myResumesShowEachResumeAndOpenIt() {
		Person_user centre = logIn("demo", "demo123");
		click(centre, R.id.per_btnResume);
		Person_resume resumes = follow(centre, Person_resume.class);
		// The inner create makes 简历一 as the default and not open to companies. Its returned list
		// feeds the outer create, which adds 简历二 open to companies.
		resumes = create(create(resumes, "简历一", false, true), "简历二", true, false);

		assertEquals(2, rows(resumes, R.id.pee_litResumeList));
		int list = R.id.pee_litResumeList;
		assertEquals("简历一", rowText(resumes, list, 0, R.id.vir_txtResumename));
		assertEquals("默认简历", rowText(resumes, list, 0, R.id.vir_txtDefault));
		assertEquals("", rowText(resumes, list, 1, R.id.vir_txtDefault));
		// LocalDate.now() prints as year-month-day with zero-padded parts, so the row text must
		// use the same form.
		assertEquals("创建 : " + LocalDate.now(), rowText(resumes, list, 1, R.id.vir_txtDate));
		assertEquals("浏览 : 0", rowText(resumes, list, 1, R.id.vir_txtVisitnum));
		// A new resume shows level_1 with 初级 and a visit count of 0.
		assertEquals(R.drawable.level_1, rowImage(resumes, list, 1, R.id.vir_imgLevel));
		assertEquals("简历等级 : 初级", rowText(resumes, list, 1, R.id.vir_txtLevel));
		assertEquals(R.drawable.visit_1, rowImage(resumes, list, 0, R.id.vir_imgVisit));
		assertEquals(R.drawable.visit_2, rowImage(resumes, list, 1, R.id.vir_imgVisit));
		assertEquals("对企业公开", rowText(resumes, list, 1, R.id.vir_txtVisit));

		tapRow(resumes, list, 1);
		Resume resume = follow(resumes, Resume.class);
		assertEquals("简历二", text(resume, R.id.res_txtTitle));
		// Back is pressed on the resume list, not on the Resume screen, and leads to Main.
		click(resumes, R.id.pee_btnBack);
		follow(resumes, Main.class);
	}

	@Test
	public void tappedResumeBecomesTheDefault() {
		logIn("demo", "demo123");
		Person_resume resumes = create(create(null, "简历一", false, true), "简历二", false, false);
		click(resumes, R.id.pee_btnDefault);
		Person_default pick = follow(resumes, Person_default.class);
		assertEquals(2, rows(pick, R.id.ped_litResume));
		// Tapping row 1 makes 简历二 the default. The list then marks only row 1, so setting a
		// default clears the old one.
		tapRow(pick, R.id.ped_litResume, 1);
		assertEquals("简历默认设置成功", dialogMessage());
		pressDialog(OK);
		resumes = follow(pick, Person_resume.class);
		assertEquals("", rowText(resumes, R.id.pee_litResumeList, 0, R.id.vir_txtDefault));
		assertEquals("默认简历", rowText(resumes, R.id.pee_litResumeList, 1, R.id.vir_txtDefault));
	}

	@Test
	public void favouritesAndApplicationsListTheJobsAndOpenThem() {
		Person_user centre = logIn("demo", "demo123");
		click(centre, R.id.per_btnFavorite);
		Person_favorite favs = follow(centre, Person_favorite.class);
		// An empty list shows only its footer, whose button carries view_next_null.
		assertEquals(centre.getString(R.string.view_next_null), nextButton(favs, R.id.pef_litJobList).getText());
		click(centre, R.id.per_btnJobapply);
		Person_jobapply apps = follow(centre, Person_jobapply.class);
		assertEquals(centre.getString(R.string.view_next_null), nextButton(apps, R.id.pej_litJobList).getText());

		create(null, "我的简历", false, true);
		click(job("1003", "2"), R.id.foot_btnJobFav);
		assertEquals("收藏成功！", toast());
		// Applying to 1004 needs the resume created above.
		click(job("1004", "2"), R.id.foot_btnJobApp);
		assertEquals("职位申请成功！", toast());

		click(centre, R.id.per_btnFavorite);
		favs = follow(centre, Person_favorite.class);
		assertEquals(2, rows(favs, R.id.pef_litJobList));
		assertEquals("收藏时间:" + LocalDate.now(), rowText(favs, R.id.pef_litJobList, 0, R.id.vif_txtFavDate));
		tapRow(favs, R.id.pef_litJobList, 0);
		// jobId is read straight from Job_detail to tell which job the row opened.
		assertEquals("1003", follow(favs, Job_detail.class).jobId);

		click(centre, R.id.per_btnJobapply);
		apps = follow(centre, Person_jobapply.class);
		assertEquals("申请时间: " + LocalDate.now(), rowText(apps, R.id.pej_litJobList, 0, R.id.vif_txtFavDate));
		tapRow(apps, R.id.pej_litJobList, 0);
		assertEquals("1004", follow(apps, Job_detail.class).jobId);
	}

	@Test
	public void interviewsPageUntilTheLastAndOpenTheJob() {
		Person_user centre = logIn("demo", "demo123");
		click(centre, R.id.per_btnInterview);
		Person_interview list = follow(centre, Person_interview.class);
		// The first page reports 11 rows with Next visible; one press brings 13 and hides Next.
		// Row 11, on the second page, opens job 1025.
		assertEquals(11, rows(list, R.id.pei_litJobList));
		assertEquals(View.VISIBLE, nextButton(list, R.id.pei_litJobList).getVisibility());
		next(list, R.id.pei_litJobList);
		assertEquals(13, rows(list, R.id.pei_litJobList));
		assertEquals(View.GONE, nextButton(list, R.id.pei_litJobList).getVisibility());
		tapRow(list, R.id.pei_litJobList, 11);
		Job_detail detail = follow(list, Job_detail.class);
		assertEquals("1025", detail.jobId);
	}

	@Test
	public void resumeViewsPageAndOpenTheCompany() {
		Person_user centre = logIn("demo", "demo123");
		click(centre, R.id.per_btnViewresume);
		Person_viewlist list = follow(centre, Person_viewlist.class);
		// One press takes the list from 11 rows to 12 and hides Next. Row 1 opens the company
		// whose Comid extra is 2.
		assertEquals(11, rows(list, R.id.pev_litJobList));
		assertEquals("浏览时间:" + LocalDate.now(), rowText(list, R.id.pev_litJobList, 0, R.id.vip_txtDate));
		next(list, R.id.pev_litJobList);
		assertEquals(12, rows(list, R.id.pev_litJobList));
		assertEquals(View.GONE, nextButton(list, R.id.pev_litJobList).getVisibility());
		tapRow(list, R.id.pev_litJobList, 1);
		Job_comdetail company = follow(list, Job_comdetail.class);
		assertEquals("2", company.getIntent().getExtras().getString("Comid"));
	}

	@Test
	public void resumeScreenRefreshesSetsVisibilityAndDeletes() {
		logIn("demo", "demo123");
		Person_resume resumes = create(null, "我的简历", false, true);
		tapRow(resumes, R.id.pee_litResumeList, 0);
		Resume resume = follow(resumes, Resume.class);
		click(resume, R.id.res_btnRefresh);
		assertEquals("简历刷新成功！", toast());

		click(resume, R.id.res_btnOpen);
		Resume_open open = follow(resume, Resume_open.class);
		// The visibility picker offers three rows, the third being 保密. Choosing it makes the
		// resume list show 保密 with visit_3.
		assertEquals(3, rows(open, R.id.reo_litClass));
		assertEquals("保密", rowText(open, R.id.reo_litClass, 2, R.id.vl_txtName));
		tapRow(open, R.id.reo_litClass, 2);
		assertEquals("公开设置成功", dialogMessage());
		pressDialog(OK);
		resume = follow(open, Resume.class);
		// The Resume screen reached after the picker is kept and used for the delete that follows.
		resumes = open(Person_resume.class);
		assertEquals("保密", rowText(resumes, R.id.pee_litResumeList, 0, R.id.vir_txtVisit));
		assertEquals(R.drawable.visit_3, rowImage(resumes, R.id.pee_litResumeList, 0, R.id.vir_imgVisit));

		click(resume, R.id.res_btnDelete);
		pressDialog(OK);
		assertEquals("删除成功！", toast());
		// After the delete is confirmed, the list the Resume screen opens holds no resumes.
		assertEquals(0, rows(follow(resume, Person_resume.class), R.id.pee_litResumeList));
	}

	@Test
	public void unknownResumeIsNotFound() {
		logIn("demo", "demo123");
		// A Resid that matches no resume makes refresh show a not-found dialog and delete show a
		// not-found toast.
		Resume resume = open(Resume.class, "Resid", "99999");
		click(resume, R.id.res_btnRefresh);
		assertEquals("没有找到简历", dialogMessage());
		click(resume, R.id.res_btnDelete);
		pressDialog(OK);
		assertEquals("没有找到简历！", toast());
	}
}
