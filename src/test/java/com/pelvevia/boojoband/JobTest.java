/*
 * Drives the job-search screens end to end for a fixed set of site data, checking the job ids,
 * names and messages each screen shows. The static helpers at the top read list contents and walk
 * common routes: a keyword search, a one- or two-level filter pick, the newest list and resume
 * creation. Several helpers return the screen the flow lands on, and the caller must continue from
 * that screen. Paged lists end in a footer row that holds the Next button, so the helpers treat
 * the adapter's last item as that footer and every earlier item as a data row.
 */
package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JobTest extends SiteTest {
	/**
	 * Returns the Next button from the adapter's last item, which is the paged list's footer. The
	 * row is inflated fresh with a null convertView, so it shows the adapter's state at the moment
	 * of the call, not what is on screen. The list must hold at least that footer, because
	 * position count - 1 is read.
	 */
	static Button next(Activity screen, int list) {
		ListView view = (ListView) screen.findViewById(list);
		ListAdapter adapter = view.getAdapter();
		return (Button) adapter.getView(adapter.getCount() - 1, null, view).findViewById(R.id.vie_btnNext);
	}

	/**
	 * Collects one field from each data row as a string and stops before the last item, because
	 * that item is the Next footer. With 7 items the loop reads positions 0 to 5. Rows are read as
	 * maps, and a missing key becomes the text "null" through String.valueOf.
	 */
	static List<String> column(Activity screen, int list, String key) {
		ListAdapter adapter = ((ListView) screen.findViewById(list)).getAdapter();
		List<String> out = new ArrayList<>();
		for (int i = 0; i < adapter.getCount() - 1; i++)
			out.add(String.valueOf(((Map<?, ?>) adapter.getItem(i)).get(key)));
		return out;
	}

	/** Presses Next while it shows; returns the given column of all rows loaded. */
	static List<String> pageToEnd(Activity screen, int list, String key) {
		// The loop stops after five presses, so a Next button that never hides cannot spin
		// forever. The button is looked up again on each pass because the footer row is rebuilt
		// after each load.
		for (int i = 0; i < 5 && next(screen, list).getVisibility() == View.VISIBLE; i++) {
			next(screen, list).performClick();
			// Waits on idle after each press so the next visibility check sees the newly loaded
			// page.
			idle();
		}
		// If the button is still visible after five presses, the assertion fails here rather than
		// returning a partial list.
		assertEquals(View.GONE, next(screen, list).getVisibility());
		return column(screen, list, key);
	}

	/**
	 * Opens Search, types the keyword and submits, then returns the results screen. An empty key
	 * is passed through unchanged; the keyword test below shows that it lists every job.
	 */
	static Job_search search(String key) {
		Search search = open(Search.class);
		type(search, R.id.sea_edtKey, key);
		click(search, R.id.sea_btnSubmit);
		return follow(search, Job_search.class);
	}

	/**
	 * Picks a filter value. With exactly two indices, the first taps a category on Search_list1
	 * and the second taps an item on Search_list2. Any other count skips Search_list1 and taps
	 * only the last index on Search_list2. For example, pick(search, sea_btnPlace, 1, 1) taps row
	 * 1 on both lists, while pick(search, sea_btnTrade, 2) taps row 2 on Search_list2 only.
	 */
	static Search pick(Search search, int button, int... rows) {
		click(search, button);
		// list starts as Search itself, so the single-level case follows Search_list2 straight
		// from Search.
		Activity list = search;
		if (rows.length == 2) {
			list = follow(search, Search_list1.class);
			tapRow(list, R.id.sel_litClass, rows[0]);
		}
		Search_list2 list2 = follow(list, Search_list2.class);
		tapRow(list2, R.id.ses_litClass, rows[rows.length - 1]);
		// Returns the Search screen started after the pick, which shows the chosen label on its
		// button. Callers reassign their variable to this screen.
		return follow(list2, Search.class);
	}

	/** Search → 最新职位 → the job in the given row. */
	static Job_detail newJob(int row) {
		Search search = open(Search.class);
		click(search, R.id.sea_btnJobnew);
		Job_new list = follow(search, Job_new.class);
		// The tests use row 2, the Java开发工程师 job at 广州云帆网络科技有限公司, and row 1, whose company shows
		// no contacts even after login.
		tapRow(list, R.id.job_litJobList, row);
		return follow(list, Job_detail.class);
	}

	/**
	 * Creates one resume named 我的简历 with the default box ticked, then opens row 0 of the resume
	 * list. Row 0 is the new resume only if the account had none before. The default flag matters
	 * to the recommendation test, which reads the wishes of the default resume.
	 */
	static Resume createResume(Person_user centre) {
		click(centre, R.id.per_btnResume);
		Person_resume resumes = follow(centre, Person_resume.class);
		click(resumes, R.id.pee_btnCreate);
		Resume_create create = follow(resumes, Resume_create.class);
		type(create, R.id.rec_edtResumename, "我的简历");
		((CheckBox) create.findViewById(R.id.rec_Default)).setChecked(true);
		click(create, R.id.rec_btnSubmit);
		resumes = follow(create, Person_resume.class);
		tapRow(resumes, R.id.pee_litResumeList, 0);
		return follow(resumes, Resume.class);
	}

	@Test
	public void filtersArePickedInTwoLevelsKeptOnSearchNarrowTheJobsAndClearWithAny() {
		Search search = open(Search.class);
		// Job type and place go through two-level pickers (category, then item); trade and publish
		// date use a single list.
		search = pick(search, R.id.sea_btnJobtype, 1, 0);
		search = pick(search, R.id.sea_btnPlace, 1, 1);
		search = pick(search, R.id.sea_btnTrade, 2);
		search = pick(search, R.id.sea_btnPubdate, 2);
		assertEquals("Java开发工程师", text(search, R.id.sea_btnJobtype));
		assertEquals("深圳市", text(search, R.id.sea_btnPlace));
		assertEquals("计算机软件", text(search, R.id.sea_btnTrade));
		assertEquals("三天内", text(search, R.id.sea_btnPubdate));

		// With all four filters set, only job 1006 matches.
		click(search, R.id.sea_btnSubmit);
		Job_search found = follow(search, Job_search.class);
		assertEquals(List.of("1006"), column(found, R.id.jos_litJobList, "Jobid"));

		// A fresh Search screen still shows 深圳市, so the last choice is kept from one opening of
		// the screen to the next.
		search = open(Search.class);
		assertEquals("深圳市", text(search, R.id.sea_btnPlace));
		// Row 0 at every level picks 不限 (checked for place below), which removes each filter. The
		// unfiltered search then pages to all 25 jobs.
		search = pick(search, R.id.sea_btnJobtype, 0, 0);
		search = pick(search, R.id.sea_btnPlace, 0, 0);
		search = pick(search, R.id.sea_btnTrade, 0);
		search = pick(search, R.id.sea_btnPubdate, 0);
		assertEquals("不限", text(search, R.id.sea_btnPlace));
		click(search, R.id.sea_btnSubmit);
		assertEquals(25, pageToEnd(follow(search, Job_search.class), R.id.jos_litJobList, "Jobid").size());
	}

	@Test
	public void keywordMatchesJobOrCompanyNamesAndNoMatchSaysSo() {
		// Results for java are compared in list order. The company-name keyword 云帆 and the keyword
		// 测试 are compared by count only.
		assertEquals(List.of("1001", "1006", "1024"), column(search("java"), R.id.jos_litJobList, "Jobid"));
		assertEquals(6, column(search("云帆"), R.id.jos_litJobList, "Jobid").size());
		assertEquals(2, column(search("测试"), R.id.jos_litJobList, "Jobid").size());

		// A search with no matches leaves only the footer, whose button shows the view_next_null
		// string instead of a Next label.
		Job_search none = search("不存在的职位");
		assertEquals(0, column(none, R.id.jos_litJobList, "Jobid").size());
		assertEquals(none.getString(R.string.view_next_null), next(none, R.id.jos_litJobList).getText().toString());

		// An empty keyword matches every job: 25 rows after paging.
		assertEquals(25, pageToEnd(search(""), R.id.jos_litJobList, "Jobid").size());
	}

	@Test
	public void newestUrgentHotAndCampusListsPageToTheirEnd() {
		Search search = open(Search.class);
		click(search, R.id.sea_btnJobnew);
		// The same Search screen is reused to open the newest, urgent and hot lists in turn. Only
		// the first three ids of the 25 newest jobs are checked for order.
		List<String> newest = pageToEnd(follow(search, Job_new.class), R.id.job_litJobList, "Jobid");
		assertEquals(25, newest.size());
		assertEquals(List.of("1021", "1011", "1001"), newest.subList(0, 3));

		click(search, R.id.sea_btnJoburgent);
		// The urgent list is compared as the full seven ids in their order, whatever pages they
		// arrive on.
		assertEquals(List.of("1021", "1011", "1001", "1018", "1006", "1003", "1013"),
				pageToEnd(follow(search, Job_urgent.class), R.id.jou_litJobList, "Jobid"));

		click(search, R.id.sea_btnJobhot);
		List<String> hot = pageToEnd(follow(search, Job_hot.class), R.id.joh_litJobList, "Jobid");
		assertEquals(25, hot.size());
		assertEquals(List.of("1006", "1025", "1003"), hot.subList(0, 3));

		// Campus jobs are opened from Main, not from Search.
		Main main = open(Main.class);
		click(main, R.id.main_Campus);
		assertEquals(List.of("1008", "1019", "1004", "1016", "1024", "1020", "1005"),
				pageToEnd(follow(main, Job_campus.class), R.id.joc_litJobList, "Jobid"));
	}

	@Test
	public void recommendedJobsMatchTheWishesOfTheDefaultResume() {
		Person_user centre = logIn("demo", "demo123");
		Resume resume = createResume(centre);

		Search search = open(Search.class);
		click(search, R.id.sea_btnJobrecomm);
		Job_recomm before = follow(search, Job_recomm.class);
		// Before any wishes are saved, the recommendation list is empty, and its footer shows
		// view_next_null.
		assertEquals(before.getString(R.string.view_next_null), next(before, R.id.jor_litJobList).getText().toString());

		click(resume, R.id.res_btnWish);
		Resume_wish wish = follow(resume, Resume_wish.class);
		// JobProperty and OnJobType use the single-level List_wish. Trade uses List_wish2 alone.
		// WishJob and WishPlace go through List_wish1 and then List_wish2.
		wish = pickWish(wish, R.id.rew_JobProperty, List_wish.class, R.id.liw_litClass, 0);
		wish = pickWish(wish, R.id.rew_OnJobType, List_wish.class, R.id.liw_litClass, 0);
		wish = pickWish(wish, R.id.rew_Trade, List_wish2.class, R.id.liw2_litClass, 1);
		wish = pickWish(wish, R.id.rew_WishJob, List_wish1.class, R.id.liw1_litClass, 0);
		wish = pickWish(wish, R.id.rew_WishPlace, List_wish1.class, R.id.liw1_litClass, 0);
		type(wish, R.id.rew_WishJobName, "Java开发");
		type(wish, R.id.rew_WishPay, "8000");
		click(wish, R.id.rew_btnSubmit);
		assertEquals("保存成功", toast());

		// Reopening the list from the same Search screen after saving gives twelve recommended
		// jobs in this exact order.
		click(search, R.id.sea_btnJobrecomm);
		List<String> jobs = pageToEnd(follow(search, Job_recomm.class), R.id.jor_litJobList, "Jobid");
		assertEquals(List.of("1001", "1002", "1006", "1003", "1007", "1008", "1004", "1024", "1009", "1005", "1010", "1025"), jobs);
	}

	/** Picks a wish: a single list, or (List_wish1) a category then its first name, or (List_wish2) one name. */
	static Resume_wish pickWish(Resume_wish wish, int button, Class<? extends Activity> picker, int list, int row) {
		click(wish, button);
		Activity screen = follow(wish, picker);
		tapRow(screen, list, row);
		// Only List_wish1 leads on to a second list, where row 0 is always tapped.
		if (picker == List_wish1.class) {
			screen = follow(screen, List_wish2.class);
			tapRow(screen, R.id.liw2_litClass, 0);
		}
		// List_wish closes on the tap alone. Both other pickers end on a List_wish2 screen, whose
		// submit button must be pressed.
		if (picker != List_wish.class)
			click(screen, R.id.liw2_btnSubmit);
		return follow(screen, Resume_wish.class);
	}

	@Test
	public void jobDetailShowsTheJobAndCountsTheView() {
		Search search = open(Search.class);
		click(search, R.id.sea_btnJobhot);
		Job_hot hot = follow(search, Job_hot.class);
		// One Next press loads the second page, so rows 15 and 16 exist. Before any views, 1009
		// ranks above 1022.
		next(hot, R.id.joh_litJobList).performClick();
		idle();
		assertEquals("1009", column(hot, R.id.joh_litJobList, "Jobid").get(15));
		assertEquals("1022", column(hot, R.id.joh_litJobList, "Jobid").get(16));
		Job_detail detail = null;
		// Opening 1022 twice raises its view count; the hot list reloaded below then ranks 1022
		// above 1009.
		for (int i = 0; i < 2; i++) {
			tapRow(hot, R.id.joh_litJobList, 16);
			detail = follow(hot, Job_detail.class);
		}
		assertEquals("市场专员", text(detail, R.id.jod_txtJobName));
		assertEquals("成都康达医药集团", text(detail, R.id.jod_btnCompanyname));
		assertEquals("2", text(detail, R.id.jod_txtMans));
		assertEquals("5000-7000", text(detail, R.id.jod_txtMonthpay));
		assertEquals("本科", text(detail, R.id.jod_txtDegree));
		assertEquals("1年以上", text(detail, R.id.jod_txtWorkyears));
		assertEquals("绵阳市", text(detail, R.id.jod_txtPlace));
		assertEquals("负责区域市场活动。", text(detail, R.id.jod_txtDesc).trim());

		// A fresh hot list is loaded through the same button, so the new order comes only from the
		// views counted above.
		click(search, R.id.sea_btnJobhot);
		hot = follow(search, Job_hot.class);
		next(hot, R.id.joh_litJobList).performClick();
		idle();
		assertEquals(List.of("1022", "1009"), column(hot, R.id.joh_litJobList, "Jobid").subList(15, 17));
	}

	@Test
	public void applyingNeedsAResumeAndShowsAmongTheApplications() {
		Person_user centre = logIn("demo", "demo123");
		Job_detail detail = newJob(2);
		// Logged in but with no resume, the apply request is refused with 请先创建简历！.
		click(detail, R.id.foot_btnJobApp);
		assertEquals("请先创建简历！", toast());

		// Once a resume exists, the same detail screen can apply, and the job then shows in the
		// applications list by its name.
		createResume(centre);
		click(detail, R.id.foot_btnJobApp);
		assertEquals("职位申请成功！", toast());

		click(centre, R.id.per_btnJobapply);
		Person_jobapply applied = follow(centre, Person_jobapply.class);
		assertEquals(List.of("Java开发工程师"), column(applied, R.id.pej_litJobList, "JobName"));
	}

	@Test
	public void favouriteShowsAmongTheFavourites() {
		Person_user centre = logIn("demo", "demo123");
		Job_detail detail = newJob(2);
		click(detail, R.id.foot_btnJobFav);
		assertEquals("收藏成功！", toast());

		click(centre, R.id.per_btnFavorite);
		Person_favorite favourites = follow(centre, Person_favorite.class);
		assertEquals(List.of("Java开发工程师"), column(favourites, R.id.pef_litJobList, "JobName"));
	}

	@Test
	public void applyFavouriteAndContactsAskToLogInFirst() {
		Job_detail detail = newJob(2);
		// Without a login, both apply and favourite show a toast and start Login.
		// getNextStartedActivity is read right after each click so the two starts are checked one
		// at a time.
		click(detail, R.id.foot_btnJobApp);
		assertEquals("请登录后再申请职位", toast());
		assertEquals(Login.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		click(detail, R.id.foot_btnJobFav);
		assertEquals("请登录后再收藏职位", toast());
		assertEquals(Login.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

		click(detail, R.id.jod_btnCompanyname);
		Job_comdetail company = follow(detail, Job_comdetail.class);
		// Without a login, the company contacts stay hidden and a login button shows in their
		// place.
		assertFalse(company.findViewById(R.id.jcd_txtLinkman).isShown());
		assertTrue(company.findViewById(R.id.jcd_btnLogin).isShown());
		click(company, R.id.jcd_btnLogin);
		follow(company, Login.class);

		Search search = open(Search.class);
		click(search, R.id.sea_btnJobrecomm);
		Job_recomm recommended = follow(search, Job_recomm.class);
		// Without a login, the recommendation list itself asks for login with a toast and starts
		// Login.
		assertEquals("请先登录!", toast());
		follow(recommended, Login.class);
	}

	@Test
	public void companyDetailShowsItsFieldsContactsAndJobs() {
		logIn("demo", "demo123");
		Job_detail detail = newJob(2);
		click(detail, R.id.jod_btnCompanyname);
		Job_comdetail company = follow(detail, Job_comdetail.class);
		assertEquals("广州云帆网络科技有限公司", text(company, R.id.jcd_txtCompanyname));
		assertEquals("互联网/电子商务", text(company, R.id.jcd_txtTrade));
		assertEquals("民营企业", text(company, R.id.jcd_txtProperty));
		assertEquals("100-499人", text(company, R.id.jcd_txtEmployee));
		assertEquals("广州市", text(company, R.id.jcd_txtPlace));
		assertEquals("广州市天河区体育西路100号", text(company, R.id.jcd_txtAddress));
		assertEquals("李小姐", text(company, R.id.jcd_txtLinkman));
		assertEquals("020-38880001", text(company, R.id.jcd_txtPhone));
		// When logged in, the contacts show and the login button hides.
		assertTrue(company.findViewById(R.id.jcd_txtLinkman).isShown());
		assertFalse(company.findViewById(R.id.jcd_btnLogin).isShown());

		click(company, R.id.jcd_btnCompanyJobList);
		Job_comlist jobs = follow(company, Job_comlist.class);
		assertEquals("广州云帆网络科技有限公司", text(jobs, R.id.joc_txtCompanyname));
		// The company's own job list pages to six jobs, the same count as the 云帆 keyword search.
		assertEquals(6, pageToEnd(jobs, R.id.joc_litJobList, "Jobid").size());
		tapRow(jobs, R.id.joc_litJobList, 0);
		assertEquals("Java开发工程师", text(follow(jobs, Job_detail.class), R.id.jod_txtJobName));

		// The company of row 1 shows neither its contacts nor the login button, even though this
		// test logged in at its start.
		Job_detail hidden = newJob(1);
		click(hidden, R.id.jod_btnCompanyname);
		Job_comdetail finance = follow(hidden, Job_comdetail.class);
		assertEquals("杭州汇通金融服务有限公司", text(finance, R.id.jcd_txtCompanyname));
		assertFalse(finance.findViewById(R.id.jcd_txtLinkman).isShown());
		assertFalse(finance.findViewById(R.id.jcd_btnLogin).isShown());
	}

	@Test
	public void jobFairsAndSimpleAdsPageAndOpenTheirDetails() {
		Main main = open(Main.class);
		click(main, R.id.main_Jobfair);
		Job_fair fairs = follow(main, Job_fair.class);
		// Job fairs are keyed by Fid and simple ads by Mid; each lists 12 entries after paging.
		assertEquals(12, pageToEnd(fairs, R.id.jobfair_litList, "Fid").size());
		tapRow(fairs, R.id.jobfair_litList, 0);
		Job_fairdetail fair = follow(fairs, Job_fairdetail.class);
		assertEquals("医药行业专场招聘会", text(fair, R.id.fair_txtTitle));
		assertEquals("成都市世纪城会展中心", text(fair, R.id.fair_txtAddress));
		assertEquals("地铁1号线世纪城站", text(fair, R.id.fair_txtBus));
		assertEquals("医药代表、研发、生产岗位。", text(fair, R.id.fair_txtContent).trim());

		// The ads list is opened from the same Main screen after the fair screens.
		click(main, R.id.main_Simple);
		Job_simple ads = follow(main, Job_simple.class);
		assertEquals(12, pageToEnd(ads, R.id.simple_litJobList, "Mid").size());
		tapRow(ads, R.id.simple_litJobList, 0);
		Job_simdetail ad = follow(ads, Job_simdetail.class);
		assertEquals("服务员", text(ad, R.id.jsd_txtJobname));
		assertEquals("天河美食城", text(ad, R.id.jsd_txtCompanyname));
		assertEquals("5", text(ad, R.id.jsd_txtMans));
		assertEquals("身体健康，能吃苦耐劳", text(ad, R.id.jsd_txtRequire));
		assertEquals("刘经理", text(ad, R.id.jsd_txtLinkman));
		assertEquals("13900000001", text(ad, R.id.jsd_txtPhone));
		assertEquals("广州市天河区天河路1号", text(ad, R.id.jsd_txtAddress));
	}
}
