/*
 * Drives the resume screens end to end through the SiteTest helpers, with every step a real click,
 * text entry or row tap. Most tests log in as the demo user, open the resume list from the user
 * centre and create a resume. They then work the create, rename, basic-information, job-wish,
 * self-appraisal, language and detail screens. The private helpers chain steps by returning the
 * activity that the last action started, so each started screen has to be followed in the order it
 * was started. Assertions read toasts, dialog messages, list rows and field text, often after
 * reopening a screen so that saved values come back from the server.
 */
package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ResumeTest extends SiteTest {
	/**
	 * Returns the resume list that the user centre starts when its resume button is clicked.
	 */
	private static Person_resume myResumes() {
		Person_user centre = logIn("demo", "demo123");
		click(centre, R.id.per_btnResume);
		return follow(centre, Person_resume.class);
	}

	/**
	 * Returns the create screen without following what submit starts, so the caller can either
	 * follow the list on success or read the toast or dialog of a refusal.
	 */
	private static Resume_create create(Person_resume list, String name) {
		click(list, R.id.pee_btnCreate);
		Resume_create create = follow(list, Resume_create.class);
		type(create, R.id.rec_edtResumename, name);
		click(create, R.id.rec_btnSubmit);
		return create;
	}

	private static Resume resume(String name) {
		Person_resume list = follow(create(myResumes(), name), Person_resume.class);
		tapRow(list, R.id.pee_litResumeList, 0);
		return follow(list, Resume.class);
	}

	private static <T extends Activity> T part(Activity from, int button, Class<T> screen) {
		click(from, button);
		return follow(from, screen);
	}

	private static <T extends Activity> T pick(Activity from, int listId, int row, Class<T> back) {
		tapRow(from, listId, row);
		return follow(from, back);
	}

	/**
	 * Asks the adapter for a fresh row view (no recycled view) instead of reading a laid-out
	 * child, so it works even when the list has drawn nothing.
	 */
	private static View row(Activity screen, int listId, int row) {
		ListView list = (ListView) screen.findViewById(listId);
		return list.getAdapter().getView(row, null, list);
	}

	private static String rowText(Activity screen, int listId, int row, int id) {
		return ((TextView) row(screen, listId, row).findViewById(id)).getText().toString();
	}

	/**
	 * Joins the fields with single spaces, so expected values are written space-separated. An
	 * empty first field adds no separator, but an empty later field leaves two spaces.
	 */
	private static String texts(Activity screen, int... ids) {
		StringBuilder all = new StringBuilder();
		for (int id : ids)
			all.append(all.length() > 0 ? " " : "").append(text(screen, id));
		return all.toString();
	}

	/**
	 * Month is zero-based as DatePickerDialog takes it: (1995, 4, 6) is shown as 1995-5-6 and
	 * (2017, 6, 1) as 2017-7 in the form's expected text.
	 */
	private static void date(Activity screen, int button, int year, int month, int day) {
		click(screen, button);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		// Lets the date-set callback write the picked date into the form before the next step
		// reads it.
		idle();
	}

	@Test
	public void createsAResumeFromTheList() {
		Person_resume list = myResumes();
		assertEquals(0, rows(list, R.id.pee_litResumeList));
		Resume_create create = part(list, R.id.pee_btnCreate, Resume_create.class);
		type(create, R.id.rec_edtResumename, "Java开发");
		click(create, R.id.rec_VisitSate2);
		click(create, R.id.rec_Default);
		click(create, R.id.rec_btnSubmit);
		assertEquals("您的简历创建成功！", toast());

		// A successful submit starts the resume list again, now holding the new row.
		list = follow(create, Person_resume.class);
		assertEquals(1, rows(list, R.id.pee_litResumeList));
		assertEquals("Java开发", rowText(list, R.id.pee_litResumeList, 0, R.id.vir_txtResumename));
		assertEquals("默认简历", rowText(list, R.id.pee_litResumeList, 0, R.id.vir_txtDefault));
		assertEquals("对企业公开", rowText(list, R.id.pee_litResumeList, 0, R.id.vir_txtVisit));
		assertEquals("简历等级 : 初级", rowText(list, R.id.pee_litResumeList, 0, R.id.vir_txtLevel));
	}

	@Test
	public void createRefusesNoNameAUsedNameAndASixthResume() {
		Person_resume list = follow(create(myResumes(), "简历1"), Person_resume.class);
		create(list, "");
		assertEquals("请输入简历名称", toast());
		// A blank name of spaces gets past the empty-name toast and is refused by the server in a
		// dialog instead.
		create(list, "  ");
		assertEquals("提交失败！", dialogMessage());
		create(list, "简历1");
		assertEquals("该简历名称已被您使用，请改用其他名称", dialogMessage());
		// Resumes 2 to 5 bring the count to five. Each success starts a list that must be followed
		// before the next create.
		for (int i = 2; i <= 5; i++)
			list = follow(create(list, "简历" + i), Person_resume.class);
		assertEquals(5, rows(list, R.id.pee_litResumeList));

		Resume_create sixth = part(list, R.id.pee_btnCreate, Resume_create.class);
		assertEquals("您已有5份简历，不能再创建新简历！", toast());
		follow(sixth, Person_resume.class);
	}

	@Test
	public void createClosesWithoutALoginAndOpensWhenTheSiteIsDown() {
		// Without a login the create screen finishes at once and starts Login.
		Resume_create create = open(Resume_create.class);
		assertTrue(create.isFinishing());
		follow(create, Login.class);
		myResumes();
		siteDown();
		// With a session but no server answering, the create screen stays open.
		assertFalse(open(Resume_create.class).isFinishing());
	}

	@Test
	public void renamesAResume() {
		Resume resume = resume("旧名称");
		assertEquals("旧名称", text(resume, R.id.res_txtTitle));
		Resume_name name = part(resume, R.id.res_btnName, Resume_name.class);
		// The rename form opens holding the current name.
		assertEquals("旧名称", text(name, R.id.ren_Resumename));
		type(name, R.id.ren_Resumename, "新名称");
		click(name, R.id.ren_btnSubmit);
		assertEquals("保存成功", toast());
		assertEquals("新名称", text(follow(name, Resume.class), R.id.res_txtTitle));
	}

	@Test
	public void renameRefusesNoNameAndAUsedName() {
		Person_resume list = follow(create(myResumes(), "第一份"), Person_resume.class);
		// Row 1 is the second resume, since rows are listed in creation order.
		tapRow(follow(create(list, "第二份"), Person_resume.class), R.id.pee_litResumeList, 1);
		Resume_name name = part(follow(list, Resume.class), R.id.res_btnName, Resume_name.class);
		assertEquals("第二份", text(name, R.id.ren_Resumename));
		type(name, R.id.ren_Resumename, "");
		click(name, R.id.ren_btnSubmit);
		assertEquals("请输入简历名称", toast());
		// Renaming to the name of the other resume is refused in a dialog.
		type(name, R.id.ren_Resumename, "第一份");
		click(name, R.id.ren_btnSubmit);
		assertEquals("保存失败", dialogMessage());
	}

	/**
	 * Opens a picker from the basic form; tapping a row returns to a new form screen, which
	 * replaces the old one.
	 */
	private static Resume_basic pickBasic(Resume_basic basic, int button, int row) {
		List_basic list = part(basic, button, List_basic.class);
		return pick(list, R.id.lib_litClass, row, Resume_basic.class);
	}

	private static Resume_basic pickPlace(Resume_basic basic, int button, int area, int city, int district) {
		List_place areas = part(basic, button, List_place.class);
		List_place cities = pick(areas, R.id.lib_litClass, area, List_place.class);
		List_basic districts = pick(cities, R.id.lib_litClass, city, List_basic.class);
		return pick(districts, R.id.lib_litClass, district, Resume_basic.class);
	}

	@Test
	public void basicInformationIsPickedSavedAndReadBack() {
		Resume resume = resume("基本信息");
		Resume_basic basic = part(resume, R.id.res_btnBasic, Resume_basic.class);
		// The form opens already holding the account's name and mobile.
		assertEquals("张明 13800138000", texts(basic, R.id.reb_Realname, R.id.reb_Mobile));
		type(basic, R.id.reb_Realname, "张小明");
		type(basic, R.id.reb_QQ, "123456");
		date(basic, R.id.reb_BirthDate, 1995, 4, 6);
		date(basic, R.id.reb_Bdate, 2017, 6, 1);
		basic = pickBasic(basic, R.id.reb_Sex, 1);
		basic = pickBasic(basic, R.id.reb_Marriage, 0);
		basic = pickBasic(basic, R.id.reb_Nation, 0);
		basic = pickBasic(basic, R.id.reb_Degree, 4);
		basic = pickPlace(basic, R.id.reb_WorkPlace, 0, 0, 0);
		basic = pickPlace(basic, R.id.reb_HomePlace, 1, 0, 1);
		// The order of these ids fixes the order of words in the expected string on the next line.
		int[] form = { R.id.reb_Realname, R.id.reb_QQ, R.id.reb_BirthDate, R.id.reb_Bdate, R.id.reb_Sex,
				R.id.reb_Marriage, R.id.reb_Nation, R.id.reb_Degree, R.id.reb_WorkPlace, R.id.reb_HomePlace };
		String filled = "张小明 123456 1995-5-6 2017-7 女 未婚 汉族 本科 天河区 玄武区";
		assertEquals(filled, texts(basic, form));
		click(basic, R.id.reb_btnSubmit);
		assertEquals("保存成功", toast());

		// Reopening the form after saving shows that the same values were stored.
		assertEquals(filled, texts(part(follow(basic, Resume.class), R.id.res_btnBasic, Resume_basic.class), form));
		Resume_detail detail = part(resume, R.id.res_btnDetail, Resume_detail.class);
		// Lets the detail screen finish loading before its fields are read.
		idle();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.red_layBasic).getVisibility());
		// The detail screen uses its own field order, and it adds the mobile, which the form check
		// left out.
		assertEquals("张小明 女 1995-5-6 未婚 汉族 13800138000 123456 天河区 玄武区 本科",
				texts(detail, R.id.red_Realname, R.id.red_Sex, R.id.red_Birthdate, R.id.red_Marriage, R.id.red_Nation,
						R.id.red_Mobile, R.id.red_QQ, R.id.red_WorkPlace, R.id.red_HomePlace, R.id.red_Degree));
	}

	@Test
	public void basicFormNeedsANameAMobileOfElevenDigitsAndPicks() {
		Resume_basic basic = part(resume("检查"), R.id.res_btnBasic, Resume_basic.class);
		type(basic, R.id.reb_Realname, "");
		click(basic, R.id.reb_btnSubmit);
		assertEquals("请输入姓名", toast());
		type(basic, R.id.reb_Realname, "张明");
		type(basic, R.id.reb_Mobile, "");
		click(basic, R.id.reb_btnSubmit);
		assertEquals("请输入手机号码", toast());
		// Ten digits get past the empty check but fail the format check. The checks run as name,
		// mobile present, mobile format, then the first unfilled pick.
		type(basic, R.id.reb_Mobile, "2380013800");
		click(basic, R.id.reb_btnSubmit);
		assertEquals("手机号码不正确", toast());
		type(basic, R.id.reb_Mobile, "13800138000");
		click(basic, R.id.reb_btnSubmit);
		assertEquals("请选性别", toast());
	}

	@Test
	public void jobWishesArePickedSavedAndReadBack() {
		Resume resume = resume("意向");
		Resume_wish wish = part(resume, R.id.res_btnWish, Resume_wish.class);
		type(wish, R.id.rew_WishJobName, "高级Android开发工程师（移动端）");
		type(wish, R.id.rew_WishPay, "8000");
		type(wish, R.id.rew_Other, "双休");
		wish = pick(part(wish, R.id.rew_JobProperty, List_wish.class), R.id.liw_litClass, 0, Resume_wish.class);
		wish = pick(part(wish, R.id.rew_OnJobType, List_wish.class), R.id.liw_litClass, 1, Resume_wish.class);

		// Job names take two levels: a category list, then a multi-select list where each tap
		// toggles a row and submit returns to the form.
		List_wish2 jobs = pick(part(wish, R.id.rew_WishJob, List_wish1.class), R.id.liw1_litClass, 0, List_wish2.class);
		tapRow(jobs, R.id.liw2_litClass, 0);
		tapRow(jobs, R.id.liw2_litClass, 3);
		wish = part(jobs, R.id.liw2_btnSubmit, Resume_wish.class);
		List_wish2 places = pick(part(wish, R.id.rew_WishPlace, List_wish1.class), R.id.liw1_litClass, 0, List_wish2.class);
		tapRow(places, R.id.liw2_litClass, 1);
		wish = part(places, R.id.liw2_btnSubmit, Resume_wish.class);
		// Trades open straight into the multi-select list, with no category level.
		List_wish2 trades = part(wish, R.id.rew_Trade, List_wish2.class);
		tapRow(trades, R.id.liw2_litClass, 1);
		wish = part(trades, R.id.liw2_btnSubmit, Resume_wish.class);

		assertEquals("高级Android开发工程师（移动端）", text(wish, R.id.rew_WishJobName));
		click(wish, R.id.rew_btnSubmit);
		assertEquals("保存成功", toast());

		resume = follow(wish, Resume.class);
		wish = part(resume, R.id.res_btnWish, Resume_wish.class);
		// The form field ends a long list of job names with "..." while the detail screen below
		// shows it in full.
		assertEquals("全职 一周内 Java开发工程师,An... 深圳市 计算机软件 高级Android开发工程师（移动端） 8000 双休",
				texts(wish, R.id.rew_JobProperty, R.id.rew_OnJobType, R.id.rew_WishJob, R.id.rew_WishPlace, R.id.rew_Trade,
						R.id.rew_WishJobName, R.id.rew_WishPay, R.id.rew_Other));
		Resume_detail detail = part(resume, R.id.res_btnDetail, Resume_detail.class);
		idle();
		assertEquals("全职 一周内 Java开发工程师,Android开发工程师 深圳市 计算机软件 高级Android开发工程师（移动端） 8000 双休",
				texts(detail, R.id.red_JobProperty, R.id.red_OnJobType, R.id.red_WishJob, R.id.red_WishPlace, R.id.red_Trade,
						R.id.red_WishJobName, R.id.red_WishPay, R.id.red_Other));
	}

	@Test
	public void wishFormNeedsItsPicksAndHoldsFiveOfEach() {
		Resume_wish wish = part(resume("五项"), R.id.res_btnWish, Resume_wish.class);
		click(wish, R.id.rew_btnSubmit);
		assertEquals("请选择期望工作性质", toast());
		List_wish2 trades = part(wish, R.id.rew_Trade, List_wish2.class);
		// Six taps: the sixth is refused with a toast and the counter stays at 5/5. Tapping row 4
		// again unticks it, giving 4/5.
		for (int i = 0; i < 6; i++)
			tapRow(trades, R.id.liw2_litClass, i);
		assertEquals("最多可选5项", toast());
		assertEquals("5/5", text(trades, R.id.liw2_Text));
		tapRow(trades, R.id.liw2_litClass, 4);
		assertEquals("4/5", text(trades, R.id.liw2_Text));
		wish = part(trades, R.id.liw2_btnSubmit, Resume_wish.class);
		trades = part(wish, R.id.rew_Trade, List_wish2.class);
		// Reopening the picker after submit restores the saved ticks: row 3 still ticked, row 4
		// not.
		assertEquals("4/5", text(trades, R.id.liw2_Text));
		assertTrue(((CheckBox) row(trades, R.id.liw2_litClass, 3).findViewById(R.id.vc_Check)).isChecked());
		assertFalse(((CheckBox) row(trades, R.id.liw2_litClass, 4).findViewById(R.id.vc_Check)).isChecked());
	}

	@Test
	public void wishOfAnotherResumeStartsEmpty() {
		// The wish typed here is never saved, so the second resume's form must open empty.
		Resume_wish wish = part(resume("甲"), R.id.res_btnWish, Resume_wish.class);
		type(wish, R.id.rew_WishJobName, "会计");
		part(wish, R.id.rew_Trade, List_wish2.class);
		Person_resume list = follow(create(myResumes(), "乙"), Person_resume.class);
		tapRow(list, R.id.pee_litResumeList, 1);
		wish = part(follow(list, Resume.class), R.id.res_btnWish, Resume_wish.class);
		assertEquals("", text(wish, R.id.rew_WishJobName));
	}

	@Test
	public void untickingANameKeepsTheLongerNameThatHoldsIt() {
		Resume_wish wish = part(resume("销售"), R.id.res_btnWish, Resume_wish.class);
		List_wish2 jobs = pick(part(wish, R.id.rew_WishJob, List_wish1.class), R.id.liw1_litClass, 1, List_wish2.class);
		// Tick row 2, tick row 3, then untick row 2. The field must keep row 3's name whole, and
		// on reopening only row 3 is ticked.
		tapRow(jobs, R.id.liw2_litClass, 2);
		tapRow(jobs, R.id.liw2_litClass, 3);
		tapRow(jobs, R.id.liw2_litClass, 2);
		wish = part(jobs, R.id.liw2_btnSubmit, Resume_wish.class);
		assertEquals("大客户经理", text(wish, R.id.rew_WishJob));
		jobs = pick(part(wish, R.id.rew_WishJob, List_wish1.class), R.id.liw1_litClass, 1, List_wish2.class);
		assertFalse(((CheckBox) row(jobs, R.id.liw2_litClass, 2).findViewById(R.id.vc_Check)).isChecked());
		assertTrue(((CheckBox) row(jobs, R.id.liw2_litClass, 3).findViewById(R.id.vc_Check)).isChecked());
	}

	@Test
	public void selfAppraisalIsSavedAndReadBack() {
		Resume resume = resume("评价");
		Resume_appraise appraise = part(resume, R.id.res_btnAppraise, Resume_appraise.class);
		click(appraise, R.id.rea_btnSubmit);
		assertEquals("请输入自我评价", toast());
		type(appraise, R.id.rea_Appraise, "踏实肯干");
		click(appraise, R.id.rea_btnSubmit);
		assertEquals("保存成功", toast());
		resume = follow(appraise, Resume.class);
		appraise = part(resume, R.id.res_btnAppraise, Resume_appraise.class);
		assertEquals("踏实肯干", text(appraise, R.id.rea_Appraise));
		// With no server answering, the reopened form shows an empty appraisal.
		siteDown();
		assertEquals("", text(part(resume, R.id.res_btnAppraise, Resume_appraise.class), R.id.rea_Appraise));
	}

	@Test
	public void detailShowsTitlePhotoAndTheCompleteSections() {
		Resume resume = resume("完整简历");
		Resume_appraise appraise = part(resume, R.id.res_btnAppraise, Resume_appraise.class);
		type(appraise, R.id.rea_Appraise, "踏实肯干");
		click(appraise, R.id.rea_btnSubmit);
		resume = follow(appraise, Resume.class);
		Resume_language_edit language = part(part(resume, R.id.res_btnLanguage, Resume_language.class),
				R.id.rel_btnCreate, Resume_language_edit.class);
		// Language row 0 and mastery row 2 become the single language row read back on the detail
		// screen.
		language = pick(part(language, R.id.rele_Languagename, List_language.class), R.id.lil_litClass, 0,
				Resume_language_edit.class);
		language = pick(part(language, R.id.rele_Mastery, List_language.class), R.id.lil_litClass, 2,
				Resume_language_edit.class);
		click(language, R.id.rele_btnSubmit);
		follow(language, Resume_language.class);

		Resume_detail detail = part(resume, R.id.res_btnDetail, Resume_detail.class);
		idle();
		assertEquals("完整简历", text(detail, R.id.red_txtTitle));
		assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.red_imgPhoto)).getDrawable()).getBitmap());
		assertEquals("踏实肯干", text(detail, R.id.red_Appraise));
		assertEquals(1, rows(detail, R.id.red_LanguageList));
		assertEquals("英语", rowText(detail, R.id.red_LanguageList, 0, R.id.red_lLanguagename));
		assertEquals("熟练", rowText(detail, R.id.red_LanguageList, 0, R.id.red_ltMastery));
		// Only the appraisal and language sections were filled, so only those layouts are visible
		// and the other six are GONE.
		for (int id : new int[] { R.id.red_layAppraise, R.id.red_layLanguage })
			assertEquals(View.VISIBLE, detail.findViewById(id).getVisibility());
		for (int id : new int[] { R.id.red_layBasic, R.id.red_layWish, R.id.red_layEducate, R.id.red_layWork,
				R.id.red_layTrain, R.id.red_layCert })
			assertEquals(View.GONE, detail.findViewById(id).getVisibility());
		assertTrue(detail.findViewById(R.id.red_Appraise).isShown());
		// isShown also checks ancestors, so the name field inside the hidden basic layout reports
		// not shown.
		assertFalse(detail.findViewById(R.id.red_Realname).isShown());
	}
}
