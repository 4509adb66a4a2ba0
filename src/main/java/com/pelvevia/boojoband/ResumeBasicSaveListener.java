/*
 * Save handler for the basic resume form. It first trims each picked value that arrived as a
 * pipe-joined string down to its first column. It then checks the required inputs in a fixed
 * order, stopping at the first gap with a toast. Finally it builds the form map, shows a spinner
 * held on Resume_basic, and schedules ResumeBasicSaveTask on this thread's looper. For sex,
 * marriage, nation, both places and degree, the trimmed fields are sent rather than the button
 * labels.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ResumeBasicSaveListener implements View.OnClickListener {

    final Resume_basic resumeBasic;

    ResumeBasicSaveListener(Resume_basic resumeBasic) {
        this.resumeBasic = resumeBasic;
    }

    @Override
    public void onClick(View v) {
        //-- sex --//
        if (resumeBasic.sex != null && resumeBasic.sex.indexOf("|") > 0) {
            String[] cols = resumeBasic.sex.split("\\|");
            resumeBasic.sex = cols[0];
        }
        //-- marriage --//
        if (resumeBasic.marriage != null && resumeBasic.marriage.indexOf("|") > 0) {
            String[] cols = resumeBasic.marriage.split("\\|");
            resumeBasic.marriage = cols[0];
        }
        //-- nation --//
        if (resumeBasic.nation != null && resumeBasic.nation.indexOf("|") > 0) {
            String[] cols = resumeBasic.nation.split("\\|");
            resumeBasic.nation = cols[0];
        }
        //-- work place --//
        if (resumeBasic.workPlace != null && resumeBasic.workPlace.indexOf("|") > 0) {
            String[] cols = resumeBasic.workPlace.split("\\|");
            resumeBasic.workPlace = cols[0];
        }
        //-- home place --//
        if (resumeBasic.homePlace != null && resumeBasic.homePlace.indexOf("|") > 0) {
            String[] cols = resumeBasic.homePlace.split("\\|");
            resumeBasic.homePlace = cols[0];
        }
        //-- degree --//
        if (resumeBasic.degree != null && resumeBasic.degree.indexOf("|") > 0) {
            String[] cols =  resumeBasic.degree.split("\\|");
            resumeBasic.degree = cols[0];
        }

        //-- verify --//
        if (resumeBasic.editRealName.getText().toString().matches("")) {
            resumeBasic.showToast("请输入姓名");
            return;
        }
        if (resumeBasic.editMobile.getText().toString().matches("")) {
            resumeBasic.showToast("请输入手机号码");
            return;
        }
        // Same rule as registration: a 1 followed by exactly ten digits.
        if (!resumeBasic.editMobile.getText().toString().matches("^1[0-9]{10}")) {
            resumeBasic.showToast("手机号码不正确");
            return;
        }
        // Picker buttons are checked by their label text, while the map below sends the trimmed
        // fields for those choices.
        if (resumeBasic.btnSex.getText().toString().matches("")) {
            resumeBasic.showToast("请选性别");
            return;
        }
        if (resumeBasic.btnBirthDate.getText().toString().matches("")) {
            resumeBasic.showToast("请选择出生日期");
            return;
        }
        if (resumeBasic.btnMarriage.getText().toString().matches("")) {
            resumeBasic.showToast("请选择婚姻状况");
            return;
        }
        if (resumeBasic.btnNation.getText().toString().matches("")) {
            resumeBasic.showToast("请选择民族");
            return;
        }
        if (resumeBasic.btnWorkPlace.getText().toString().matches("")) {
            resumeBasic.showToast("请选择现居住地");
            return;
        }
        if (resumeBasic.btnHomePlace.getText().toString().matches("")) {
            resumeBasic.showToast("请选择户口地");
            return;
        }
        if (resumeBasic.btnDegree.getText().toString().matches("")) {
            resumeBasic.showToast("请选择学历");
            return;
        }
        // btnBdate holds the graduation date in year-month form as set by ResumeBasicGraduationDateListener.
        if (resumeBasic.btnBdate.getText().toString().matches("")) {
            resumeBasic.showToast("请选择毕业时间");
            return;
        }

        //-- save basic --//
        Map<String, String> params = new HashMap<String, String>();
        // Person and resume ids come straight from Resume_basic and are not checked here.
        params.put("Perid", resumeBasic.perId);
        params.put("Resid", resumeBasic.resId);
        params.put("Realname", resumeBasic.editRealName.getText().toString());
        params.put("Sex", resumeBasic.sex);
        params.put("BirthDate", resumeBasic.btnBirthDate.getText().toString());
        params.put("Marriage", resumeBasic.marriage);
        params.put("Nation", resumeBasic.nation);
        params.put("Mobile", resumeBasic.editMobile.getText().toString());
        // QQ is sent without any check and may be empty.
        params.put("QQ", resumeBasic.editQQ.getText().toString());
        params.put("WorkPlace", resumeBasic.workPlace);
        params.put("HomePlace", resumeBasic.homePlace);
        params.put("Degree", resumeBasic.degree);
        params.put("Bdate", resumeBasic.btnBdate.getText().toString());

        // Kept on the activity because ResumeBasicSaveTask cancels it through
        // listener.resumeBasic.
        resumeBasic.progressDialog = new ProgressDialog(resumeBasic);
        resumeBasic.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        resumeBasic.progressDialog.setTitle("");
        resumeBasic.progressDialog.setMessage("处理中请等待...");
        resumeBasic.progressDialog.setIndeterminate(false);
        resumeBasic.progressDialog.setCancelable(true);
        resumeBasic.progressDialog.show();

        // Bound to the current thread's looper, so the task runs on the UI thread.
        Handler handler = new Handler();
        // The 50 ms delay lets the progress dialog show before the blocking post.
        handler.postDelayed(new ResumeBasicSaveTask(this, params), 50);

    }
}
