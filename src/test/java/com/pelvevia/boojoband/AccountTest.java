/*
 * Robolectric tests that drive whole screens through helpers inherited from SiteTest. open, click,
 * type and follow move between activities, while toast and dialogMessage read what the app showed.
 * They cover login, registration, the info pages, the More screen and logout from several screens.
 * They check both what is displayed and what is stored in the person preferences, and they expect
 * the account demo to exist with Perid 1.
 */
package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.time.LocalDate;

import org.junit.Test;

public class AccountTest extends SiteTest {
	@Test
	public void logInKeepsThePersonAndOpensTheCentre() {
		// After this login, demo is expected to show a login count of four.
		Person_user centre = logIn("demo", "demo123");
		assertEquals("1", centre.getSharedPreferences("person", 0).getString("Perid", null));
		assertEquals("登录次数：4次", text(centre, R.id.per_txtLoginnum));
	}

	@Test
	public void wrongPasswordOrEmptyFieldsKeepTheLoginScreen() {
		Login login = open(Login.class);
		click(login, R.id.log_btnLogin);
		assertEquals("请输入用户名", toast());
		type(login, R.id.log_edtUsername, "demo");
		click(login, R.id.log_btnLogin);
		assertEquals("请输入密码", toast());
		// A wrong password reaches the server. The refusal comes as a dialog, not a toast, and
		// after OK the username field is cleared.
		type(login, R.id.log_edtPassword, "wrong");
		click(login, R.id.log_btnLogin);
		assertEquals("用户名或密码错误,请重新登录", dialogMessage());
		pressDialog(OK);
		assertEquals("", text(login, R.id.log_edtUsername));
		// No activity is started and no Perid is stored.
		assertNull(shadowOf(login).getNextStartedActivity());
		assertNull(login.getSharedPreferences("person", 0).getString("Perid", null));
	}

	@Test
	public void userCentreAsksToLogInFirst() {
		Main main = open(Main.class);
		click(main, R.id.main_User);
		// The centre itself opens first, then shows the toast and moves on to Login.
		Person_user centre = follow(main, Person_user.class);
		assertEquals("请先登录！", toast());
		follow(centre, Login.class);
	}

	/**
	 * Opens Login, goes to Register and fills all six fields, leaving the submit to the caller.
	 */
	private static Register registerForm(String user, String pass, String confirm, String email, String name,
			String mobile) {
		Login login = open(Login.class);
		click(login, R.id.log_btnRegister);
		Register reg = follow(login, Register.class);
		type(reg, R.id.reg_edtUsername, user);
		type(reg, R.id.reg_edtPassword, pass);
		type(reg, R.id.reg_edtPassconfirm, confirm);
		type(reg, R.id.reg_edtEmail, email);
		type(reg, R.id.reg_edtRealname, name);
		type(reg, R.id.reg_edtMobile, mobile);
		return reg;
	}

	@Test
	public void registeringLetsTheNewPersonLogIn() {
		Register reg = registerForm("li_si", "secret1", "secret1", "lisi@example.com", "李四", "13900000001");
		click(reg, R.id.reg_btnRegister);
		assertEquals("注册成功！", toast());
		follow(reg, Login.class);
		Person_user centre = logIn("li_si", "secret1");
		// A new account is expected to get Perid 10001 and to start with one login.
		assertEquals("10001", centre.getSharedPreferences("person", 0).getString("Perid", null));
		assertEquals("李四", text(centre, R.id.per_txtRealname));
		assertEquals("登录次数：1次", text(centre, R.id.per_txtLoginnum));
		assertEquals("lisi@example.com", text(centre, R.id.per_txtEmail));
	}

	@Test
	public void registerChecksTheFormBeforePosting() {
		// Each row breaks one field and keeps the others valid, so the expected toast in the
		// seventh column names that field alone.
		String[][] cases = {
				{ "", "secret1", "secret1", "a@b.cn", "李四", "13900000001", "请输入用户名" },
				{ "ab", "secret1", "secret1", "a@b.cn", "李四", "13900000001", "用户名需由4-20位英文字母、数字或下划线组成" },
				{ "li_si", "", "secret1", "a@b.cn", "李四", "13900000001", "请输入密码" },
				{ "li_si", "12345", "12345", "a@b.cn", "李四", "13900000001", "密码需由6-20位英文字母、数字或下划线组成" },
				{ "li_si", "secret1", "", "a@b.cn", "李四", "13900000001", "请输入确认密码" },
				{ "li_si", "secret1", "secret2", "a@b.cn", "李四", "13900000001", "密码不一致，请重新输入" },
				{ "li_si", "secret1", "secret1", "", "李四", "13900000001", "请输入邮箱地址" },
				{ "li_si", "secret1", "secret1", "a@b", "李四", "13900000001", "邮箱地址不正确" },
				{ "li_si", "secret1", "secret1", "a@b.cn", "", "13900000001", "请输入真实姓名" },
				{ "li_si", "secret1", "secret1", "a@b.cn", "李四", "", "请输入手机号码" },
				{ "li_si", "secret1", "secret1", "a@b.cn", "李四", "23900000001", "手机号码不正确" } };
		for (String[] c : cases) {
			Register reg = registerForm(c[0], c[1], c[2], c[3], c[4], c[5]);
			click(reg, R.id.reg_btnRegister);
			assertEquals(c[6], toast());
			assertNull(shadowOf(reg).getNextStartedActivity());
		}
	}

	@Test
	public void registerShowsTheServersRefusal() {
		// DEMO differs from demo only in case, yet the server is expected to report the name as
		// taken.
		Register reg = registerForm("DEMO", "secret1", "secret1", "new@example.com", "李四", "13900000001");
		click(reg, R.id.reg_btnRegister);
		assertEquals("该用户名已被使用！", dialogMessage());
		reg = registerForm("li_si", "secret1", "secret1", "demo@jobsite.example", "李四", "13900000001");
		click(reg, R.id.reg_btnRegister);
		assertEquals("该邮件地址已被使用！", dialogMessage());
		// A name of one space passes the form's empty check but is refused by the server.
		reg = registerForm("li_si", "secret1", "secret1", "new@example.com", " ", "13900000001");
		click(reg, R.id.reg_btnRegister);
		assertEquals("用户名、密码和邮件不能为空！", dialogMessage());
		assertNull(shadowOf(reg).getNextStartedActivity());
	}

	@Test
	public void infoLeadsFromCategoriesToAnArticle() {
		Main main = open(Main.class);
		click(main, R.id.main_Info);
		Info_index index = follow(main, Info_index.class);
		// Three categories are expected, and tapping the first opens its list with 11 rows.
		assertEquals(3, rows(index, R.id.inf_litClass));
		tapRow(index, R.id.inf_litClass, 0);
		Info_list list = follow(index, Info_list.class);
		assertEquals("求职指南", text(list, R.id.inf_txtTitle));
		assertEquals(11, rows(list, R.id.inf_litInfoList));
		tapRow(list, R.id.inf_litInfoList, 0);
		Info_detail detail = follow(list, Info_detail.class);
		assertEquals("如何写一份出色的简历", text(detail, R.id.ind_txtInfoTitle));
		assertTrue(text(detail, R.id.ind_txtContent).startsWith("简历要突出重点，一页为宜。"));
		// The article date is expected to be today's date in ISO form, yyyy-MM-dd.
		assertEquals(LocalDate.now().toString(), text(detail, R.id.ind_txtDate));
	}

	@Test
	public void infoListPagesToItsEndAndSaysWhenEmpty() {
		Info_list list = open(Info_list.class, "Mid", "2001", "Typename", "求职指南");
		assertEquals(View.VISIBLE, list.nextButton.getVisibility());
		list.nextButton.performClick();
		// While the next page loads, the button shows the loading string. idle() lets the load
		// finish, after which 14 rows show and the button hides because no page remains.
		assertEquals(list.getString(R.string.view_next_ing), list.nextButton.getText().toString());
		idle();
		assertEquals(14, rows(list, R.id.inf_litInfoList));
		assertEquals(View.GONE, list.nextButton.getVisibility());
		// Row 12 comes from the second page.
		tapRow(list, R.id.inf_litInfoList, 12);
		assertEquals("电话面试的注意事项", text(follow(list, Info_detail.class), R.id.ind_txtInfoTitle));

		// A category with three items fits on one page, so the button is hidden at once.
		Info_list single = open(Info_list.class, "Mid", "2002", "Typename", "职场资讯");
		assertEquals(3, rows(single, R.id.inf_litInfoList));
		assertEquals(View.GONE, single.nextButton.getVisibility());

		// An empty category shows the no-more text on a disabled button.
		Info_list empty = open(Info_list.class, "Mid", "2003", "Typename", "政策法规");
		assertEquals(empty.getString(R.string.view_next_null), empty.nextButton.getText().toString());
		assertFalse(empty.nextButton.isEnabled());
	}

	@Test
	public void infoIndexOffersLoginOrLogout() {
		Info_index index = open(Info_index.class);
		// When logged out, the button reads as a login and leads straight to Login. When logged
		// in, it reads as logout and asks for confirmation first.
		assertEquals("登录", text(index, R.id.inf_btnLogin));
		click(index, R.id.inf_btnLogin);
		follow(index, Login.class);

		logIn("demo", "demo123");
		index = open(Info_index.class);
		assertEquals("注销", text(index, R.id.inf_btnLogin));
		click(index, R.id.inf_btnLogin);
		assertEquals("确定注销登录？", dialogMessage());
		pressDialog(OK);
		follow(index, Login.class);
		// Confirming the logout clears Perid from the person preferences.
		assertNull(index.getSharedPreferences("person", 0).getString("Perid", null));
	}

	@Test
	public void moreShowsAboutHelpAndContact() {
		Main main = open(Main.class);
		click(main, R.id.main_More);
		More more = follow(main, More.class);
		click(more, R.id.mor_btnAbout);
		// Each page is checked only for a telltale piece of its text.
		assertTrue(text(follow(more, More_about.class), R.id.moa_txtAbout).contains("人才招聘平台"));
		click(more, R.id.mor_btnHelp);
		assertTrue(text(follow(more, More_help.class), R.id.moh_txtHelp).contains("最多5份"));
		click(more, R.id.mor_btnContact);
		assertTrue(text(follow(more, More_contact.class), R.id.moc_txtContact).contains("400-000-0000"));
	}

	/**
	 * Opens More, then the feedback form, and fills the four fields without submitting.
	 */
	private static More_feedback feedbackForm(String name, String phone, String email, String memo) {
		More more = open(More.class);
		click(more, R.id.mor_btnFeedback);
		More_feedback form = follow(more, More_feedback.class);
		type(form, R.id.mof_edtRealname, name);
		type(form, R.id.mof_edtPhone, phone);
		type(form, R.id.mof_edtEmail, email);
		type(form, R.id.mof_edtMemo, memo);
		return form;
	}

	@Test
	public void feedbackIsSentAndReturnsToMore() {
		More_feedback form = feedbackForm("张先生", "020-12345678", "zhang@example.com", "希望增加更多校园招聘");
		click(form, R.id.mof_btnSubmit);
		assertEquals("提交成功！", toast());
		follow(form, More.class);
	}

	@Test
	public void feedbackRefusesAnIncompleteForm() {
		// Each row leaves one field empty or malformed, and the fifth column is the expected
		// toast.
		String[][] cases = {
				{ "", "020-12345678", "z@example.com", "建议", "请输入您的称呼" },
				{ "张先生", "", "z@example.com", "建议", "请输入联系电话" },
				{ "张先生", "12345", "z@example.com", "建议", "联系电话不正确" },
				{ "张先生", "020-12345678", "", "建议", "请输入邮件地址" },
				{ "张先生", "020-12345678", "z@", "建议", "邮件地址不正确" },
				{ "张先生", "020-12345678", "z@example.com", "", "请输入反馈内容" } };
		for (String[] c : cases) {
			More_feedback form = feedbackForm(c[0], c[1], c[2], c[3]);
			click(form, R.id.mof_btnSubmit);
			assertEquals(c[4], toast());
			assertNull(shadowOf(form).getNextStartedActivity());
		}
		// A name of one space passes the form but is refused by the server with a dialog.
		More_feedback form = feedbackForm(" ", "020-12345678", "z@example.com", "建议");
		click(form, R.id.mof_btnSubmit);
		assertEquals("您的称呼和反馈内容不能为空", dialogMessage());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void moreLogsOutAndExits() {
		More more = open(More.class);
		// When logged out, more_btnLogin carries the login label and mor_btnLogout leads to Login.
		// When logged in, mor_btnLogout carries the logout label and more_btnLogin asks to
		// confirm.
		assertEquals("登录", text(more, R.id.more_btnLogin));
		click(more, R.id.mor_btnLogout);
		follow(more, Login.class);

		logIn("demo", "demo123");
		more = open(More.class);
		assertEquals("注销登录", text(more, R.id.mor_btnLogout));
		click(more, R.id.more_btnLogin);
		assertEquals("确定注销登录？", dialogMessage());
		pressDialog(OK);
		follow(more, Login.class);
		assertNull(more.getSharedPreferences("person", 0).getString("Perid", null));

		click(more, R.id.mor_btnOut);
		assertEquals("确定退出系统？", dialogMessage());
		pressDialog(OK);
		// Confirming the exit must leave More finishing.
		assertTrue(more.isFinishing());
	}

	@Test
	public void searchCentreAndRecommendedJobsLogOut() {
		// Each pair holds a screen selector (0 search, 1 centre, 2 recommended jobs) and the id of
		// that screen's logout button.
		int[][] screens = { { 0, R.id.sea_btnLogin }, { 1, R.id.per_btnLogout }, { 2, R.id.jor_btnLogin } };
		for (int[] s : screens) {
			// Logs in again each round, since the previous round logged out.
			Person_user centre = logIn("demo", "demo123");
			Activity screen = s[0] == 0 ? open(Search.class) : s[0] == 1 ? centre : open(Job_recomm.class);
			click(screen, s[1]);
			assertEquals("确定注销登录？", dialogMessage());
			pressDialog(OK);
			follow(screen, Login.class);
			assertNull(screen.getSharedPreferences("person", 0).getString("Perid", null));
		}
	}
}
