/*
 * Lets the user adjust body weight and height on two scale rulers and saves both values to the
 * server. initView reads the current values from the intent, falls back to 150 for height and 50
 * for weight when a value is 0, shows them in the text views and configures both rulers. The ruler
 * change listeners and the save listener are each given this activity. saveHeightWeight posts
 * whatever the height and weight fields hold at that moment, together with the token and client id
 * from the stored user record.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.DecimalScaleRulerView;

import java.util.HashMap;
import java.util.Map;

public class EditHeightWeightActivity extends BaseActivity {

    /**
     * Values that saveHeightWeight sends; height is a whole number while weight may carry a
     * fraction.
     */
    int height;
    float weight;
    //用户信息
    private UserBean userBean;

    @Bind(R.id.tv_user_weight_value)
    TextView tv_user_weight_value;
    @Bind(R.id.tv_user_height_value)
    TextView tv_user_height_value;
    @Bind(R.id.ruler_weight)
    DecimalScaleRulerView ruler_weight;
    @Bind(R.id.ruler_height)
    DecimalScaleRulerView ruler_height;
    @Bind(R.id.tv_save)
    TextView tv_save;


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_height_weight;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The stored user record is loaded here because saveHeightWeight later reads its token and
        // client id from this field.
        userBean = UserSession.userInfoStore.load(context);
        Intent intent = getIntent();
        height = intent.getIntExtra("height", 0);
        weight = intent.getFloatExtra("weight", 0);

        // A missing extra reads as 0 through the default arguments above, so 0 and absent both
        // fall back; for example, no height extra gives 150.
        if (height == 0) {
            height = 150;
        }
        if (weight == 0) {
            weight = 50;
        }

        initTitleBar(false, "修改体重、身高", null, null, 0, 0, null);

        // Float concatenation keeps the decimal, so the default weight displays as "50.0" while
        // height displays as "150".
        tv_user_weight_value.setText(weight + "");
        tv_user_height_value.setText(height + "");

        ruler_weight.setTickStyle(
                KeyboardUtils.dp2px(context, 10),
                KeyboardUtils.dp2px(context, 32),
                KeyboardUtils.dp2px(context, 24),
                KeyboardUtils.dp2px(context, 14),
                KeyboardUtils.dp2px(context, 9),
                KeyboardUtils.dp2px(context, 12));
        // Both rulers span 0 to 300 and start at the values just shown; the last argument is 1 for
        // weight and 10 for height.
        ruler_weight.setValue(weight, 0, 300, 1);
        ruler_weight.setValueChangeListener(new EditWeightChangeListener(this));
        ruler_height.setTickStyle(
                KeyboardUtils.dp2px(context, 10),
                KeyboardUtils.dp2px(context, 32),
                KeyboardUtils.dp2px(context, 24),
                KeyboardUtils.dp2px(context, 14),
                KeyboardUtils.dp2px(context, 9),
                KeyboardUtils.dp2px(context, 12));
        ruler_height.setValue(height, 0, 300, 10);
        ruler_height.setValueChangeListener(new EditHeightChangeListener(this));

        tv_save.setOnClickListener(new EditHeightWeightClickListener(this));

    }

    /**
     * 更新身高、体重
     */
    final void saveHeightWeight() {
        // The parameter map is posted with a progress message, and EditHeightWeightSaveCallback
        // handles the reply.
        Map<String, Object> map = new HashMap<>();
        map.put("_BIZCODE", "0055");
        map.put("_TOKEN", userBean.getToken());
        map.put("clientId", userBean.getClientId());
        map.put("height", height);
        map.put("weight", weight);
        HttpRequestManager.getInstance().postWithParams(context,
                "正在保存...", true,
                "https://health.example/1/api/api.json",
                BaseResponse.class, map,
                new EditHeightWeightSaveCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
