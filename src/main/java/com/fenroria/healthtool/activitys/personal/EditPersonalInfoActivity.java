/*
 * Screen for editing one personal-info value, chosen by the "type" extra: name, id or address.
 * initView sets the title, hint and length limit for that type, pre-fills any "content" extra, and
 * gives the title bar's confirm button a PersonalInfoClickListener. submit validates the trimmed
 * text for the type. When the text passes, submit starts PersonalInfoActivity with the same type
 * and the new content, then finishes this screen.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.utils.FormHelper;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.ClearEditText;

/**
 * 描述: 编辑个人基本信息
 */

public class EditPersonalInfoActivity extends BaseActivity {
    @Bind(R.id.et_edit_personal_info)
    ClearEditText et_edit_personal_info;

    /**
     * type picks the branch in both initView and submit; title is set per type before initTitleBar
     * uses it.
     */
    private String type,title,content;

    LinearLayout llLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_personal_info;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        content = intent.getStringExtra("content");

        setTitleLayoutListener();

        // A type outside the three cases leaves title null and the hint unchanged.
        switch (type) {
            case "name":
                title = "编辑姓名";
                et_edit_personal_info.setHint("请输入姓名,只能为中文汉字,最大长度(20位)");
                // Caps input at 20 characters to match the hint; the id case sets no length
                // filter.
                et_edit_personal_info.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;

            case "id":
                title = "修改身份证号";
                et_edit_personal_info.setHint("请填写身份证号");
                break;

            case "address":
                llLayout = (LinearLayout) findViewById(R.id.ll_layout);
                title = "填写地址";
                // Posts PersonalInfoLayoutRunnable to run 500 ms later on this thread's looper.
                new Handler().postDelayed(new PersonalInfoLayoutRunnable(this), 500L);
                break;
        }
        if (!TextUtils.isEmpty(content)) {
            et_edit_personal_info.setText(content);
            et_edit_personal_info.setSelection(content.length());//保证插入点在最后
        }

        initTitleBar(false, title, null, "确定", 0, 0, new PersonalInfoClickListener(this));
    }

    /**
     * Package-visible, so other classes in this package can call it.
     */
    final void submit() {
        String content = et_edit_personal_info.getText().toString().trim();
        // Text that is empty after trimming, e.g. '   ', gets the type's "cannot be empty"
        // snackbar. The later branches only see non-empty text, and an address needs nothing more
        // than being non-empty.
        if (TextUtils.isEmpty(content)) {
            switch (type) {
                case "name":
                    ToastUtil.showWarningSnackbar(titleText, "姓名不能为空");
                    break;
                case "id":
                    ToastUtil.showWarningSnackbar(titleText, "身份证号不能为空");
                    break;

                case "address":
                    ToastUtil.showWarningSnackbar(titleText, "地址不能为空");
                    break;
            }
        } else if (type.equals("name") && !FormHelper.isAllChinese(content)) {
            ToastUtil.showWarningSnackbar(titleText, "只能输入中文汉字姓名");
        } else if (type.equals("id") && !FormHelper.getInstance(context).isIdCard(content)) {
            ToastUtil.showWarningSnackbar(titleText, "请输入正确的身份证号码");
        } else {
            //数据验证通过
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            switch (type) {
                case "name":
                    intent.putExtra("type", "name");
                    break;
                case "id":
                    intent.putExtra("type", "id");
                    break;
                case "address":
                    intent.putExtra("type", "address");
                    break;
            }
            intent.putExtra("content",content);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
