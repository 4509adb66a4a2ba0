/*
 * Exercises the five list sections of a resume (education, work, training, languages and
 * certificates) through one shared flow. A Sec value bundles each section's ids and screen
 * classes, so list, add, entry, save, deleteLast, leave and saveAfterDelete work for any section.
 * Each addX helper fills a new entry with fixed values, checks along the way that text typed
 * earlier survives a trip to a picker screen, and returns the list screen reached after saving.
 * The tests then read list cells, reopen entries to edit them, check the first missing field each
 * save names, check the confirm dialogs on back and delete, and check that saving an entry deleted
 * through another screen fails.
 */
package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ResumeSectionTest extends SiteTest {
	/** A list section: its button on Resume, its list screen and its edit screen. */
	static final class Sec {
		final int button, listId, create, listBack, submit, back, del;
		final Class<? extends Activity> list, edit;

		/**
		 * Arguments follow the path through the screens: the Resume button, the list screen and
		 * its views, then the edit screen and its controls. This order differs from the field
		 * declarations, so new constants must follow the constructor's order.
		 */
		Sec(int button, Class<? extends Activity> list, int listId, int create, int listBack,
				Class<? extends Activity> edit, int submit, int back, int del) {
			this.button = button;
			this.list = list;
			this.listId = listId;
			this.create = create;
			this.listBack = listBack;
			this.edit = edit;
			this.submit = submit;
			this.back = back;
			this.del = del;
		}
	}

	/**
	 * Only the ids and classes differ between sections, and every helper below takes one of these
	 * constants.
	 */
	static final Sec EDUCATE = new Sec(R.id.res_btnEducate, Resume_educate.class, R.id.ree_litList, R.id.ree_btnCreate,
			R.id.ree_btnBack, Resume_educate_edit.class, R.id.reee_btnSubmit, R.id.reee_btnBack, R.id.reee_Del);
	static final Sec WORK = new Sec(R.id.res_btnWork, Resume_work.class, R.id.rew_litList, R.id.rew_btnCreate,
			R.id.rew_btnBack, Resume_work_edit.class, R.id.rewe_btnSubmit, R.id.rewe_btnBack, R.id.rewe_Del);
	static final Sec TRAIN = new Sec(R.id.res_btnTrain, Resume_train.class, R.id.ret_litList, R.id.ret_btnCreate,
			R.id.ret_btnBack, Resume_train_edit.class, R.id.rete_btnSubmit, R.id.rete_btnBack, R.id.rete_Del);
	static final Sec LANGUAGE = new Sec(R.id.res_btnLanguage, Resume_language.class, R.id.rel_litList, R.id.rel_btnCreate,
			R.id.rel_btnBack, Resume_language_edit.class, R.id.rele_btnSubmit, R.id.rele_btnBack, R.id.rele_Del);
	static final Sec CERT = new Sec(R.id.res_btnCert, Resume_cert.class, R.id.rcl_litList, R.id.rcl_btnCreate,
			R.id.rcl_btnBack, Resume_cert_edit.class, R.id.rece_btnSubmit, R.id.rece_btnBack, R.id.rece_Del);

	/** Logs in, creates a resume through Resume_create and opens it from Person_resume. */
	static Resume newResume() {
		logIn("demo", "demo123");
		// Resume_create is opened directly with the default box left alone, and row 0 of the list
		// is taken as the new resume.
		Resume_create create = open(Resume_create.class);
		type(create, R.id.rec_edtResumename, "我的简历");
		click(create, R.id.rec_btnSubmit);
		Person_resume resumes = follow(create, Person_resume.class);
		tapRow(resumes, R.id.pee_litResumeList, 0);
		return follow(resumes, Resume.class);
	}

	static Activity list(Resume resume, Sec s) {
		click(resume, s.button);
		return follow(resume, s.list);
	}

	static Activity add(Activity list, Sec s) {
		click(list, s.create);
		Activity edit = follow(list, s.edit);
		// A new entry's edit screen hides its delete control; the check runs on every add,
		// including those made after viewing or leaving an entry.
		assertFalse(edit.findViewById(s.del).isShown());
		return edit;
	}

	static Activity entry(Activity list, Sec s, int row) {
		tapRow(list, s.listId, row);
		return follow(list, s.edit);
	}

	/**
	 * Expects the 保存成功 toast and returns the list screen that follows the edit screen.
	 */
	static Activity save(Activity edit, Sec s) {
		click(edit, s.submit);
		assertEquals("保存成功", toast());
		return follow(edit, s.list);
	}

	/**
	 * Stays on the edit screen, so the caller can fill in the named field and try again.
	 */
	static void saveSays(Activity edit, Sec s, String message) {
		click(edit, s.submit);
		assertEquals(message, toast());
	}

	/**
	 * month is 1-based here and turned into the DatePicker's 0-based month; the day is always 1.
	 * For 2006, 9 the dialog gets 2006, 8, 1, and the screen then shows 2006-9 without zero
	 * padding.
	 */
	static void pickDate(Activity screen, int button, int year, int month) {
		click(screen, button);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month - 1, 1);
		dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Opens a picker from an edit screen, taps a row, and opens the edit screen the picker returns to. */
	static Activity pick(Activity edit, int button, Class<? extends Activity> picker, int listId, int row) {
		click(edit, button);
		Activity list = follow(edit, picker);
		tapRow(list, listId, row);
		// Returns a new instance of the same edit screen class, and callers must use that instance
		// from then on. Whether the draft survived is asserted by the callers.
		return follow(list, edit.getClass());
	}

	static String cell(Activity screen, int listId, int row, int id) {
		ListView list = (ListView) screen.findViewById(listId);
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
	}

	/**
	 * Degree row 4 gives 本科 and specialty-type row 0 gives 计算机类, both read back later. The end
	 * date is left empty and shows as 至今.
	 */
	static Activity addEducate(Resume resume) {
		Activity edit = add(list(resume, EDUCATE), EDUCATE);
		type(edit, R.id.reee_Schoolname, "华南理工大学");
		pickDate(edit, R.id.reee_Begindate, 2006, 9);
		edit = pick(edit, R.id.reee_Degree, List_educate.class, R.id.lie_litClass, 4);
		// Checked after the picker round trip, so text typed before it is shown to survive.
		assertEquals("华南理工大学", text(edit, R.id.reee_Schoolname));
		edit = pick(edit, R.id.reee_Specialtytype, List_educate.class, R.id.lie_litClass, 0);
		assertEquals("本科", text(edit, R.id.reee_Degree));
		assertEquals("2006-9", text(edit, R.id.reee_Begindate));
		type(edit, R.id.reee_Specialty, "软件工程");
		return save(edit, EDUCATE);
	}

	static Activity addWork(Resume resume) {
		Activity edit = add(list(resume, WORK), WORK);
		type(edit, R.id.rewe_Companyname, "云帆网络");
		type(edit, R.id.rewe_Jobname, "Java开发");
		pickDate(edit, R.id.rewe_Begindate, 2010, 7);
		pickDate(edit, R.id.rewe_Enddate, 2012, 6);
		// Trade row 1 gives 计算机软件, property row 1 gives 民营企业 and employee row 2 gives 100-499人,
		// all read back in the asserts.
		edit = pick(edit, R.id.rewe_Companytrade, List_work.class, R.id.liwork_litClass, 1);
		edit = pick(edit, R.id.rewe_Companyproperty, List_work.class, R.id.liwork_litClass, 1);
		edit = pick(edit, R.id.rewe_Companyemployee, List_work.class, R.id.liwork_litClass, 2);
		assertEquals("云帆网络", text(edit, R.id.rewe_Companyname));
		assertEquals("2012-6", text(edit, R.id.rewe_Enddate));
		assertEquals("计算机软件", text(edit, R.id.rewe_Companytrade));
		assertEquals("民营企业", text(edit, R.id.rewe_Companyproperty));
		type(edit, R.id.rewe_Department, "研发部");
		return save(edit, WORK);
	}

	static Activity addTrain(Resume resume) {
		Activity edit = add(list(resume, TRAIN), TRAIN);
		// Training uses no pickers, only two dates and two typed fields.
		pickDate(edit, R.id.rete_Begindate, 2011, 3);
		pickDate(edit, R.id.rete_Enddate, 2011, 5);
		type(edit, R.id.rete_Trainname, "启明教育");
		type(edit, R.id.rete_Lessonname, "Android开发");
		return save(edit, TRAIN);
	}

	static Activity addLanguage(Resume resume) {
		Activity edit = add(list(resume, LANGUAGE), LANGUAGE);
		// Language row 0 gives 英语 and mastery row 2 gives 熟练.
		edit = pick(edit, R.id.rele_Languagename, List_language.class, R.id.lil_litClass, 0);
		edit = pick(edit, R.id.rele_Mastery, List_language.class, R.id.lil_litClass, 2);
		assertEquals("英语", text(edit, R.id.rele_Languagename));
		return save(edit, LANGUAGE);
	}

	static Activity addCert(Resume resume) {
		Activity edit = add(list(resume, CERT), CERT);
		pickDate(edit, R.id.rece_Obtaindate, 2008, 6);
		type(edit, R.id.rece_Grade, "560");
		// The certificate type goes through List_cert twice: the first tap picks a kind and opens
		// List_cert again with that kind's certificates, where row 1 gives 大学英语六级.
		click(edit, R.id.rece_Certtype);
		List_cert kinds = follow(edit, List_cert.class);
		tapRow(kinds, R.id.lic_litClass, 1);
		List_cert certs = follow(kinds, List_cert.class);
		tapRow(certs, R.id.lic_litClass, 1);
		edit = follow(certs, Resume_cert_edit.class);
		assertEquals("大学英语六级", text(edit, R.id.rece_Certtype));
		// The grade typed before both picker screens is still present after them.
		assertEquals("560", text(edit, R.id.rece_Grade));
		return save(edit, CERT);
	}

	/** Deletes the entry of an edit screen, confirming, and checks that its list is empty and leads back to Resume. */
	static void deleteLast(Activity edit, Sec s) {
		// Delete shows only for an existing entry, the reverse of the check in add.
		assertTrue(edit.findViewById(s.del).isShown());
		click(edit, s.del);
		assertEquals("删除后不可恢复，确认删除？", dialogMessage());
		pressDialog(OK);
		Activity list = follow(edit, s.list);
		assertEquals(0, rows(list, s.listId));
		click(list, s.listBack);
		follow(list, Resume.class);
	}

	@Test
	public void educationIsAddedEditedAndDeleted() {
		Activity list = addEducate(newResume());
		assertEquals(1, rows(list, R.id.ree_litList));
		assertEquals("华南理工大学", cell(list, R.id.ree_litList, 0, R.id.vie_txtSchoolname));
		// An entry with no end date shows 至今 as its end, which gives 2006-9 至 至今.
		assertEquals("2006-9 至 至今", cell(list, R.id.ree_litList, 0, R.id.vie_txtDate));
		assertEquals("本科", cell(list, R.id.ree_litList, 0, R.id.vie_txtDegree));

		Activity edit = entry(list, EDUCATE, 0);
		assertEquals("计算机类", text(edit, R.id.reee_Specialtytype));
		assertEquals("至今", text(edit, R.id.reee_Enddate));
		// Degree row 5 gives 硕士, as the saved list shows.
		edit = pick(edit, R.id.reee_Degree, List_educate.class, R.id.lie_litClass, 5);
		// The specialty survives the picker round trip on an existing entry too.
		assertEquals("软件工程", text(edit, R.id.reee_Specialty));
		type(edit, R.id.reee_Schoolname, "中山大学");
		list = save(edit, EDUCATE);
		assertEquals("中山大学", cell(list, R.id.ree_litList, 0, R.id.vie_txtSchoolname));
		assertEquals("硕士", cell(list, R.id.ree_litList, 0, R.id.vie_txtDegree));

		deleteLast(entry(list, EDUCATE, 0), EDUCATE);
	}

	@Test
	public void workIsAddedEditedAndDeleted() {
		Activity list = addWork(newResume());
		assertEquals(1, rows(list, R.id.rew_litList));
		assertEquals("云帆网络", cell(list, R.id.rew_litList, 0, R.id.viw_txtCompanyname));
		assertEquals("2010-7 至 2012-6", cell(list, R.id.rew_litList, 0, R.id.viw_txtDate));

		Activity edit = entry(list, WORK, 0);
		assertEquals("100-499人", text(edit, R.id.rewe_Companyemployee));
		// Trade row 0 gives 互联网/电子商务, read back after the save.
		edit = pick(edit, R.id.rewe_Companytrade, List_work.class, R.id.liwork_litClass, 0);
		assertEquals("研发部", text(edit, R.id.rewe_Department));
		type(edit, R.id.rewe_Companyname, "星海软件");
		list = save(edit, WORK);
		assertEquals("星海软件", cell(list, R.id.rew_litList, 0, R.id.viw_txtCompanyname));

		edit = entry(list, WORK, 0);
		assertEquals("互联网/电子商务", text(edit, R.id.rewe_Companytrade));
		deleteLast(edit, WORK);
	}

	@Test
	public void trainingIsAddedEditedAndDeleted() {
		Activity list = addTrain(newResume());
		assertEquals(1, rows(list, R.id.ret_litList));
		assertEquals("Android开发", cell(list, R.id.ret_litList, 0, R.id.vit_txtLessonname));
		assertEquals("2011-3 至 2011-5", cell(list, R.id.ret_litList, 0, R.id.vit_txtDate));

		Activity edit = entry(list, TRAIN, 0);
		assertEquals("启明教育", text(edit, R.id.rete_Trainname));
		type(edit, R.id.rete_Lessonname, "Java开发");
		list = save(edit, TRAIN);
		assertEquals("Java开发", cell(list, R.id.ret_litList, 0, R.id.vit_txtLessonname));

		deleteLast(entry(list, TRAIN, 0), TRAIN);
	}

	@Test
	public void languageIsAddedEditedAndDeleted() {
		Activity list = addLanguage(newResume());
		assertEquals(1, rows(list, R.id.rel_litList));
		assertEquals("英语", cell(list, R.id.rel_litList, 0, R.id.vilang_txtLanguagename));
		assertEquals("熟练", cell(list, R.id.rel_litList, 0, R.id.vilang_txtMastery));

		Activity edit = entry(list, LANGUAGE, 0);
		assertEquals("熟练", text(edit, R.id.rele_Mastery));
		// Mastery row 3 gives 精通.
		edit = pick(edit, R.id.rele_Mastery, List_language.class, R.id.lil_litClass, 3);
		assertEquals("英语", text(edit, R.id.rele_Languagename));
		list = save(edit, LANGUAGE);
		assertEquals("精通", cell(list, R.id.rel_litList, 0, R.id.vilang_txtMastery));

		deleteLast(entry(list, LANGUAGE, 0), LANGUAGE);
	}

	@Test
	public void certificateIsAddedEditedAndDeleted() {
		Activity list = addCert(newResume());
		assertEquals(1, rows(list, R.id.rcl_litList));
		assertEquals("大学英语六级", cell(list, R.id.rcl_litList, 0, R.id.vic_txtCertname));
		assertEquals("2008-6", cell(list, R.id.rcl_litList, 0, R.id.vic_txtDate));

		Activity edit = entry(list, CERT, 0);
		assertEquals("560", text(edit, R.id.rece_Grade));
		// The certificate name can be typed over after the type picker has filled it.
		type(edit, R.id.rece_Certname, "CET-6");
		list = save(edit, CERT);
		assertEquals("CET-6", cell(list, R.id.rcl_litList, 0, R.id.vic_txtCertname));

		deleteLast(entry(list, CERT, 0), CERT);
	}

	@Test
	public void resumeDetailShowsTheSectionLists() {
		Resume resume = newResume();
		addEducate(resume);
		addWork(resume);
		addTrain(resume);
		addLanguage(resume);
		addCert(resume);
		click(resume, R.id.res_btnDetail);
		Resume_detail detail = follow(resume, Resume_detail.class);
		// idle lets the section lists fill before their cells are read.
		idle();
		assertEquals("软件工程", cell(detail, R.id.red_EducateList, 0, R.id.red_eSpecialty));
		assertEquals("计算机类", cell(detail, R.id.red_EducateList, 0, R.id.red_eSpecialtytype));
		assertEquals("2010-7 至 2012-6", cell(detail, R.id.red_WorkList, 0, R.id.red_wDate));
		assertEquals("计算机软件", cell(detail, R.id.red_WorkList, 0, R.id.red_wCompanytrade));
		assertEquals("研发部", cell(detail, R.id.red_WorkList, 0, R.id.red_wDepartment));
		assertEquals("启明教育", cell(detail, R.id.red_TrainList, 0, R.id.red_tTrainname));
		assertEquals("熟练", cell(detail, R.id.red_LanguageList, 0, R.id.red_ltMastery));
		assertEquals("大学英语六级", cell(detail, R.id.red_CertList, 0, R.id.red_cCertname));
	}

	@Test
	public void saveNamesTheFirstMissingField() {
		Resume resume = newResume();
		Activity edit = add(list(resume, EDUCATE), EDUCATE);
		// Each save names the first required field still empty, and filling that field moves the
		// message on to the next one. For education the order is start date, school, specialty
		// type, specialty, then degree.
		saveSays(edit, EDUCATE, "请选择开始时间");
		pickDate(edit, R.id.reee_Begindate, 2006, 9);
		saveSays(edit, EDUCATE, "请输入学校名称");
		type(edit, R.id.reee_Schoolname, "华南理工大学");
		saveSays(edit, EDUCATE, "请选择专业类别");
		edit = pick(edit, R.id.reee_Specialtytype, List_educate.class, R.id.lie_litClass, 0);
		saveSays(edit, EDUCATE, "请输入专业名称");
		type(edit, R.id.reee_Specialty, "软件工程");
		saveSays(edit, EDUCATE, "请选择学历");

		edit = add(list(resume, WORK), WORK);
		saveSays(edit, WORK, "请选择开始时间");
		pickDate(edit, R.id.rewe_Begindate, 2010, 7);
		saveSays(edit, WORK, "请输入公司名称");
		type(edit, R.id.rewe_Companyname, "云帆网络");
		saveSays(edit, WORK, "请选择公司行业");
		edit = pick(edit, R.id.rewe_Companytrade, List_work.class, R.id.liwork_litClass, 0);
		saveSays(edit, WORK, "请输入职位名称");

		edit = add(list(resume, TRAIN), TRAIN);
		saveSays(edit, TRAIN, "请选择开始时间");
		pickDate(edit, R.id.rete_Begindate, 2011, 3);
		saveSays(edit, TRAIN, "请输入培训机构名称");
		type(edit, R.id.rete_Trainname, "启明教育");
		saveSays(edit, TRAIN, "请输入课程名称");

		edit = add(list(resume, LANGUAGE), LANGUAGE);
		saveSays(edit, LANGUAGE, "请选择语种名称");
		edit = pick(edit, R.id.rele_Languagename, List_language.class, R.id.lil_litClass, 0);
		saveSays(edit, LANGUAGE, "请选择掌握程度");

		edit = add(list(resume, CERT), CERT);
		saveSays(edit, CERT, "请选择时间");
		pickDate(edit, R.id.rece_Obtaindate, 2008, 6);
		saveSays(edit, CERT, "请选择证书类别");
	}

	/** Presses an edit screen's back: 取消 stays, 确定 opens the list; returns a fresh add screen of it. */
	static Activity leave(Activity edit, Sec s) {
		click(edit, s.back);
		assertEquals("编辑没有完成,您确定退出吗？", dialogMessage());
		// Cancelling the dialog starts no screen. Confirming opens the list, where a fresh add
		// screen must start empty.
		pressDialog(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(edit).getNextStartedActivity());
		click(edit, s.back);
		pressDialog(OK);
		return add(follow(edit, s.list), s);
	}

	@Test
	public void backAsksBeforeLeavingAndDropsTheDraft() {
		Resume resume = newResume();
		Activity edit = add(list(resume, EDUCATE), EDUCATE);
		type(edit, R.id.reee_Schoolname, "华南理工大学");
		// The degree is picked before leaving, so both typed and picked values are shown to be
		// dropped.
		edit = leave(pick(edit, R.id.reee_Degree, List_educate.class, R.id.lie_litClass, 4), EDUCATE);
		assertEquals("", text(edit, R.id.reee_Schoolname));
		assertEquals("", text(edit, R.id.reee_Degree));

		edit = add(list(resume, WORK), WORK);
		type(edit, R.id.rewe_Companyname, "云帆网络");
		edit = leave(pick(edit, R.id.rewe_Companytrade, List_work.class, R.id.liwork_litClass, 0), WORK);
		assertEquals("", text(edit, R.id.rewe_Companyname));
		assertEquals("", text(edit, R.id.rewe_Companytrade));

		edit = add(list(resume, LANGUAGE), LANGUAGE);
		edit = leave(pick(edit, R.id.rele_Languagename, List_language.class, R.id.lil_litClass, 0), LANGUAGE);
		assertEquals("", text(edit, R.id.rele_Languagename));

		edit = add(list(resume, CERT), CERT);
		pickDate(edit, R.id.rece_Obtaindate, 2008, 6);
		edit = leave(edit, CERT);
		assertEquals("", text(edit, R.id.rece_Obtaindate));

		edit = add(list(resume, TRAIN), TRAIN);
		// A training entry with nothing filled in leaves without any dialog and goes straight to
		// its list.
		click(edit, TRAIN.back);
		follow(edit, Resume_train.class);
	}

	/** Views the list's first entry, leaves it without its back button, and opens an add screen. */
	static Activity addAfterViewing(Activity list, Sec s) {
		// The entry's edit screen is left open and ignored, and add starts again from the list
		// screen.
		entry(list, s, 0);
		return add(list, s);
	}

	@Test
	public void addAfterViewingAnEntryStartsEmpty() {
		Resume resume = newResume();
		assertEquals("", text(addAfterViewing(addEducate(resume), EDUCATE), R.id.reee_Schoolname));
		assertEquals("", text(addAfterViewing(addWork(resume), WORK), R.id.rewe_Companyname));
		assertEquals("", text(addAfterViewing(addLanguage(resume), LANGUAGE), R.id.rele_Languagename));
		assertEquals("", text(addAfterViewing(addCert(resume), CERT), R.id.rece_Grade));
	}

	/** Opens the entry twice, deletes it through one screen after a cancelled try, and saves the other. */
	static void saveAfterDelete(Activity list, Sec s) {
		// Two edit screens for row 0 are opened from the same list, so deleting through one leaves
		// the other holding an entry that no longer exists.
		Activity stale = entry(list, s, 0);
		Activity edit = entry(list, s, 0);
		click(edit, s.del);
		pressDialog(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(edit).getNextStartedActivity());
		click(edit, s.del);
		pressDialog(OK);
		assertEquals(0, rows(follow(edit, s.list), s.listId));
		// Saving through the stale screen shows 保存失败 in a dialog, and closing the dialog starts no
		// screen.
		click(stale, s.submit);
		assertEquals("保存失败", dialogMessage());
		pressDialog(OK);
		assertNull(shadowOf(stale).getNextStartedActivity());
	}

	@Test
	public void deleteAsksFirstAndSavingADeletedEntryFails() {
		Resume resume = newResume();
		saveAfterDelete(addEducate(resume), EDUCATE);
		saveAfterDelete(addWork(resume), WORK);
		saveAfterDelete(addTrain(resume), TRAIN);
		saveAfterDelete(addLanguage(resume), LANGUAGE);
		saveAfterDelete(addCert(resume), CERT);
	}
}
