/*
 * Shows one resume read-only, built from several server requests. onCreate reads the logged-in
 * person and the "Resid" extra, opens a spinner dialog and schedules ResumeDetailRefreshTask.
 * loadResume fetches the resume header, hides all eight section layouts, and reveals only the
 * sections the header flags with 完整, calling one loader for each. Each loader posts its own
 * request and splits the "|"-separated reply. It then either fills TextViews or gives a ListView a
 * SimpleAdapter over a freshly built list. fitListViewHeight then sets each list's height to the
 * sum of its rows.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class Resume_detail extends Activity implements AbsListView.OnScrollListener{

	private TextView titleText;//头部简历名称
	private ImageView photoImage;//照片 如果有照片再显示
	
	//各布局容器
	private LinearLayout basicLayout;//基本信息
	private LinearLayout wishLayout;//求职意向
	private LinearLayout appraiseLayout;//自我评价
	private LinearLayout educateLayout;//教育背景
	private LinearLayout workLayout;//工作经验
	private LinearLayout trainLayout;//培训
	private LinearLayout languageLayout;//语言能力
	private LinearLayout certLayout;//荣誉证书
	
	//基本信息
	private TextView realNameText;
	private TextView sexText;
	private TextView birthdateText;
	private TextView marriageText;
	private TextView nationText;
	private TextView mobileText;
	private TextView qqText;
	private TextView workPlaceText;
	private TextView homePlaceText;
	private TextView degreeText;
	
	//求职意向
	private TextView jobPropertyText;
	private TextView wishJobText;
	private TextView wishJobNameText;
	private TextView wishPlaceText;
	private TextView wishPayText;
	private TextView onJobTypeText;
	private TextView otherText;
	private TextView tradeText;
	
  	//自我评价
	private TextView appraiseText;
	
	private ListView educateList;//教育
	private ListView workList;//工作
	private ListView trainList;//培训
	private ListView languageList;//语言
	private ListView certList;//证书
	/**
	 * adapter and dataList are reassigned by every list loader. Each ListView keeps the adapter it
	 * was given, and each SimpleAdapter keeps the list built for it, so a later loader does not
	 * change an earlier section.
	 */
	private SimpleAdapter adapter;//列表中间的适配器
	private ArrayList dataList;
	
	private Button backButton;//返回按钮

	ProgressDialog progressDialog=null;
	/**
	 * Filled by loadPerson from the "person" preferences and sent with the requests below.
	 */
	private String personId;
	private String username;
	
	String resumeId;//简历id

	View.OnClickListener backClickListener=new ResumeDetailBackClick(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.resume_detail);//将该类所操作的layout布局关联起来
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//获取登录用户信息
		loadPerson();
		//加载传递参数的Bundle
		Bundle bundle = new Bundle();
		// The Bundle created above is replaced at once. "Resid" must be present, because every
		// resume request sends it.
		bundle=getIntent().getExtras();
		resumeId=bundle.getString("Resid");//简历ID
		// Nothing is fetched in onCreate itself; this call shows the dialog and schedules the
		// deferred work.
		showProgressDialog();
		
		backButton=(Button)findViewById(R.id.red_btnBack);//返回按钮
		backButton.setOnClickListener(backClickListener);//返回按钮事件
		
	}//结束onCreate方法	

	
	  //显示进度条
    private void showProgressDialog(){
    	progressDialog=new ProgressDialog(this);
    	progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  //设置风格为圆形进度条
        progressDialog.setTitle("");  //设置标题
        progressDialog.setMessage("加载中,请稍后...");  //设置提示内容
        progressDialog.setIndeterminate(false); //设置是否为不明确的状态
        // Back dismisses only the dialog; the scheduled ResumeDetailRefreshTask is not removed
        // from the Handler by that.
        progressDialog.setCancelable(true);//设置进度条是否可以按退回键取消
        // After show(), a Handler created on the main thread runs ResumeDetailRefreshTask about
        // 100 ms later, when onCreate has returned and the dialog can be drawn.
        progressDialog.show(); //让ProgressDialog显示
        
        //定时0.1秒刷新显示简历信息
        new Handler().postDelayed(new ResumeDetailRefreshTask(this) , 100);	       
    }
    
    
	//加载简历信息
	final void loadResume(){
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);//Perid
		map.put("Username", username);//Username
		map.put("Resid", resumeId);//简历ID
		// The header request sends person, username and resume id, and blocks until HttpUtil.post
		// returns its string.
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=ResumeRead", map);
		
		//初始化头部页面信息、照片、各布局容器
		titleText=(TextView)findViewById(R.id.red_txtTitle);//头部简历名称
		photoImage=(ImageView)findViewById(R.id.red_imgPhoto);//照片 如果有照片再显示
		
		//各布局容器初始化
		basicLayout=(LinearLayout)findViewById(R.id.red_layBasic);//基本信息
		wishLayout=(LinearLayout)findViewById(R.id.red_layWish);//求职意向
		appraiseLayout=(LinearLayout)findViewById(R.id.red_layAppraise);//自我评价
		educateLayout=(LinearLayout)findViewById(R.id.red_layEducate);//教育背景
		workLayout=(LinearLayout)findViewById(R.id.red_layWork);//工作经验
		trainLayout=(LinearLayout)findViewById(R.id.red_layTrain);//培训
		languageLayout=(LinearLayout)findViewById(R.id.red_layLanguage);//语言能力
		certLayout=(LinearLayout)findViewById(R.id.red_layCert);//荣誉证书
		
		// Every section starts hidden. A malformed or short header reply therefore leaves all
		// sections hidden and the title unset.
		basicLayout.setVisibility(View.GONE);
		wishLayout.setVisibility(View.GONE);
		appraiseLayout.setVisibility(View.GONE);
		educateLayout.setVisibility(View.GONE);
		workLayout.setVisibility(View.GONE);
		trainLayout.setVisibility(View.GONE);
		languageLayout.setVisibility(View.GONE);
		certLayout.setVisibility(View.GONE);
		
		if(result.length()>0&&result.indexOf("|")>=0){
			String[] arr=result.split("\\|");//获得返回值
			// Header layout: [0] resume name; [4] to [11] completeness flags for basic, wish,
			// educate, work, appraise, train, language and cert, in that order; [12] photo file
			// name. At least 13 fields are needed, and indices 1 to 3 are not read.
			if(arr.length>=13){
				titleText.setText(arr[0]);//头部简历名称
				String photoPath=arr[12];//照片
				// A file name of two characters or fewer counts as no photo. Otherwise it is
				// appended to the photo folder path and downloaded before any section loads,
				// because downloadBitmap returns only when the transfer ends.
				if(photoPath.length()>2){//照片存在
					photoPath="https://www.jobsite.example/UploadFiles/Person/PhotoFile/"+photoPath; 
			    	photoImage.setImageBitmap(downloadBitmap(photoPath));//显示照片
				}//结束if分支
				
			//加载基本信息
			if(arr[4].equals("完整")){
				basicLayout.setVisibility(View.VISIBLE);
				loadBasic();
			}
			//加载求职意向
			if(arr[5].equals("完整")){
				wishLayout.setVisibility(View.VISIBLE);
				loadWish();
			}
			//加载教育背景
			if(arr[6].equals("完整")){
				educateLayout.setVisibility(View.VISIBLE);
				 loadEducate();//加载教育信息
			}
			//加载工作经验
			if(arr[7].equals("完整")){
				workLayout.setVisibility(View.VISIBLE);
				loadWork();//加载工作经验
			}
			//加载自我评价
			if(arr[8].equals("完整")){
				appraiseLayout.setVisibility(View.VISIBLE);
				 loadAppraise();
			}
			//加载培训信息
			if(arr[9].equals("完整")){
				trainLayout.setVisibility(View.VISIBLE);
				 loadTrain();
			}
			//加载语言能力
			if(arr[10].equals("完整")){
				languageLayout.setVisibility(View.VISIBLE);
				loadLanguage();
			}
			//加载荣誉证书
			if(arr[11].equals("完整")){
				certLayout.setVisibility(View.VISIBLE);
				loadCert();//加载荣誉证书
			}
			}//结束if分支
			
		}//结束if分支
		
		
	}
	
	//显示消息提示框
    private void showToast(String msgStr){
    	Toast.makeText(this, msgStr, Toast.LENGTH_SHORT).show();
    }
    
	//加载简历基本信息
	private void loadBasic(){
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		// Basic info is requested with Perid alone, so it is the same for every resume of this
		// person.
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readBasic", map);
		//初始化基本信息模块控件对象
		realNameText=(TextView)findViewById(R.id.red_Realname);//姓名
		sexText=(TextView)findViewById(R.id.red_Sex);//性别
		birthdateText=(TextView)findViewById(R.id.red_Birthdate);//出生日期
		marriageText=(TextView)findViewById(R.id.red_Marriage);//婚姻状况
		nationText=(TextView)findViewById(R.id.red_Nation);//民族
		mobileText=(TextView)findViewById(R.id.red_Mobile);//手机
		qqText=(TextView)findViewById(R.id.red_QQ);//qq
		workPlaceText=(TextView)findViewById(R.id.red_WorkPlace);//现居住地
		homePlaceText=(TextView)findViewById(R.id.red_HomePlace);//户籍
		degreeText=(TextView)findViewById(R.id.red_Degree);//目前最高学历
		
		if(result.length()>0&&result.indexOf("|")>=0){
			String[] arr=result.split("\\|");//获得返回值
			// At least 17 fields are needed. Only indices 0, 2, 3, 5, 7, 8, 10, 12, 14 and 16 are
			// shown, with the mobile number taken from [16]; the other indices are skipped.
			if(arr.length>=17){
				realNameText.setText(arr[0]);//姓名
				sexText.setText(arr[2]);;//性别
				birthdateText.setText(arr[3]);//出生日期
				marriageText.setText(arr[5]);//婚姻状况
				nationText.setText(arr[7]);//民族
				qqText.setText(arr[8]);//qq
				workPlaceText.setText(arr[10]);//现居住地
				homePlaceText.setText(arr[12]);//户籍
				degreeText.setText(arr[14]);//目前最高学历
				
				mobileText.setText(arr[16]);//手机
			}
		}
	}
	
	//加载求职意向信息
	private void loadWish(){
		//通过webService post数据 
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		map.put("Username", username);
		map.put("Resid", resumeId);//简历Id
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readWish", map);
		//初始化求职意向模块中的控件
		jobPropertyText=(TextView)findViewById(R.id.red_JobProperty);//求职性质
		wishJobText=(TextView)findViewById(R.id.red_WishJob);//期望行业
		wishJobNameText=(TextView)findViewById(R.id.red_WishJobName);//期望职位
		wishPlaceText=(TextView)findViewById(R.id.red_WishPlace);//期望地点
		wishPayText=(TextView)findViewById(R.id.red_WishPay);//期望月薪
		onJobTypeText=(TextView)findViewById(R.id.red_OnJobType);//到岗时间
		otherText=(TextView)findViewById(R.id.red_Other);//其他要求
		tradeText=(TextView)findViewById(R.id.red_Trade);//_Trade 
		
		if(result.length()>0&&result.indexOf("|")>=0){
			String[] arr=result.split("\\|");//获得返回值

			// At least 10 fields are needed. [0] and [6] are not shown, and [9] goes to tradeText.
			if(arr.length>=10){
				jobPropertyText.setText(arr[1]);//求职性质
				wishJobText.setText(arr[2]);//期望行业
				wishJobNameText.setText(arr[3]);//期望职位
				wishPlaceText.setText(arr[4]);//期望地点
				wishPayText.setText(arr[5]);//期望月薪
				onJobTypeText.setText(arr[7]);//到岗时间
				otherText.setText(arr[8]);//其他要求
				tradeText.setText(arr[9]);//_Trade 
			}
			
		}
		
		
	}
	
	//加载自我评价信息
	private void loadAppraise(){
		//通过webService post数据 
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		map.put("Username", username);
		map.put("Resid", resumeId);//简历Id
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readAppraise", map);
		// The reply is shown as returned, with no "|" split and no length check, so an empty reply
		// gives empty text.
		appraiseText=(TextView)findViewById(R.id.red_Appraise);
		//控件显示内容
		appraiseText.setText(result);
	}
	
	//加载教育背景信息
	private void loadEducate(){
		//通过webService post数据 
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		map.put("Resid", resumeId);//简历ID
		map.put("Classid", "Educate");//大类别
		// The four list sections call the same endpoint and differ only in the Classid value and
		// in the number of fields per record.
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=Detail", map);
		
		//获取列表控件
		educateList=(ListView)findViewById(R.id.red_EducateList);
		//新建一个数据表用于存放即将加载到列表框里边的数据内容
		dataList=new ArrayList();
		
		//跟后台约定，收到的字符串按照字段顺序String不能包含特殊字符，返回结果中每个字段之间用|分隔开，以结束符合为结尾
		if (result.length()>0&&result.indexOf("|")>=0){
			// String.split drops trailing empty strings, so the reply must end with a non-empty
			// terminator token for the arr.length-1 bound to skip exactly that token.
			String[] arr=result.split("\\|");//这里用到了正则表达式，因为|号之前需要加转义符，所以加了两个\
			// Five fields make one school. Two schools give 5×2 + 1 = 11 elements: records start
			// at i=0 and i=5, and i=10 ends the loop before the terminator.
			if(arr.length>=5){
				//每个循环都创建一个字典对象用于存放一个行的数据内容
				for(int i=0;i<arr.length-1;){//结束符也要减一
					HashMap<String, String> map1=new HashMap<String, String>();
					map1.put("Schoolname", arr[i++]);//Schoolname
					map1.put("txtDate", arr[i++]);//txtDate
					map1.put("Degree", arr[i++]);//Degree
					map1.put("Specialtytype", arr[i++]);//Specialtytype
					map1.put("Specialty", arr[i++]);//Specialty
		     		dataList.add(map1);//向显示列表中增加一个条目
				}
			}
		}
		//适配器构造分别是源数据(中介)，关联的布局文件(引用显示对象)，展示的字段(源数据中引入)，最终映射的控件(显示对象中引出)
		adapter=new SimpleAdapter(this,dataList, R.layout.view_resumedetail_educate,//需要单独定义一个layout,这是调用显示的意思
        		new String[]{"Schoolname","txtDate","Degree","Specialtytype","Specialty"},//源数据的属性字段的名字
        		new int[]{R.id.red_eSchoolname,R.id.red_eDate,R.id.red_eDegree,R.id.red_eSpecialtytype,R.id.red_eSpecialty});//必须与view_resumedetail_educate.xml中的控件id对应上
        
		//listview给它的adapter内容就是要显示的数据内容
        educateList.setAdapter(adapter);
        // This must follow setAdapter, because fitListViewHeight reads the adapter back from the
        // ListView and does nothing when it is null.
        fitListViewHeight(educateList);//调整控件的高度正好和内容匹配
	}	
	//加载工作经验信息
	private void loadWork(){
		//通过webService post数据 
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		map.put("Resid", resumeId);//简历ID
		map.put("Classid", "Work");//大类别
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=Detail", map);
		//获取列表控件
		workList=(ListView)findViewById(R.id.red_WorkList);
		//新建一个数据表用于存放即将加载到列表框里边的数据内容
		dataList=new ArrayList();
		
		//跟后台约定，收到的字符串按照字段顺序String不能包含特殊字符，返回结果中每个字段之间用|分隔开，以结束符合为结尾
		if (result.length()>0&&result.indexOf("|")>=0){
			String[] arr=result.split("\\|");//这里用到了正则表达式，因为|号之前需要加转义符，所以加了两个\
			// Work uses the same five-fields-per-record scheme, so 6 elements are the minimum: one
			// record plus the terminator.
			if(arr.length>=6){
				//每个循环都创建一个字典对象用于存放一个行的数据内容
				for(int i=0;i<arr.length-1;){//结束符也要减一
					HashMap<String, String> map1=new HashMap<String, String>();
					map1.put("Companyname", arr[i++]);//Companyname
					map1.put("txtDate", arr[i++]);//txtDate
					map1.put("Companytrade", arr[i++]);//Companytrade
					map1.put("Department", arr[i++]);//Department
					map1.put("Jobname", arr[i++]);//Jobname
		     		dataList.add(map1);//向显示列表中增加一个条目
				}
			}
		}
		//适配器构造分别是源数据(中介)，关联的布局文件(引用显示对象)，展示的字段(源数据中引入)，最终映射的控件(显示对象中引出)
		adapter=new SimpleAdapter(this,dataList, R.layout.view_resumedetail_work,//需要单独定义一个layout,这是调用显示的意思
        		new String[]{"Companyname","txtDate","Companytrade","Department","Jobname"},//源数据的属性字段的名字
        		new int[]{R.id.red_wCompanyname,R.id.red_wDate,R.id.red_wCompanytrade,R.id.red_wDepartment,R.id.red_wJobname});//必须与view_resumedetail_work.xml中的控件id对应上
        
		//listview给它的adapter内容就是要显示的数据内容
        workList.setAdapter(adapter);
        fitListViewHeight(workList);//调整控件的高度正好和内容匹配
	}
	//加载培训信息
	private void loadTrain(){
		//通过webService post数据 
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		map.put("Resid", resumeId);//简历ID
		map.put("Classid", "Train");//大类别
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=Detail", map);

		//获取列表控件
		trainList=(ListView)findViewById(R.id.red_TrainList);
		//新建一个数据表用于存放即将加载到列表框里边的数据内容
		dataList=new ArrayList();
		
		//跟后台约定，收到的字符串按照字段顺序String不能包含特殊字符，返回结果中每个字段之间用|分隔开，以结束符合为结尾
		if (result.length()>0&&result.indexOf("|")>=0){
			String[] arr=result.split("\\|");//这里用到了正则表达式，因为|号之前需要加转义符，所以加了两个\
			// Training uses three fields per record (institution, course, date), so 4 elements are
			// one record plus the terminator.
			if(arr.length>=4){
				//每个循环都创建一个字典对象用于存放一个行的数据内容
				for(int i=0;i<arr.length-1;){//结束符也要减一
					HashMap<String, String> map1=new HashMap<String, String>();
					map1.put("Trainname", arr[i++]);//Trainname
					map1.put("Lessonname", arr[i++]);//Lessonname
					map1.put("txtDate", arr[i++]);//txtDate
		     		dataList.add(map1);//向显示列表中增加一个条目
				}
			}
		}
		//适配器构造分别是源数据(中介)，关联的布局文件(引用显示对象)，展示的字段(源数据中引入)，最终映射的控件(显示对象中引出)
		adapter=new SimpleAdapter(this,dataList, R.layout.view_resumedetail_train,//需要单独定义一个layout,这是调用显示的意思
        		new String[]{"Trainname","Lessonname","txtDate"},//源数据的属性字段的名字
        		new int[]{R.id.red_tTrainname,R.id.red_tLessonname,R.id.red_tDate});//必须与view_resumedetail_train.xml中的控件id对应上
        
		//listview给它的adapter内容就是要显示的数据内容
        trainList.setAdapter(adapter);
        fitListViewHeight(trainList);//调整控件的高度正好和内容匹配
	}
	//加载语言能力信息
	private void loadLanguage(){
		//通过webService post数据 
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		map.put("Resid", resumeId);//简历ID
		map.put("Classid", "Language");//大类别
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=Detail", map);
		
		//获取列表控件
		languageList=(ListView)findViewById(R.id.red_LanguageList);
		//新建一个数据表用于存放即将加载到列表框里边的数据内容
		dataList=new ArrayList();
		
		//跟后台约定，收到的字符串按照字段顺序String不能包含特殊字符，返回结果中每个字段之间用|分隔开，以结束符合为结尾
		if (result.length()>0&&result.indexOf("|")>=0){
			String[] arr=result.split("\\|");//这里用到了正则表达式，因为|号之前需要加转义符，所以加了两个\
			// Each language is two fields, name and mastery. Three elements hold one record plus
			// the terminator, and five elements hold two records.
			if(arr.length>=3){
				//每个循环都创建一个字典对象用于存放一个行的数据内容
				for(int i=0;i<arr.length-1;){//结束符也要减一
					HashMap<String, String> map1=new HashMap<String, String>();
					map1.put("Languagename", arr[i++]);//Languagename
					map1.put("Mastery", arr[i++]);//Mastery
		     		dataList.add(map1);//向显示列表中增加一个条目
				}
			}
		}
		//适配器构造分别是源数据(中介)，关联的布局文件(引用显示对象)，展示的字段(源数据中引入)，最终映射的控件(显示对象中引出)
		adapter=new SimpleAdapter(this,dataList, R.layout.view_resumedetail_language,//需要单独定义一个layout,这是调用显示的意思
        		new String[]{"Languagename","Mastery"},//源数据的属性字段的名字
        		new int[]{R.id.red_lLanguagename,R.id.red_ltMastery});//必须与view_resumedetail_language.xml中的控件id对应上
        
		//listview给它的adapter内容就是要显示的数据内容
        languageList.setAdapter(adapter);
        fitListViewHeight(languageList);//调整控件的高度正好和内容匹配
	}
	//加载荣誉证书信息
	private void loadCert(){
		//通过webService post数据 
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		map.put("Resid", resumeId);//简历ID
		map.put("Classid", "Cert");//大类别
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=Detail", map);

		//获取列表控件
		certList=(ListView)findViewById(R.id.red_CertList);
		//新建一个数据表用于存放即将加载到列表框里边的数据内容
		dataList=new ArrayList();
		
		//跟后台约定，收到的字符串按照字段顺序String不能包含特殊字符，返回结果中每个字段之间用|分隔开，以结束符合为结尾
		if (result.length()>0&&result.indexOf("|")>=0){
			String[] arr=result.split("\\|");//这里用到了正则表达式，因为|号之前需要加转义符，所以加了两个\
			// Certificates use the same two-field records as languages: name and date, followed by
			// the terminator.
			if(arr.length>=3){
				//每个循环都创建一个字典对象用于存放一个行的数据内容
				for(int i=0;i<arr.length-1;){//结束符也要减一
					HashMap<String, String> map1=new HashMap<String, String>();
					map1.put("Certname", arr[i++]);//Certname
					map1.put("txtDate", arr[i++]);//txtDate
		     		dataList.add(map1);//向显示列表中增加一个条目
				}
			}
		}
		//适配器构造分别是源数据(中介)，关联的布局文件(引用显示对象)，展示的字段(源数据中引入)，最终映射的控件(显示对象中引出)
		adapter=new SimpleAdapter(this,dataList, R.layout.view_resumedetail_cert,//需要单独定义一个layout,这是调用显示的意思
        		new String[]{"Certname","txtDate"},//源数据的属性字段的名字
        		new int[]{R.id.red_cCertname,R.id.red_cDate});//必须与view_resumedetail_cert.xml中的控件id对应上
        
		//listview给它的adapter内容就是要显示的数据内容
        certList.setAdapter(adapter);
        // The height is fitted after the adapter is set, just as for the other lists.
        fitListViewHeight(certList);//调整控件的高度正好和内容匹配
	}
	
	
	//加载登录用户信息
    private void loadPerson(){
    	//首先获取文件对象
		SharedPreferences preferences=getSharedPreferences("person", Activity.MODE_PRIVATE);
		personId=preferences.getString("Perid", null);
		username=preferences.getString("perUsername", null);
		// Without a stored "Perid" the user is sent to Login and this activity is finished.
		if (this.personId==null){
	        {
	        	showToast("请先登录！");
	        	Intent intent = new Intent();		            		       	
	        	intent.setClass(Resume_detail.this, Login.class);
	        	startActivity(intent);
	        	finish();
	        }	        	        
	     }//if
	}
    
    //根据url路径,下载图片
    public Bitmap downloadBitmap(String url){
    	URL myFileUrl = null;  
    	try {  
    	// The address passes through HttpUtil.url before it is parsed into a URL.
    	myFileUrl = new URL(HttpUtil.url(url));  
    	} catch (MalformedURLException e) {  
    	e.printStackTrace();  
    	}  
    	Bitmap bmImg=null;
    	try {  
    	//连接多媒体资源          
    	HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();  
    	conn.setDoInput(true);          
    	conn.connect();          
    	//取得输入流，并使用Bitmap类的decodeStream方法从流中读取图片          
    	InputStream is = conn.getInputStream();          
    	// decodeStream returns null for data it cannot decode, and an IOException leaves bmImg
    	// null too. The caller can therefore receive null, and setImageBitmap(null) shows no
    	// image.
    	bmImg = BitmapFactory.decodeStream(is);          
    	is.close();            
    	} catch (IOException e) {  
    	e.printStackTrace();  
    	}
		return bmImg;
      } 
    
    //解决scrollview中嵌套listview必须设置ListView高度的问题
    public void fitListViewHeight(ListView listView)
    {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter(); 
        // Accumulates the natural height of every row, which becomes the list's fixed height.
        int totalHeight = 0;
        if(listAdapter!=null)
        {
            for (int i = 0, len = listAdapter.getCount(); i < len; i++)
            { // listAdapter.getCount()返回数据项的数目
            	// Passing null as convertView makes the adapter inflate a fresh row for each item,
            	// only so it can be measured.
            	View listItem = listAdapter.getView(i, null, listView);
                // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both axes, so each row reports
                // the height it wants without any width constraint.
                listItem.measure(0, 0); // 计算子项View的宽高
                totalHeight = totalHeight + listItem.getMeasuredHeight(); // 统计所有子项的总高度 
            }
        
            // The cast below requires these params to be MarginLayoutParams, as the layout params
            // of a LinearLayout child are; other params would throw ClassCastException.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Dividers sit only between rows, hence count-1. For example, three rows of 40 px with
            // a 2 px divider give 120 + 2×2 = 124 px. With an empty adapter the sum is 0, and the
            // divider term becomes minus one divider height.
            params.height = totalHeight+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            //params.height最后得到的整个ListView完整显示需要的高度
            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 5, 5, 0); 
            // Reassigning the params requests a new layout, so the new height and the 0, 5, 5, 0
            // margins take effect.
            listView.setLayoutParams(params);
        }
     
    }

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	
}//结束Resume_detail类
