/*
 * Activates a service card whose number is typed in or read from a QR code. Pressing submit, or a
 * successful scan, calls activateCard, which sends the number with the stored user's client id and
 * token. Scanning needs storage and camera permission: if either is missing, the click requests it
 * and onPermissionsGranted starts the scanner. Scan results return in onActivityResult under
 * request code 1000.
 */
package com.fenroria.healthtool.activitys.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.ActivationServiceCardBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.ClearEditText;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class ActivationServiceCardActivity extends BaseActivity implements ClearEditText.TextAndFocusListener, EasyPermissions.PermissionCallbacks {
	@Bind(R.id.tv_scan_code)
	TextView tv_scan_code;
	@Bind(R.id.et_content)
	ClearEditText et_content;
	@Bind(R.id.tv_submit)
	TextView tv_submit;
	private UserBean user;

	String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA};


	@Override
	public int getLayoutId() {
		return R.layout.activity_activation_service_card;
	}

	@Override
	public void initView() {
		super.initView();
		ButterKnife.bind(this);
		initTitleBar(false, "激活服务卡", null, null, 0, 0, null);
		// Registers this activity, as a ClearEditText.TextAndFocusListener, for the field's focus
		// changes.
		et_content.setOnFocusChangeListener(this);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	@OnClick({R.id.tv_scan_code, R.id.tv_submit})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_scan_code:
				//二维码扫描
				if (!EasyPermissions.hasPermissions(this, permissions)) {
					EasyPermissions.requestPermissions(this, "必要的权限", 0, permissions);
					return;
				}
				startActivityForResult(new Intent(context, ScanCodeActivity.class), 1000);
				break;
			case R.id.tv_submit:
				//激活服务卡
				activateCard();
				break;
		}
	}

	//激活服务卡
	private void activateCard() {
		// The user is loaded from UserSession only on the first activation and then kept in the
		// field.
		if (user == null)
			user = UserSession.userInfoStore.load(context);
		String cardNumber = et_content.getText().toString();
		Map map = new HashMap();
		map.put("clientId", user.getClientId());
		map.put("_TOKEN", user.getToken());

		// The card number becomes the last path segment exactly as typed, with no encoding;
		// clientId and _TOKEN go in the params map, and ActivationResultCallback gets the
		// response.
		HttpRequestManager.getInstance().getWithParams(context, "正在激活服务卡...", true, "https://healthcheck.example/assess-service/2/card/activate/" + cardNumber, ActivationServiceCardBean.class, map, new ActivationResultCallback(this));
	}

	@Override
	public void onInputFocusChange(View v, boolean hasFocus) {

	}

	@Override
	public void onInputTextChanged(View v, String content) {
		// Null or empty text disables submit with the btn_activation background; any text enables
		// it with btn_save.
		if (content != null && content.length() > 0) {
			tv_submit.setEnabled(true);
			tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_save));
		} else {
			tv_submit.setEnabled(false);
			tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_activation));
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1000, the scanner, is handled; resultCode is not checked, only the
		// RESULT_TYPE in the extras.
		if (requestCode == 1000) {
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					int rs = bundle.getInt(CodeUtils.RESULT_TYPE);
					if (rs == CodeUtils.RESULT_SUCCESS) {
						//成功
						String numbers = bundle.getString(CodeUtils.RESULT_STRING);
						// A successful scan with an empty string is ignored; otherwise the field
						// is filled, the button enabled and activation sent with no further tap.
						if (!TextUtils.isEmpty(numbers)) {
							et_content.setText(numbers);
							tv_submit.setEnabled(true);
							tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_save));

							//激活服务卡
							activateCard();
						}
					} else if (rs == CodeUtils.RESULT_FAILED) {
						//失败
						ToastUtil.showErrorToast(context, "解析二维码失败");
					}
				}
			}
		}
	}

	//权限
	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		// EasyPermissions reports grants even when only part of the set was given, so both are
		// checked again before scanning.
		if (!EasyPermissions.hasPermissions(this, permissions)) {
			return;
		}
		startActivityForResult(new Intent(context, ScanCodeActivity.class), 1000);
	}

	//权限
	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		ToastUtil.showToast(context,"获取权限失败,请重试");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the system result so EasyPermissions can call onPermissionsGranted or
		// onPermissionsDenied.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}
}
